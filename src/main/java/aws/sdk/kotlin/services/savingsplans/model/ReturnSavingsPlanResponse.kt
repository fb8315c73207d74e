/*
 * Result of returnSavingsPlan, holding a nullable savingsPlanId.
 */
package aws.sdk.kotlin.services.savingsplans.model

class ReturnSavingsPlanResponse(builder: Builder) {
    val savingsPlanId = builder.savingsPlanId

    class Builder {
        var savingsPlanId: String? = null
    }
}
