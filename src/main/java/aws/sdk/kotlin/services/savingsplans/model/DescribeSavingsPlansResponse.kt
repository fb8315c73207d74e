package aws.sdk.kotlin.services.savingsplans.model

class DescribeSavingsPlansResponse private constructor(builder: Builder) {
    val nextToken = builder.nextToken
    val savingsPlans = builder.savingsPlans

    class Builder {
        var nextToken: String? = null
        var savingsPlans: List<SavingsPlan>? = null

        fun build() = DescribeSavingsPlansResponse(this)

        internal fun correctErrors() = this
    }
}
