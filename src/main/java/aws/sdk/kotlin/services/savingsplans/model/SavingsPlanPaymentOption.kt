package aws.sdk.kotlin.services.savingsplans.model

enum class SavingsPlanPaymentOption(val value: String) {
    AllUpfront("All Upfront"),
    PartialUpfront("Partial Upfront"),
    NoUpfront("No Upfront");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
