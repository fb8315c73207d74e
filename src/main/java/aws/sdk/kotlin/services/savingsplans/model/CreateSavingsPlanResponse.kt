package aws.sdk.kotlin.services.savingsplans.model

class CreateSavingsPlanResponse private constructor(builder: Builder) {
    val savingsPlanId = builder.savingsPlanId

    class Builder {
        var savingsPlanId: String? = null

        fun build() = CreateSavingsPlanResponse(this)

        internal fun correctErrors() = this
    }
}
