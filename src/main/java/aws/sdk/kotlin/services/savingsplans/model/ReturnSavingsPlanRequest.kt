package aws.sdk.kotlin.services.savingsplans.model

class ReturnSavingsPlanRequest private constructor(builder: Builder) {
    val clientToken = builder.clientToken
    val savingsPlanId = builder.savingsPlanId

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var clientToken: String? = null
        var savingsPlanId: String? = null

        fun build() = ReturnSavingsPlanRequest(this)
    }
}
