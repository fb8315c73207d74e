package aws.sdk.kotlin.services.savingsplans.model

enum class SavingsPlanOfferingPropertyKey(val value: String) {
    Region("region"),
    InstanceFamily("instanceFamily");

    companion object {
        fun fromValue(value: String): SavingsPlanOfferingPropertyKey = entries.first { it.value == value }
    }
}
