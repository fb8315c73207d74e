/*
 * Result of describeSavingsPlans. Both savingsPlans and nextToken are nullable.
 */
package aws.sdk.kotlin.services.savingsplans.model

class DescribeSavingsPlansResponse(builder: Builder) {
    val nextToken = builder.nextToken
    val savingsPlans = builder.savingsPlans

    class Builder {
        var nextToken: String? = null
        var savingsPlans: List<SavingsPlan>? = null
    }
}
