/*
 * One row of DescribeSavingsPlansOfferingRatesResponse.searchResults: a rate string, its
 * SavingsPlanRateUnit, the product, service code, usage type and operation, string-named
 * properties and the parent offering summary. All are nullable. build() wraps the builder, and
 * correctErrors() returns it unchanged.
 */
package aws.sdk.kotlin.services.savingsplans.model

class SavingsPlanOfferingRate(builder: Builder) {
    val operation = builder.operation
    val productType = builder.productType
    val properties = builder.properties
    val rate = builder.rate
    val savingsPlanOffering = builder.savingsPlanOffering
    val serviceCode = builder.serviceCode
    val unit = builder.unit
    val usageType = builder.usageType

    class Builder {
        var operation: String? = null
        var productType: SavingsPlanProductType? = null
        var properties: List<SavingsPlanOfferingRateProperty>? = null
        var rate: String? = null
        var savingsPlanOffering: ParentSavingsPlanOffering? = null
        var serviceCode: SavingsPlanRateServiceCode? = null
        var unit: SavingsPlanRateUnit? = null
        var usageType: String? = null

        fun build() = SavingsPlanOfferingRate(this)

        internal fun correctErrors() = this
    }
}
