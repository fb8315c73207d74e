/*
 * Filter entry for DescribeSavingsPlanRatesRequest.filters. name comes from
 * SavingsPlanRateFilterName, values are plain strings, and both are nullable.
 */
package aws.sdk.kotlin.services.savingsplans.model

class SavingsPlanRateFilter(builder: Builder) {
    val name = builder.name
    val values = builder.values

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = SavingsPlanRateFilter(Builder().apply(block))
    }

    class Builder {
        var name: SavingsPlanRateFilterName? = null
        var values: List<String>? = null
    }
}
