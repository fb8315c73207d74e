package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribeSavingsPlansOfferingRatesOperationSerializer :
    JsonOperationSerializer<DescribeSavingsPlansOfferingRatesRequest>("/DescribeSavingsPlansOfferingRates", ::serializeDescribeSavingsPlansOfferingRatesOperationBody)

internal fun serializeDescribeSavingsPlansOfferingRatesOperationBody(context: ExecutionContext, input: DescribeSavingsPlansOfferingRatesRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val PRODUCTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("products"))
    val SAVINGSPLANOFFERINGIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("savingsPlanOfferingIds"))
    val SAVINGSPLANPAYMENTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("savingsPlanPaymentOptions"))
    val SAVINGSPLANTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("savingsPlanTypes"))
    val SERVICECODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serviceCodes"))
    val USAGETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("usageTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(OPERATIONS_DESCRIPTOR)
        field(PRODUCTS_DESCRIPTOR)
        field(SAVINGSPLANOFFERINGIDS_DESCRIPTOR)
        field(SAVINGSPLANPAYMENTOPTIONS_DESCRIPTOR)
        field(SAVINGSPLANTYPES_DESCRIPTOR)
        field(SERVICECODES_DESCRIPTOR)
        field(USAGETYPES_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        if (input.filters != null) listField(FILTERS_DESCRIPTOR) { for (el0 in input.filters) serializeSdkSerializable(el0.asSdkSerializable(::serializeSavingsPlanOfferingRateFilterElementDocument)) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        if (input.operations != null) listField(OPERATIONS_DESCRIPTOR) { for (el0 in input.operations) serializeString(el0) }
        if (input.products != null) listField(PRODUCTS_DESCRIPTOR) { for (el0 in input.products) serializeString(el0.value) }
        if (input.savingsPlanOfferingIds != null) listField(SAVINGSPLANOFFERINGIDS_DESCRIPTOR) { for (el0 in input.savingsPlanOfferingIds) serializeString(el0) }
        if (input.savingsPlanPaymentOptions != null) listField(SAVINGSPLANPAYMENTOPTIONS_DESCRIPTOR) { for (el0 in input.savingsPlanPaymentOptions) serializeString(el0.value) }
        if (input.savingsPlanTypes != null) listField(SAVINGSPLANTYPES_DESCRIPTOR) { for (el0 in input.savingsPlanTypes) serializeString(el0.value) }
        if (input.serviceCodes != null) listField(SERVICECODES_DESCRIPTOR) { for (el0 in input.serviceCodes) serializeString(el0.value) }
        if (input.usageTypes != null) listField(USAGETYPES_DESCRIPTOR) { for (el0 in input.usageTypes) serializeString(el0) }
    }.endStruct()
    return serializer.toByteArray()
}
