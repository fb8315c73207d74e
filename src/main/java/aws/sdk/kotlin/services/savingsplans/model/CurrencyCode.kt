package aws.sdk.kotlin.services.savingsplans.model

enum class CurrencyCode(val value: String) {
    Cny("CNY"),
    Usd("USD");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
