package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribeSavingsPlansOperationSerializer :
    JsonOperationSerializer<DescribeSavingsPlansRequest>("/DescribeSavingsPlans", ::serializeDescribeSavingsPlansOperationBody)

internal fun serializeDescribeSavingsPlansOperationBody(context: ExecutionContext, input: DescribeSavingsPlansRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SAVINGSPLANARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("savingsPlanArns"))
    val SAVINGSPLANIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("savingsPlanIds"))
    val STATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("states"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SAVINGSPLANARNS_DESCRIPTOR)
        field(SAVINGSPLANIDS_DESCRIPTOR)
        field(STATES_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        if (input.filters != null) listField(FILTERS_DESCRIPTOR) { for (el0 in input.filters) serializeSdkSerializable(el0.asSdkSerializable(::serializeSavingsPlanFilterDocument)) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        if (input.savingsPlanArns != null) listField(SAVINGSPLANARNS_DESCRIPTOR) { for (el0 in input.savingsPlanArns) serializeString(el0) }
        if (input.savingsPlanIds != null) listField(SAVINGSPLANIDS_DESCRIPTOR) { for (el0 in input.savingsPlanIds) serializeString(el0) }
        if (input.states != null) listField(STATES_DESCRIPTOR) { for (el0 in input.states) serializeString(el0.value) }
    }.endStruct()
    return serializer.toByteArray()
}
