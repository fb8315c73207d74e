/*
 * Input for describeSavingsPlans. Plans can be named by savingsPlanIds or savingsPlanArns, next to
 * states and SavingsPlanFilter entries, plus maxResults and nextToken. Example.kt sets only
 * savingsPlanIds, to the one id it created.
 */
package aws.sdk.kotlin.services.savingsplans.model

class DescribeSavingsPlansRequest(builder: Builder) {
    val filters = builder.filters
    val maxResults = builder.maxResults
    val nextToken = builder.nextToken
    val savingsPlanArns = builder.savingsPlanArns
    val savingsPlanIds = builder.savingsPlanIds
    val states = builder.states

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = DescribeSavingsPlansRequest(Builder().apply(block))
    }

    class Builder {
        var filters: List<SavingsPlanFilter>? = null
        var maxResults: Int? = null
        var nextToken: String? = null
        var savingsPlanArns: List<String>? = null
        var savingsPlanIds: List<String>? = null
        var states: List<SavingsPlanState>? = null
    }
}
