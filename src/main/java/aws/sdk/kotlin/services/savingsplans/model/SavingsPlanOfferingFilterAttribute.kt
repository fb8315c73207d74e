package aws.sdk.kotlin.services.savingsplans.model

enum class SavingsPlanOfferingFilterAttribute(val value: String) {
    Region("region"),
    InstanceFamily("instanceFamily");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
