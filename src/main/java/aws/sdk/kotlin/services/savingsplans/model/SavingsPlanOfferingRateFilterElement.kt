/*
 * Filter entry for the offering-rates request. Its name is a SavingsPlanRateFilterAttribute, a
 * different set from the SavingsPlanRateFilterName that SavingsPlanRateFilter uses.
 */
package aws.sdk.kotlin.services.savingsplans.model

class SavingsPlanOfferingRateFilterElement(builder: Builder) {
    val name = builder.name
    val values = builder.values

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = SavingsPlanOfferingRateFilterElement(Builder().apply(block))
    }

    class Builder {
        var name: SavingsPlanRateFilterAttribute? = null
        var values: List<String>? = null
    }
}
