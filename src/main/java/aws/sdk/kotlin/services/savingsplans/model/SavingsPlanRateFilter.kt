package aws.sdk.kotlin.services.savingsplans.model

class SavingsPlanRateFilter private constructor(builder: Builder) {
    val name = builder.name
    val values = builder.values

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var name: SavingsPlanRateFilterName? = null
        var values: List<String>? = null

        fun build() = SavingsPlanRateFilter(this)
    }
}
