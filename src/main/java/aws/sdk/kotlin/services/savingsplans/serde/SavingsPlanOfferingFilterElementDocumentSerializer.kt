/*
 * Writes a SavingsPlanOfferingFilterElement to the given Serializer as a JSON object with a "name"
 * member and a "values" member. The field descriptors are rebuilt on every call and grouped into
 * one object descriptor, and serializeStruct then emits only the members whose input properties
 * are non-null.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.SavingsPlanOfferingFilterElement
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSavingsPlanOfferingFilterElementDocument(serializer: Serializer, input: SavingsPlanOfferingFilterElement) {
    val SAVINGSPLANOFFERINGFILTERELEMENT_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
    val SAVINGSPLANOFFERINGFILTERELEMENT_VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val SAVINGSPLANOFFERINGFILTERELEMENT_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SAVINGSPLANOFFERINGFILTERELEMENT_NAME_DESCRIPTOR)
        field(SAVINGSPLANOFFERINGFILTERELEMENT_VALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(SAVINGSPLANOFFERINGFILTERELEMENT_DESCRIPTOR) {
        // The enum is written as its wire string taken from it.value, and a null name leaves the
        // "name" member out of the object entirely.
        input.name?.let {
            field(SAVINGSPLANOFFERINGFILTERELEMENT_NAME_DESCRIPTOR, it.value)
        }
        // A null list omits "values", but an empty list still writes an empty array, and the
        // strings keep their input order.
        if (input.values != null) {
            listField(SAVINGSPLANOFFERINGFILTERELEMENT_VALUES_DESCRIPTOR) {
                for (el in input.values) {
                    serializeString(el)
                }
            }
        }
    }
}
