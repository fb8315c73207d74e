package aws.sdk.kotlin.services.savingsplans.model

class DeleteQueuedSavingsPlanResponse private constructor(builder: Builder) {
    class Builder {
        fun build() = DeleteQueuedSavingsPlanResponse(this)

        internal fun correctErrors() = this
    }
}
