/*
 * Writes a DescribeSavingsPlansOfferingRatesRequest as the JSON body POSTed to
 * /DescribeSavingsPlansOfferingRates. Scalars and lists are written only when non-null, so an
 * unset field produces no key at all. Enum lists are written as each element's value string, plain
 * string lists as is, and filter elements as nested objects via
 * serializeSavingsPlanOfferingRateFilterElementDocument.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribeSavingsPlansOfferingRatesOperationSerializer :
    JsonOperationSerializer<DescribeSavingsPlansOfferingRatesRequest>("/DescribeSavingsPlansOfferingRates", ::serializeDescribeSavingsPlansOfferingRatesOperationBody)

internal fun serializeDescribeSavingsPlansOfferingRatesOperationBody(context: ExecutionContext, input: DescribeSavingsPlansOfferingRatesRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "filters")
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, "maxResults")
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "nextToken")
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "operations")
    val PRODUCTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "products")
    val SAVINGSPLANOFFERINGIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "savingsPlanOfferingIds")
    val SAVINGSPLANPAYMENTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "savingsPlanPaymentOptions")
    val SAVINGSPLANTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "savingsPlanTypes")
    val SERVICECODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "serviceCodes")
    val USAGETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "usageTypes")
    // Each descriptor pairs a JSON key with its kind. The ones passed to fields(...) describe the
    // whole request object that beginStruct opens and endStruct closes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        fields(FILTERS_DESCRIPTOR, MAXRESULTS_DESCRIPTOR, NEXTTOKEN_DESCRIPTOR, OPERATIONS_DESCRIPTOR,
            PRODUCTS_DESCRIPTOR, SAVINGSPLANOFFERINGIDS_DESCRIPTOR, SAVINGSPLANPAYMENTOPTIONS_DESCRIPTOR,
            SAVINGSPLANTYPES_DESCRIPTOR, SERVICECODES_DESCRIPTOR, USAGETYPES_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Each filter element is wrapped with asSdkSerializable so that the list writer can call
        // serializeSavingsPlanOfferingRateFilterElementDocument on it as a nested object. An empty
        // non-null list still produces an empty array.
        if (input.filters != null) listField(FILTERS_DESCRIPTOR) { for (el0 in input.filters) serializeSdkSerializable(el0.asSdkSerializable(::serializeSavingsPlanOfferingRateFilterElementDocument)) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        if (input.operations != null) listField(OPERATIONS_DESCRIPTOR) { for (el0 in input.operations) serializeString(el0) }
        // products, savingsPlanPaymentOptions, savingsPlanTypes and serviceCodes hold enums, so
        // each element is written via .value. operations, savingsPlanOfferingIds and usageTypes
        // are plain strings written unchanged.
        if (input.products != null) listField(PRODUCTS_DESCRIPTOR) { for (el0 in input.products) serializeString(el0.value) }
        if (input.savingsPlanOfferingIds != null) listField(SAVINGSPLANOFFERINGIDS_DESCRIPTOR) { for (el0 in input.savingsPlanOfferingIds) serializeString(el0) }
        if (input.savingsPlanPaymentOptions != null) listField(SAVINGSPLANPAYMENTOPTIONS_DESCRIPTOR) { for (el0 in input.savingsPlanPaymentOptions) serializeString(el0.value) }
        if (input.savingsPlanTypes != null) listField(SAVINGSPLANTYPES_DESCRIPTOR) { for (el0 in input.savingsPlanTypes) serializeString(el0.value) }
        if (input.serviceCodes != null) listField(SERVICECODES_DESCRIPTOR) { for (el0 in input.serviceCodes) serializeString(el0.value) }
        if (input.usageTypes != null) listField(USAGETYPES_DESCRIPTOR) { for (el0 in input.usageTypes) serializeString(el0) }
    }.endStruct()
    return serializer.toByteArray()
}

/**
 * Writes one filter element as an object with name and values, with name as its enum value string.
 * A null name or values leaves that key out.
 */
internal fun serializeSavingsPlanOfferingRateFilterElementDocument(serializer: Serializer, input: SavingsPlanOfferingRateFilterElement) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, "name")
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "values")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { fields(NAME_DESCRIPTOR, VALUES_DESCRIPTOR) }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        if (input.values != null) listField(VALUES_DESCRIPTOR) { for (el0 in input.values) serializeString(el0) }
    }
}
