/*
 * Input for describeSavingsPlanRates: the plan's savingsPlanId, SavingsPlanRateFilter entries,
 * maxResults and nextToken. All of them are nullable and set through the invoke block.
 */
package aws.sdk.kotlin.services.savingsplans.model

class DescribeSavingsPlanRatesRequest(builder: Builder) {
    val filters = builder.filters
    val maxResults = builder.maxResults
    val nextToken = builder.nextToken
    val savingsPlanId = builder.savingsPlanId

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = DescribeSavingsPlanRatesRequest(Builder().apply(block))
    }

    class Builder {
        var filters: List<SavingsPlanRateFilter>? = null
        var maxResults: Int? = null
        var nextToken: String? = null
        var savingsPlanId: String? = null
    }
}
