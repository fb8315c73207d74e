/*
 * Reads the JSON body of a successful DescribeSavingsPlansOfferings response. The top-level reader
 * collects nextToken and the searchResults list, and passes each list element to
 * deserializeSavingsPlanOfferingDocument. That reader fills a SavingsPlanOffering builder key by
 * key and hands nested properties to deserializeSavingsPlanOfferingPropertyDocument. Unknown keys
 * are skipped at both levels and null list elements are dropped, so the models hold only the
 * values the service sent.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.serde.*

internal class DescribeSavingsPlansOfferingsOperationDeserializer :
    JsonOperationDeserializer<DescribeSavingsPlansOfferingsResponse>(::deserializeDescribeSavingsPlansOfferingsOperationBody)

/**
 * Only nextToken and searchResults are recognised. Any other key is consumed by skipValue, and a
 * key the JSON lacks leaves its builder field as it was.
 */
private fun deserializeDescribeSavingsPlansOfferingsOperationBody(deserializer: Deserializer): DescribeSavingsPlansOfferingsResponse {
    val builder = DescribeSavingsPlansOfferingsResponse.Builder()
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "nextToken")
    val SEARCHRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "searchResults")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { fields(NEXTTOKEN_DESCRIPTOR, SEARCHRESULTS_DESCRIPTOR) }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SEARCHRESULTS_DESCRIPTOR.index -> builder.searchResults = deserializeNonNullList(SEARCHRESULTS_DESCRIPTOR) { deserializeSavingsPlanOfferingDocument(deserializer) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return DescribeSavingsPlansOfferingsResponse(builder)
}

/**
 * Recognises eleven keys. currency, paymentOption and planType are enum strings mapped through
 * fromValue. serviceCode is kept as a raw string here, unlike deserializeSavingsPlanRateDocument,
 * which maps it through SavingsPlanRateServiceCode.
 */
internal fun deserializeSavingsPlanOfferingDocument(deserializer: Deserializer): SavingsPlanOffering {
    val builder = SavingsPlanOffering.Builder()
    val CURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, "currency")
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "description")
    val DURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, "durationSeconds")
    val OFFERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "offeringId")
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "operation")
    val PAYMENTOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, "paymentOption")
    val PLANTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, "planType")
    val PRODUCTTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "productTypes")
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "properties")
    val SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "serviceCode")
    val USAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "usageType")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        fields(CURRENCY_DESCRIPTOR, DESCRIPTION_DESCRIPTOR, DURATIONSECONDS_DESCRIPTOR, OFFERINGID_DESCRIPTOR,
            OPERATION_DESCRIPTOR, PAYMENTOPTION_DESCRIPTOR, PLANTYPE_DESCRIPTOR, PRODUCTTYPES_DESCRIPTOR,
            PROPERTIES_DESCRIPTOR, SERVICECODE_DESCRIPTOR, USAGETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CURRENCY_DESCRIPTOR.index -> builder.currency = CurrencyCode.fromValue(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DURATIONSECONDS_DESCRIPTOR.index -> builder.durationSeconds = deserializeLong()
                OFFERINGID_DESCRIPTOR.index -> builder.offeringId = deserializeString()
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeString()
                PAYMENTOPTION_DESCRIPTOR.index -> builder.paymentOption = SavingsPlanPaymentOption.fromValue(deserializeString())
                PLANTYPE_DESCRIPTOR.index -> builder.planType = SavingsPlanType.fromValue(deserializeString())
                // productTypes is a list of enum strings, each mapped with
                // SavingsPlanProductType.fromValue. Null elements are dropped, so a two-element
                // array with one null gives a one-element list.
                PRODUCTTYPES_DESCRIPTOR.index -> builder.productTypes = deserializeNonNullList(PRODUCTTYPES_DESCRIPTOR) { SavingsPlanProductType.fromValue(deserializeString()) }
                // Each properties element is read as a nested object, and null entries are
                // dropped.
                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializeNonNullList(PROPERTIES_DESCRIPTOR) { deserializeSavingsPlanOfferingPropertyDocument(deserializer) }
                SERVICECODE_DESCRIPTOR.index -> builder.serviceCode = deserializeString()
                USAGETYPE_DESCRIPTOR.index -> builder.usageType = deserializeString()
                // The loop ends only when findNextFieldIndex reports the end of the object; only
                // then is the builder turned into the model.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return SavingsPlanOffering(builder)
}
