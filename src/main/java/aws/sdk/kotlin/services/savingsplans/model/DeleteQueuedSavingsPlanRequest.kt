package aws.sdk.kotlin.services.savingsplans.model

class DeleteQueuedSavingsPlanRequest private constructor(builder: Builder) {
    val savingsPlanId = builder.savingsPlanId

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var savingsPlanId: String? = null

        fun build() = DeleteQueuedSavingsPlanRequest(this)
    }
}
