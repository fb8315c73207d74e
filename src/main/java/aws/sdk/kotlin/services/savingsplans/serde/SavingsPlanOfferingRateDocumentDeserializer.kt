/*
 * Reads one JSON object into a SavingsPlanOfferingRate, filling eight builder properties from the
 * matching members. It uses the same loop as the other deserializers: findNextFieldIndex picks a
 * descriptor, unknown members are skipped, and a null index stops the loop. Nested data is
 * delegated. Each "properties" element goes to deserializeSavingsPlanOfferingRatePropertyDocument,
 * and "savingsPlanOffering" goes to deserializeParentSavingsPlanOfferingDocument, both on the same
 * deserializer so the stream position stays shared.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.SavingsPlanOfferingRate
import aws.sdk.kotlin.services.savingsplans.model.SavingsPlanOfferingRateProperty
import aws.sdk.kotlin.services.savingsplans.model.SavingsPlanProductType
import aws.sdk.kotlin.services.savingsplans.model.SavingsPlanRateServiceCode
import aws.sdk.kotlin.services.savingsplans.model.SavingsPlanRateUnit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSavingsPlanOfferingRateDocument(deserializer: Deserializer): SavingsPlanOfferingRate {
    val builder = SavingsPlanOfferingRate.Builder()

    val SAVINGSPLANOFFERINGRATE_OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operation"))
    val SAVINGSPLANOFFERINGRATE_PRODUCTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("productType"))
    val SAVINGSPLANOFFERINGRATE_PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("properties"))
    val SAVINGSPLANOFFERINGRATE_RATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rate"))
    val SAVINGSPLANOFFERINGRATE_SAVINGSPLANOFFERING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("savingsPlanOffering"))
    val SAVINGSPLANOFFERINGRATE_SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("serviceCode"))
    val SAVINGSPLANOFFERINGRATE_UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("unit"))
    val SAVINGSPLANOFFERINGRATE_USAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("usageType"))
    // Only descriptors registered here can be matched by findNextFieldIndex below. A member added
    // to the when without being listed here would reach the else branch and be skipped.
    val SAVINGSPLANOFFERINGRATE_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SAVINGSPLANOFFERINGRATE_OPERATION_DESCRIPTOR)
        field(SAVINGSPLANOFFERINGRATE_PRODUCTTYPE_DESCRIPTOR)
        field(SAVINGSPLANOFFERINGRATE_PROPERTIES_DESCRIPTOR)
        field(SAVINGSPLANOFFERINGRATE_RATE_DESCRIPTOR)
        field(SAVINGSPLANOFFERINGRATE_SAVINGSPLANOFFERING_DESCRIPTOR)
        field(SAVINGSPLANOFFERINGRATE_SERVICECODE_DESCRIPTOR)
        field(SAVINGSPLANOFFERINGRATE_UNIT_DESCRIPTOR)
        field(SAVINGSPLANOFFERINGRATE_USAGETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(SAVINGSPLANOFFERINGRATE_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SAVINGSPLANOFFERINGRATE_OPERATION_DESCRIPTOR.index -> builder.operation = deserializeString()
                // The productType, serviceCode and unit members all come in as strings and are
                // mapped to their enum types with fromValue.
                SAVINGSPLANOFFERINGRATE_PRODUCTTYPE_DESCRIPTOR.index -> builder.productType = SavingsPlanProductType.fromValue(deserializeString())
                // A fresh list is built each time this member appears, so a repeated "properties"
                // key replaces the earlier list rather than appending to it.
                SAVINGSPLANOFFERINGRATE_PROPERTIES_DESCRIPTOR.index -> builder.properties =
                    deserializer.deserializeList(SAVINGSPLANOFFERINGRATE_PROPERTIES_DESCRIPTOR) {
                        val col0 = ArrayList<SavingsPlanOfferingRateProperty>()
                        while (hasNextElement()) {
                            // nextHasValue separates real elements from JSON nulls. For example,
                            // [{...}, null, {...}] produces a two-element list.
                            if (nextHasValue()) {
                                // The element reader consumes exactly one nested object from the
                                // shared deserializer before the next hasNextElement check.
                                val el0 = deserializeSavingsPlanOfferingRatePropertyDocument(deserializer)
                                col0.add(el0)
                                continue
                            }
                            // null list entries are consumed and dropped
                            deserializeNull()
                        }
                        // The collected list is the value of the lambda, so deserializeList
                        // returns it and it is stored on builder.properties.
                        col0
                    }
                SAVINGSPLANOFFERINGRATE_RATE_DESCRIPTOR.index -> builder.rate = deserializeString()
                // The nested offering struct is read entirely by its own deserializer, which
                // leaves the stream at this object's next member.
                SAVINGSPLANOFFERINGRATE_SAVINGSPLANOFFERING_DESCRIPTOR.index -> builder.savingsPlanOffering = deserializeParentSavingsPlanOfferingDocument(deserializer)
                SAVINGSPLANOFFERINGRATE_SERVICECODE_DESCRIPTOR.index -> builder.serviceCode = SavingsPlanRateServiceCode.fromValue(deserializeString())
                SAVINGSPLANOFFERINGRATE_UNIT_DESCRIPTOR.index -> builder.unit = SavingsPlanRateUnit.fromValue(deserializeString())
                SAVINGSPLANOFFERINGRATE_USAGETYPE_DESCRIPTOR.index -> builder.usageType = deserializeString()

                // A null index means the object has no more members. Breaking here lets
                // deserializeStruct finish reading the closing of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Members that never appeared stay unset on the builder when correctErrors and build run.
    return builder.correctErrors().build()
}
