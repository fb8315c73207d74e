/*
 * Name-value pair in SavingsPlanOffering.properties. build() wraps the builder, and
 * correctErrors() returns it unchanged.
 */
package aws.sdk.kotlin.services.savingsplans.model

class SavingsPlanOfferingProperty(builder: Builder) {
    val name = builder.name
    val value = builder.value

    class Builder {
        var name: SavingsPlanOfferingPropertyKey? = null
        var value: String? = null

        fun build() = SavingsPlanOfferingProperty(this)

        internal fun correctErrors() = this
    }
}
