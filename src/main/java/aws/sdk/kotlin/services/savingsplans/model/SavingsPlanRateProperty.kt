/*
 * Property of a SavingsPlanRate: a SavingsPlanRatePropertyKey with a string value.
 */
package aws.sdk.kotlin.services.savingsplans.model

class SavingsPlanRateProperty(builder: Builder) {
    val name = builder.name
    val value = builder.value

    class Builder {
        var name: SavingsPlanRatePropertyKey? = null
        var value: String? = null
    }
}
