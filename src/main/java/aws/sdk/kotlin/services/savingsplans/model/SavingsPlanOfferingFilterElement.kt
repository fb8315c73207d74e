/*
 * Filter entry for DescribeSavingsPlansOfferingsRequest.filters: an attribute, either region or
 * instanceFamily, plus a list of string values.
 */
package aws.sdk.kotlin.services.savingsplans.model

class SavingsPlanOfferingFilterElement(builder: Builder) {
    val name = builder.name
    val values = builder.values

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = SavingsPlanOfferingFilterElement(Builder().apply(block))
    }

    class Builder {
        var name: SavingsPlanOfferingFilterAttribute? = null
        var values: List<String>? = null
    }
}
