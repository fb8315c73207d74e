/*
 * Writes a ListTagsForResourceRequest as the JSON body POSTed to /ListTagsForResource, holding
 * just resourceArn.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class ListTagsForResourceOperationSerializer :
    JsonOperationSerializer<ListTagsForResourceRequest>("/ListTagsForResource", ::serializeListTagsForResourceOperationBody)

internal fun serializeListTagsForResourceOperationBody(context: ExecutionContext, input: ListTagsForResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "resourceArn")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { fields(RESOURCEARN_DESCRIPTOR) }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null resourceArn writes no key, so the body is an empty JSON object.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
