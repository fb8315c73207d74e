package aws.sdk.kotlin.services.savingsplans.model

enum class CurrencyCode(val value: String) {
    Cny("CNY"),
    Usd("USD");

    companion object {
        fun fromValue(value: String): CurrencyCode = entries.first { it.value == value }
    }
}
