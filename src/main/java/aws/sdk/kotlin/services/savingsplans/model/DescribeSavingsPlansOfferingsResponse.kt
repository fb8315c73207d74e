/*
 * Result of describeSavingsPlansOfferings. Example.kt reads searchResults with !!, which throws
 * when the list is null.
 */
package aws.sdk.kotlin.services.savingsplans.model

class DescribeSavingsPlansOfferingsResponse(builder: Builder) {
    val nextToken = builder.nextToken
    val searchResults = builder.searchResults

    class Builder {
        var nextToken: String? = null
        var searchResults: List<SavingsPlanOffering>? = null
    }
}
