/*
 * Input for describeSavingsPlansOfferings. Every field is nullable, and Example.kt sends one with
 * all fields null. Mind the typing: currencies, paymentOptions and planTypes are enum lists and
 * productType is a single enum, while serviceCodes, operations and usageTypes are plain strings.
 */
package aws.sdk.kotlin.services.savingsplans.model

class DescribeSavingsPlansOfferingsRequest(builder: Builder) {
    val currencies = builder.currencies
    val descriptions = builder.descriptions
    val durations = builder.durations
    val filters = builder.filters
    val maxResults = builder.maxResults
    val nextToken = builder.nextToken
    val offeringIds = builder.offeringIds
    val operations = builder.operations
    val paymentOptions = builder.paymentOptions
    val planTypes = builder.planTypes
    val productType = builder.productType
    val serviceCodes = builder.serviceCodes
    val usageTypes = builder.usageTypes

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = DescribeSavingsPlansOfferingsRequest(Builder().apply(block))
    }

    class Builder {
        var currencies: List<CurrencyCode>? = null
        var descriptions: List<String>? = null
        var durations: List<Long>? = null
        /**
         * Each filter pairs a SavingsPlanOfferingFilterAttribute, either region or instanceFamily,
         * with string values.
         */
        var filters: List<SavingsPlanOfferingFilterElement>? = null
        var maxResults: Int? = null
        var nextToken: String? = null
        var offeringIds: List<String>? = null
        var operations: List<String>? = null
        var paymentOptions: List<SavingsPlanPaymentOption>? = null
        var planTypes: List<SavingsPlanType>? = null
        var productType: SavingsPlanProductType? = null
        var serviceCodes: List<String>? = null
        var usageTypes: List<String>? = null
    }
}
