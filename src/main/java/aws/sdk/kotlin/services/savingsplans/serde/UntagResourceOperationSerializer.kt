/*
 * Builds the JSON body of an UntagResource request, paired with the path /UntagResource: one
 * object holding resourceArn and then tagKeys as an array of strings, returned as bytes.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class UntagResourceOperationSerializer :
    JsonOperationSerializer<UntagResourceRequest>("/UntagResource", ::serializeUntagResourceOperationBody)

internal fun serializeUntagResourceOperationBody(context: ExecutionContext, input: UntagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "resourceArn")
    val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "tagKeys")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { fields(RESOURCEARN_DESCRIPTOR, TAGKEYS_DESCRIPTOR) }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
        // A null list is left out; tagKeys ["a","b"] is written as "tagKeys":["a","b"], each key
        // through serializeString.
        if (input.tagKeys != null) listField(TAGKEYS_DESCRIPTOR) { for (el0 in input.tagKeys) serializeString(el0) }
    }.endStruct()
    return serializer.toByteArray()
}
