/*
 * One row of DescribeSavingsPlanRatesResponse.searchResults: a rate string with its unit and
 * currency, the product, service code, usage type and operation, and enum-keyed properties. Unlike
 * SavingsPlanOfferingRate, it has a currency but no parent offering.
 */
package aws.sdk.kotlin.services.savingsplans.model

class SavingsPlanRate(builder: Builder) {
    val currency = builder.currency
    val operation = builder.operation
    val productType = builder.productType
    val properties = builder.properties
    val rate = builder.rate
    val serviceCode = builder.serviceCode
    val unit = builder.unit
    val usageType = builder.usageType

    class Builder {
        var currency: CurrencyCode? = null
        var operation: String? = null
        var productType: SavingsPlanProductType? = null
        var properties: List<SavingsPlanRateProperty>? = null
        var rate: String? = null
        var serviceCode: SavingsPlanRateServiceCode? = null
        var unit: SavingsPlanRateUnit? = null
        var usageType: String? = null
    }
}
