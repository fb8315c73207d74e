package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribeSavingsPlanRatesOperationSerializer :
    JsonOperationSerializer<DescribeSavingsPlanRatesRequest>("/DescribeSavingsPlanRates", ::serializeDescribeSavingsPlanRatesOperationBody)

internal fun serializeDescribeSavingsPlanRatesOperationBody(context: ExecutionContext, input: DescribeSavingsPlanRatesRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SAVINGSPLANID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("savingsPlanId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SAVINGSPLANID_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        if (input.filters != null) listField(FILTERS_DESCRIPTOR) { for (el0 in input.filters) serializeSdkSerializable(el0.asSdkSerializable(::serializeSavingsPlanRateFilterDocument)) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.savingsPlanId?.let { field(SAVINGSPLANID_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
