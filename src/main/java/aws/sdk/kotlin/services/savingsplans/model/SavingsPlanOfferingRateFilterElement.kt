package aws.sdk.kotlin.services.savingsplans.model

class SavingsPlanOfferingRateFilterElement private constructor(builder: Builder) {
    val name = builder.name
    val values = builder.values

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var name: SavingsPlanRateFilterAttribute? = null
        var values: List<String>? = null

        fun build() = SavingsPlanOfferingRateFilterElement(this)
    }
}
