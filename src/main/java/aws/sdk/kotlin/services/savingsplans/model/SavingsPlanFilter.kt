/*
 * One entry of DescribeSavingsPlansRequest.filters. name is a SavingsPlansFilterName, whose wire
 * strings are lower-case and hyphenated, and values are plain strings.
 */
package aws.sdk.kotlin.services.savingsplans.model

class SavingsPlanFilter(builder: Builder) {
    val name = builder.name
    val values = builder.values

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = SavingsPlanFilter(Builder().apply(block))
    }

    class Builder {
        var name: SavingsPlansFilterName? = null
        var values: List<String>? = null
    }
}
