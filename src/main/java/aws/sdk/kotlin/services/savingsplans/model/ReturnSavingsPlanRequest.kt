/*
 * Input for returnSavingsPlan. Like the create request, it carries a clientToken beside the target
 * savingsPlanId.
 */
package aws.sdk.kotlin.services.savingsplans.model

class ReturnSavingsPlanRequest(builder: Builder) {
    val clientToken = builder.clientToken
    val savingsPlanId = builder.savingsPlanId

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = ReturnSavingsPlanRequest(Builder().apply(block))
    }

    class Builder {
        var clientToken: String? = null
        var savingsPlanId: String? = null
    }
}
