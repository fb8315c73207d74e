/*
 * Builds the JSON body of a TagResource request, which the serializer class pairs with the path
 * /TagResource: one object holding resourceArn and then tags as a nested object of the request's
 * key-value pairs, returned as bytes.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class TagResourceOperationSerializer :
    JsonOperationSerializer<TagResourceRequest>("/TagResource", ::serializeTagResourceOperationBody)

internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "resourceArn")
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, "tags")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { fields(RESOURCEARN_DESCRIPTOR, TAGS_DESCRIPTOR) }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null field is left out rather than written as null, so resourceArn "arn" with null
        // tags gives {"resourceArn":"arn"}.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
        if (input.tags != null) mapField(TAGS_DESCRIPTOR) { for ((k0, v0) in input.tags) entry(k0, v0) }
    }.endStruct()
    return serializer.toByteArray()
}
