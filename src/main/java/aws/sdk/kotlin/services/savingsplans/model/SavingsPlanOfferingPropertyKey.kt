package aws.sdk.kotlin.services.savingsplans.model

enum class SavingsPlanOfferingPropertyKey(val value: String) {
    Region("region"),
    InstanceFamily("instanceFamily");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
