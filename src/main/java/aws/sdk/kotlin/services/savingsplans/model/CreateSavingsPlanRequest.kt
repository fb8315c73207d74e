/*
 * Input for createSavingsPlan, filled in through the invoke block and read-only afterwards. Every
 * field may stay null. The serializer leaves out null fields except clientToken, which it
 * generates, and writes purchaseTime as whole epoch seconds.
 */
package aws.sdk.kotlin.services.savingsplans.model

import java.time.Instant

class CreateSavingsPlanRequest(builder: Builder) {
    val clientToken = builder.clientToken
    val commitment = builder.commitment
    val purchaseTime = builder.purchaseTime
    val savingsPlanOfferingId = builder.savingsPlanOfferingId
    val tags = builder.tags
    val upfrontPaymentAmount = builder.upfrontPaymentAmount

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = CreateSavingsPlanRequest(Builder().apply(block))
    }

    class Builder {
        var clientToken: String? = null
        var commitment: String? = null
        var purchaseTime: Instant? = null
        var savingsPlanOfferingId: String? = null
        var tags: Map<String, String>? = null
        var upfrontPaymentAmount: String? = null
    }
}
