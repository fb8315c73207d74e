package aws.sdk.kotlin.services.savingsplans.model

enum class SavingsPlanRateFilterAttribute(val value: String) {
    Region("region"),
    InstanceFamily("instanceFamily"),
    InstanceType("instanceType"),
    ProductDescription("productDescription"),
    Tenancy("tenancy"),
    ProductId("productId");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
