/*
 * Property of an offering rate. Unlike SavingsPlanRateProperty, its name is a plain String.
 */
package aws.sdk.kotlin.services.savingsplans.model

class SavingsPlanOfferingRateProperty(builder: Builder) {
    val name = builder.name
    val value = builder.value

    class Builder {
        var name: String? = null
        var value: String? = null
    }
}
