/*
 * Reads the JSON body of a successful DescribeSavingsPlansOfferingRates response into its response
 * model, passing each searchResults element to deserializeSavingsPlanOfferingRateDocument. Two
 * more readers cover nested objects: one for a parent offering and one for a name/value rate
 * property. Every reader follows the same steps. It builds descriptors for the expected keys,
 * loops over the object's keys by index, assigns matched values to a builder, skips unknown keys,
 * and builds the model once the object closes.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.serde.*

internal class DescribeSavingsPlansOfferingRatesOperationDeserializer :
    JsonOperationDeserializer<DescribeSavingsPlansOfferingRatesResponse>(::deserializeDescribeSavingsPlansOfferingRatesOperationBody)

/**
 * Only nextToken and searchResults are read; any other top-level key is skipped. A key absent from
 * the JSON leaves its builder field untouched.
 */
private fun deserializeDescribeSavingsPlansOfferingRatesOperationBody(deserializer: Deserializer): DescribeSavingsPlansOfferingRatesResponse {
    val builder = DescribeSavingsPlansOfferingRatesResponse.Builder()
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "nextToken")
    val SEARCHRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "searchResults")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { fields(NEXTTOKEN_DESCRIPTOR, SEARCHRESULTS_DESCRIPTOR) }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Null elements in searchResults are dropped rather than turned into entries, so
                // the list can be shorter than the JSON array.
                SEARCHRESULTS_DESCRIPTOR.index -> builder.searchResults = deserializeNonNullList(SEARCHRESULTS_DESCRIPTOR) { deserializeSavingsPlanOfferingRateDocument(deserializer) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return DescribeSavingsPlansOfferingRatesResponse(builder)
}

/**
 * Reads a parent offering object. currency, paymentOption and planType are strings mapped through
 * their enums' fromValue, and durationSeconds is read as a Long to match its Long descriptor.
 */
internal fun deserializeParentSavingsPlanOfferingDocument(deserializer: Deserializer): ParentSavingsPlanOffering {
    val builder = ParentSavingsPlanOffering.Builder()
    val CURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, "currency")
    val DURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, "durationSeconds")
    val OFFERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "offeringId")
    val PAYMENTOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, "paymentOption")
    val PLANDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "planDescription")
    val PLANTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, "planType")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        fields(CURRENCY_DESCRIPTOR, DURATIONSECONDS_DESCRIPTOR, OFFERINGID_DESCRIPTOR, PAYMENTOPTION_DESCRIPTOR,
            PLANDESCRIPTION_DESCRIPTOR, PLANTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CURRENCY_DESCRIPTOR.index -> builder.currency = CurrencyCode.fromValue(deserializeString())
                DURATIONSECONDS_DESCRIPTOR.index -> builder.durationSeconds = deserializeLong()
                OFFERINGID_DESCRIPTOR.index -> builder.offeringId = deserializeString()
                PAYMENTOPTION_DESCRIPTOR.index -> builder.paymentOption = SavingsPlanPaymentOption.fromValue(deserializeString())
                PLANDESCRIPTION_DESCRIPTOR.index -> builder.planDescription = deserializeString()
                PLANTYPE_DESCRIPTOR.index -> builder.planType = SavingsPlanType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return ParentSavingsPlanOffering(builder)
}

/**
 * Unlike deserializeSavingsPlanRatePropertyDocument, this reader declares name with the String
 * kind and keeps it as a raw string with no enum mapping. A missing name or value leaves that
 * builder field unset.
 */
internal fun deserializeSavingsPlanOfferingRatePropertyDocument(deserializer: Deserializer): SavingsPlanOfferingRateProperty {
    val builder = SavingsPlanOfferingRateProperty.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "name")
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "value")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { fields(NAME_DESCRIPTOR, VALUE_DESCRIPTOR) }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return SavingsPlanOfferingRateProperty(builder)
}
