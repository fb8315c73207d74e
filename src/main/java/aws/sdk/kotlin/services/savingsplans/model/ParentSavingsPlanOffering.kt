/*
 * Offering summary nested in SavingsPlanOfferingRate.savingsPlanOffering. It holds a subset of
 * SavingsPlanOffering's fields, with planDescription instead of description. All fields are
 * nullable, and it is made only through its constructor from a Builder.
 */
package aws.sdk.kotlin.services.savingsplans.model

class ParentSavingsPlanOffering(builder: Builder) {
    val currency = builder.currency
    val durationSeconds = builder.durationSeconds
    val offeringId = builder.offeringId
    val paymentOption = builder.paymentOption
    val planDescription = builder.planDescription
    val planType = builder.planType

    class Builder {
        var currency: CurrencyCode? = null
        var durationSeconds: Long? = null
        var offeringId: String? = null
        var paymentOption: SavingsPlanPaymentOption? = null
        var planDescription: String? = null
        var planType: SavingsPlanType? = null
    }
}
