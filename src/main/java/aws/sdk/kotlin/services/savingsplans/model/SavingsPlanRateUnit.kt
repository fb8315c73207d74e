package aws.sdk.kotlin.services.savingsplans.model

enum class SavingsPlanRateUnit(val value: String) {
    Hrs("Hrs"),
    LambdaGbSecond("Lambda-GB-Second"),
    Request("Request");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
