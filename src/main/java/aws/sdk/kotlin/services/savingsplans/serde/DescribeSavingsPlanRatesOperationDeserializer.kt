/*
 * Turns the JSON body of a successful DescribeSavingsPlanRates response into a
 * DescribeSavingsPlanRatesResponse. The top-level reader walks the outer object and passes each
 * element of searchResults to the rate reader. The rate reader in turn passes each element of its
 * properties list to the property reader, so data goes down three levels of nested objects and
 * comes back up as built model values. Each level fills a fresh builder key by key and builds the
 * model once the object closes. The class plugs the top-level reader into the shared JSON response
 * handling, which calls it only for 2xx answers.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.serde.*

internal class DescribeSavingsPlanRatesOperationDeserializer :
    JsonOperationDeserializer<DescribeSavingsPlanRatesResponse>(::deserializeDescribeSavingsPlanRatesOperationBody)

/**
 * Builds the response from the top-level object. A key missing from the JSON is never assigned, so
 * its builder field stays as the builder has it.
 */
private fun deserializeDescribeSavingsPlanRatesOperationBody(deserializer: Deserializer): DescribeSavingsPlanRatesResponse {
    val builder = DescribeSavingsPlanRatesResponse.Builder()
    // Descriptor names must match the JSON keys exactly. The when below dispatches on each
    // descriptor's index, so every descriptor matched there must also be registered in
    // fields(...).
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "nextToken")
    val SAVINGSPLANID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "savingsPlanId")
    val SEARCHRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "searchResults")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        fields(NEXTTOKEN_DESCRIPTOR, SAVINGSPLANID_DESCRIPTOR, SEARCHRESULTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next known key, or null once the object
            // closes. Unknown keys reach skipValue, which consumes their whole value so that extra
            // service fields don't derail parsing. A repeated key is read again, and its later
            // value replaces the earlier one.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SAVINGSPLANID_DESCRIPTOR.index -> builder.savingsPlanId = deserializeString()
                // deserializeNonNullList drops null elements, so an array of three entries with
                // one null yields two rates.
                SEARCHRESULTS_DESCRIPTOR.index -> builder.searchResults = deserializeNonNullList(SEARCHRESULTS_DESCRIPTOR) { deserializeSavingsPlanRateDocument(deserializer) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return DescribeSavingsPlanRatesResponse(builder)
}

/**
 * Reads one rate object. The Enum-kind fields arrive as strings and are mapped through each enum's
 * fromValue, while operation, rate and usageType stay raw strings.
 */
internal fun deserializeSavingsPlanRateDocument(deserializer: Deserializer): SavingsPlanRate {
    val builder = SavingsPlanRate.Builder()
    val CURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, "currency")
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "operation")
    val PRODUCTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, "productType")
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "properties")
    val RATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "rate")
    val SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, "serviceCode")
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, "unit")
    val USAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "usageType")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        fields(CURRENCY_DESCRIPTOR, OPERATION_DESCRIPTOR, PRODUCTTYPE_DESCRIPTOR, PROPERTIES_DESCRIPTOR,
            RATE_DESCRIPTOR, SERVICECODE_DESCRIPTOR, UNIT_DESCRIPTOR, USAGETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CURRENCY_DESCRIPTOR.index -> builder.currency = CurrencyCode.fromValue(deserializeString())
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeString()
                PRODUCTTYPE_DESCRIPTOR.index -> builder.productType = SavingsPlanProductType.fromValue(deserializeString())
                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializeNonNullList(PROPERTIES_DESCRIPTOR) { deserializeSavingsPlanRatePropertyDocument(deserializer) }
                RATE_DESCRIPTOR.index -> builder.rate = deserializeString()
                SERVICECODE_DESCRIPTOR.index -> builder.serviceCode = SavingsPlanRateServiceCode.fromValue(deserializeString())
                UNIT_DESCRIPTOR.index -> builder.unit = SavingsPlanRateUnit.fromValue(deserializeString())
                USAGETYPE_DESCRIPTOR.index -> builder.usageType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return SavingsPlanRate(builder)
}

/**
 * Reads one name/value property: name is mapped through SavingsPlanRatePropertyKey.fromValue, and
 * value is kept as the raw string.
 */
internal fun deserializeSavingsPlanRatePropertyDocument(deserializer: Deserializer): SavingsPlanRateProperty {
    val builder = SavingsPlanRateProperty.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, "name")
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "value")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { fields(NAME_DESCRIPTOR, VALUE_DESCRIPTOR) }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = SavingsPlanRatePropertyKey.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return SavingsPlanRateProperty(builder)
}
