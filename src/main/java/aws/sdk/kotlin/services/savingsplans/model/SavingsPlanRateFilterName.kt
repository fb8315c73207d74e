package aws.sdk.kotlin.services.savingsplans.model

enum class SavingsPlanRateFilterName(val value: String) {
    Region("region"),
    InstanceType("instanceType"),
    ProductDescription("productDescription"),
    Tenancy("tenancy"),
    ProductType("productType"),
    ServiceCode("serviceCode"),
    UsageType("usageType"),
    Operation("operation");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
