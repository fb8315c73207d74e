/*
 * Result of describeSavingsPlanRates. The rate rows, plan id and nextToken are all nullable, so
 * check them before use.
 */
package aws.sdk.kotlin.services.savingsplans.model

class DescribeSavingsPlanRatesResponse(builder: Builder) {
    val nextToken = builder.nextToken
    val savingsPlanId = builder.savingsPlanId
    val searchResults = builder.searchResults

    class Builder {
        var nextToken: String? = null
        var savingsPlanId: String? = null
        var searchResults: List<SavingsPlanRate>? = null
    }
}
