package aws.sdk.kotlin.services.savingsplans.model

enum class SavingsPlanRatePropertyKey(val value: String) {
    Region("region"),
    InstanceType("instanceType"),
    InstanceFamily("instanceFamily"),
    ProductDescription("productDescription"),
    Tenancy("tenancy");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
