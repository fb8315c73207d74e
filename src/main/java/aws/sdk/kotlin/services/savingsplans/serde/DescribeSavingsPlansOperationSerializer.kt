/*
 * Writes a DescribeSavingsPlansRequest as the JSON body POSTed to /DescribeSavingsPlans. Each
 * request field becomes a key only when non-null. Filters become nested objects via
 * serializeSavingsPlanFilterDocument, and states, an enum list, is written as value strings.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribeSavingsPlansOperationSerializer :
    JsonOperationSerializer<DescribeSavingsPlansRequest>("/DescribeSavingsPlans", ::serializeDescribeSavingsPlansOperationBody)

internal fun serializeDescribeSavingsPlansOperationBody(context: ExecutionContext, input: DescribeSavingsPlansRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "filters")
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, "maxResults")
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "nextToken")
    val SAVINGSPLANARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "savingsPlanArns")
    val SAVINGSPLANIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "savingsPlanIds")
    val STATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "states")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        fields(FILTERS_DESCRIPTOR, MAXRESULTS_DESCRIPTOR, NEXTTOKEN_DESCRIPTOR, SAVINGSPLANARNS_DESCRIPTOR,
            SAVINGSPLANIDS_DESCRIPTOR, STATES_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // An empty filters list is written as an empty array; only a null list drops the key.
        if (input.filters != null) listField(FILTERS_DESCRIPTOR) { for (el0 in input.filters) serializeSdkSerializable(el0.asSdkSerializable(::serializeSavingsPlanFilterDocument)) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        if (input.savingsPlanArns != null) listField(SAVINGSPLANARNS_DESCRIPTOR) { for (el0 in input.savingsPlanArns) serializeString(el0) }
        if (input.savingsPlanIds != null) listField(SAVINGSPLANIDS_DESCRIPTOR) { for (el0 in input.savingsPlanIds) serializeString(el0) }
        // Each state is written through its value property, so the JSON holds the enum's wire
        // string.
        if (input.states != null) listField(STATES_DESCRIPTOR) { for (el0 in input.states) serializeString(el0.value) }
    }.endStruct()
    return serializer.toByteArray()
}

/**
 * Writes one filter object: name goes out as its enum value and values as an array of strings, and
 * each is left out when null.
 */
internal fun serializeSavingsPlanFilterDocument(serializer: Serializer, input: SavingsPlanFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, "name")
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "values")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { fields(NAME_DESCRIPTOR, VALUES_DESCRIPTOR) }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        if (input.values != null) listField(VALUES_DESCRIPTOR) { for (el0 in input.values) serializeString(el0) }
    }
}
