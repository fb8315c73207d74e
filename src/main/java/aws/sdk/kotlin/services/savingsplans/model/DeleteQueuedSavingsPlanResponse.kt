package aws.sdk.kotlin.services.savingsplans.model

class DeleteQueuedSavingsPlanResponse(builder: Builder) {
    class Builder {
        fun build() = DeleteQueuedSavingsPlanResponse(this)
    }
}
