/*
 * Reads one JSON object into a SavingsPlan. Field descriptors tie each JSON member name to an
 * index. The struct deserializer reports the index of each member it meets, and the matching
 * branch converts that value and stores it on a builder. Enum members are read as strings and
 * passed to fromValue, while the list and map members are read by nested loops that drop null
 * entries. Once the object ends, correctErrors runs on the builder and build produces the result.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.CurrencyCode
import aws.sdk.kotlin.services.savingsplans.model.SavingsPlan
import aws.sdk.kotlin.services.savingsplans.model.SavingsPlanPaymentOption
import aws.sdk.kotlin.services.savingsplans.model.SavingsPlanProductType
import aws.sdk.kotlin.services.savingsplans.model.SavingsPlanState
import aws.sdk.kotlin.services.savingsplans.model.SavingsPlanType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSavingsPlanDocument(deserializer: Deserializer): SavingsPlan {
    val builder = SavingsPlan.Builder()
    // The descriptors are created anew on each call. The when below matches on each descriptor's
    // index, so a new descriptor must be registered in OBJ_DESCRIPTOR and given its own branch, or
    // its member is never matched.
    val COMMITMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("commitment"))
    val CURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("currency"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EC2INSTANCEFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ec2InstanceFamily"))
    // end, start, returnableUntil and the amount fields are declared as String kind, so they reach
    // the builder as raw text with no date or number parsing here.
    val END_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("end"))
    val OFFERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("offeringId"))
    val PAYMENTOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("paymentOption"))
    val PRODUCTTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("productTypes"))
    val RECURRINGPAYMENTAMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recurringPaymentAmount"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    val RETURNABLEUNTIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("returnableUntil"))
    val SAVINGSPLANARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("savingsPlanArn"))
    val SAVINGSPLANID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("savingsPlanId"))
    val SAVINGSPLANTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("savingsPlanType"))
    val START_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("start"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // This is the only Long-kind member, and its branch reads it with deserializeLong rather than
    // deserializeString.
    val TERMDURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("termDurationInSeconds"))
    val UPFRONTPAYMENTAMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("upfrontPaymentAmount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMITMENT_DESCRIPTOR)
        field(CURRENCY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EC2INSTANCEFAMILY_DESCRIPTOR)
        field(END_DESCRIPTOR)
        field(OFFERINGID_DESCRIPTOR)
        field(PAYMENTOPTION_DESCRIPTOR)
        field(PRODUCTTYPES_DESCRIPTOR)
        field(RECURRINGPAYMENTAMOUNT_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(RETURNABLEUNTIL_DESCRIPTOR)
        field(SAVINGSPLANARN_DESCRIPTOR)
        field(SAVINGSPLANID_DESCRIPTOR)
        field(SAVINGSPLANTYPE_DESCRIPTOR)
        field(START_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TERMDURATIONINSECONDS_DESCRIPTOR)
        field(UPFRONTPAYMENTAMOUNT_DESCRIPTOR)
    }

    // Every branch assigns the builder property outright, so if a member appears twice in the
    // object, the later value replaces the earlier one. Members absent from the JSON leave their
    // builder property untouched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields null once the object has no more members. It yields an
            // index that no descriptor owns for members not listed here, and those fall to
            // skipValue instead of failing the read.
            when (findNextFieldIndex()) {
                COMMITMENT_DESCRIPTOR.index -> builder.commitment = deserializeString()
                // The raw string goes through CurrencyCode.fromValue, and the same pattern serves
                // paymentOption, savingsPlanType and state.
                CURRENCY_DESCRIPTOR.index -> builder.currency = CurrencyCode.fromValue(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EC2INSTANCEFAMILY_DESCRIPTOR.index -> builder.ec2InstanceFamily = deserializeString()
                END_DESCRIPTOR.index -> builder.end = deserializeString()
                OFFERINGID_DESCRIPTOR.index -> builder.offeringId = deserializeString()
                PAYMENTOPTION_DESCRIPTOR.index -> builder.paymentOption = SavingsPlanPaymentOption.fromValue(deserializeString())
                // A fresh list is built for this member and replaces any earlier productTypes,
                // keeping element order. For example, a three-element array whose middle element
                // is null yields a two-element list.
                PRODUCTTYPES_DESCRIPTOR.index -> builder.productTypes = deserializer.deserializeList(
                        PRODUCTTYPES_DESCRIPTOR
                ) {
                    val col0 = mutableListOf<SavingsPlanProductType>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        if (nextHasValue()) {
                            val el0 = SavingsPlanProductType.fromValue(deserializeString())
                            col0.add(el0)
                        } else {
                            // The null must still be consumed so that the next hasNextElement call
                            // starts at the following element.
                            deserializeNull()
                        }
                    }

                    col0
                }
                RECURRINGPAYMENTAMOUNT_DESCRIPTOR.index -> builder.recurringPaymentAmount = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                RETURNABLEUNTIL_DESCRIPTOR.index -> builder.returnableUntil = deserializeString()
                SAVINGSPLANARN_DESCRIPTOR.index -> builder.savingsPlanArn = deserializeString()
                SAVINGSPLANID_DESCRIPTOR.index -> builder.savingsPlanId = deserializeString()
                SAVINGSPLANTYPE_DESCRIPTOR.index -> builder.savingsPlanType = SavingsPlanType.fromValue(deserializeString())
                START_DESCRIPTOR.index -> builder.start = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = SavingsPlanState.fromValue(deserializeString())
                // A fresh map is built for this member and replaces any earlier tags value.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(
                        TAGS_DESCRIPTOR
                ) {
                    val col0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        // The key is read before the value is checked, so the key is consumed even
                        // when its entry is dropped. A repeated key overwrites the earlier value
                        // in col0.
                        val k0 = key()
                        // entries with null values are consumed and dropped
                        if (nextHasValue()) {
                            val v0 = deserializeString()
                            col0[k0] = v0
                        } else {
                            // Consuming the null keeps the reader aligned for the next
                            // hasNextEntry call. The key is not added, so the map holds only
                            // non-null values.
                            deserializeNull()
                        }
                    }

                    col0
                }
                TERMDURATIONINSECONDS_DESCRIPTOR.index -> builder.termDurationInSeconds = deserializeLong()
                UPFRONTPAYMENTAMOUNT_DESCRIPTOR.index -> builder.upfrontPaymentAmount = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after the loop, so it sees every value that was read, and it must
    // come before build, which creates the returned SavingsPlan.
    builder.correctErrors()
    return builder.build()
}
