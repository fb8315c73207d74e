/*
 * Reads one JSON object into a SavingsPlanOfferingProperty through a builder. A loop asks the
 * deserializer for the next member's descriptor index and stores the matching value on the
 * builder. Unknown members are skipped, and a null index ends the loop. The builder is then
 * finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.SavingsPlanOfferingProperty
import aws.sdk.kotlin.services.savingsplans.model.SavingsPlanOfferingPropertyKey
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSavingsPlanOfferingPropertyDocument(deserializer: Deserializer): SavingsPlanOfferingProperty {
    val builder = SavingsPlanOfferingProperty.Builder()

    val SAVINGSPLANOFFERINGPROPERTY_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
    val SAVINGSPLANOFFERINGPROPERTY_VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val SAVINGSPLANOFFERINGPROPERTY_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SAVINGSPLANOFFERINGPROPERTY_NAME_DESCRIPTOR)
        field(SAVINGSPLANOFFERINGPROPERTY_VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(SAVINGSPLANOFFERINGPROPERTY_DESCRIPTOR) {
        loop@while (true) {
            // The index is compared against the descriptors registered above, so a member repeated
            // in the JSON overwrites the earlier value and the last one wins.
            when (findNextFieldIndex()) {
                // The name arrives as a plain string and is turned into the key type by fromValue.
                SAVINGSPLANOFFERINGPROPERTY_NAME_DESCRIPTOR.index -> builder.name = SavingsPlanOfferingPropertyKey.fromValue(deserializeString())
                SAVINGSPLANOFFERINGPROPERTY_VALUE_DESCRIPTOR.index -> builder.value = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Members absent from the JSON were never assigned and stay at the builder's defaults before
    // correctErrors runs.
    return builder.correctErrors().build()
}
