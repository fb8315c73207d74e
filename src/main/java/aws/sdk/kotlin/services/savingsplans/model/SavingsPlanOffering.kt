/*
 * One element of DescribeSavingsPlansOfferingsResponse.searchResults. Every field is nullable, so
 * Example.kt's string templates print "null" for a missing offeringId or description. Here
 * serviceCode is a plain string, while rates type it as SavingsPlanRateServiceCode. properties
 * holds SavingsPlanOfferingProperty pairs keyed by SavingsPlanOfferingPropertyKey.
 */
package aws.sdk.kotlin.services.savingsplans.model

class SavingsPlanOffering(builder: Builder) {
    val currency = builder.currency
    val description = builder.description
    val durationSeconds = builder.durationSeconds
    val offeringId = builder.offeringId
    val operation = builder.operation
    val paymentOption = builder.paymentOption
    val planType = builder.planType
    val productTypes = builder.productTypes
    val properties = builder.properties
    val serviceCode = builder.serviceCode
    val usageType = builder.usageType

    class Builder {
        var currency: CurrencyCode? = null
        var description: String? = null
        var durationSeconds: Long? = null
        var offeringId: String? = null
        var operation: String? = null
        var paymentOption: SavingsPlanPaymentOption? = null
        var planType: SavingsPlanType? = null
        var productTypes: List<SavingsPlanProductType>? = null
        var properties: List<SavingsPlanOfferingProperty>? = null
        var serviceCode: String? = null
        var usageType: String? = null
    }
}
