/*
 * Input for deleteQueuedSavingsPlan. The serializer writes savingsPlanId only when it is non-null.
 */
package aws.sdk.kotlin.services.savingsplans.model

class DeleteQueuedSavingsPlanRequest(builder: Builder) {
    val savingsPlanId = builder.savingsPlanId

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = DeleteQueuedSavingsPlanRequest(Builder().apply(block))
    }

    class Builder {
        var savingsPlanId: String? = null
    }
}
