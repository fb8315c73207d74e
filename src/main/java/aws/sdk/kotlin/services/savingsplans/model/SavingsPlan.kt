/*
 * Read-only view of one plan, the element type of DescribeSavingsPlansResponse.savingsPlans,
 * copied field by field from its Builder. Every field is nullable. Builder.build() wraps the
 * builder in a new SavingsPlan, and correctErrors() returns the same builder without changing
 * anything.
 */
package aws.sdk.kotlin.services.savingsplans.model

class SavingsPlan(builder: Builder) {
    /**
     * Amounts such as commitment, recurringPaymentAmount and upfrontPaymentAmount are kept as
     * strings, so this model neither parses nor rounds them.
     */
    val commitment = builder.commitment
    val currency = builder.currency
    val description = builder.description
    val ec2InstanceFamily = builder.ec2InstanceFamily
    /**
     * end, start and returnableUntil are plain strings too, not Instant, unlike
     * CreateSavingsPlanRequest.purchaseTime.
     */
    val end = builder.end
    val offeringId = builder.offeringId
    val paymentOption = builder.paymentOption
    val productTypes = builder.productTypes
    val recurringPaymentAmount = builder.recurringPaymentAmount
    val region = builder.region
    val returnableUntil = builder.returnableUntil
    val savingsPlanArn = builder.savingsPlanArn
    val savingsPlanId = builder.savingsPlanId
    val savingsPlanType = builder.savingsPlanType
    val start = builder.start
    val state = builder.state
    val tags = builder.tags
    val termDurationInSeconds = builder.termDurationInSeconds
    val upfrontPaymentAmount = builder.upfrontPaymentAmount

    class Builder {
        var commitment: String? = null
        var currency: CurrencyCode? = null
        var description: String? = null
        var ec2InstanceFamily: String? = null
        var end: String? = null
        var offeringId: String? = null
        var paymentOption: SavingsPlanPaymentOption? = null
        var productTypes: List<SavingsPlanProductType>? = null
        var recurringPaymentAmount: String? = null
        var region: String? = null
        var returnableUntil: String? = null
        var savingsPlanArn: String? = null
        var savingsPlanId: String? = null
        var savingsPlanType: SavingsPlanType? = null
        var start: String? = null
        var state: SavingsPlanState? = null
        var tags: Map<String, String>? = null
        var termDurationInSeconds: Long? = null
        var upfrontPaymentAmount: String? = null

        fun build() = SavingsPlan(this)

        internal fun correctErrors() = this
    }
}
