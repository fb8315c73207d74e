/*
 * Input for describeSavingsPlansOfferingRates, and every field is nullable. Unlike the offerings
 * request, serviceCodes here are SavingsPlanRateServiceCode enums and products is a list rather
 * than a single productType. savingsPlanOfferingIds, operations and usageTypes stay plain strings.
 */
package aws.sdk.kotlin.services.savingsplans.model

class DescribeSavingsPlansOfferingRatesRequest(builder: Builder) {
    val filters = builder.filters
    val maxResults = builder.maxResults
    val nextToken = builder.nextToken
    val operations = builder.operations
    val products = builder.products
    val savingsPlanOfferingIds = builder.savingsPlanOfferingIds
    val savingsPlanPaymentOptions = builder.savingsPlanPaymentOptions
    val savingsPlanTypes = builder.savingsPlanTypes
    val serviceCodes = builder.serviceCodes
    val usageTypes = builder.usageTypes

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = DescribeSavingsPlansOfferingRatesRequest(Builder().apply(block))
    }

    class Builder {
        /**
         * Filter names come from SavingsPlanRateFilterAttribute, a wider set than the offerings
         * filter that adds instanceType, tenancy and productId.
         */
        var filters: List<SavingsPlanOfferingRateFilterElement>? = null
        var maxResults: Int? = null
        var nextToken: String? = null
        var operations: List<String>? = null
        var products: List<SavingsPlanProductType>? = null
        var savingsPlanOfferingIds: List<String>? = null
        var savingsPlanPaymentOptions: List<SavingsPlanPaymentOption>? = null
        var savingsPlanTypes: List<SavingsPlanType>? = null
        var serviceCodes: List<SavingsPlanRateServiceCode>? = null
        var usageTypes: List<String>? = null
    }
}
