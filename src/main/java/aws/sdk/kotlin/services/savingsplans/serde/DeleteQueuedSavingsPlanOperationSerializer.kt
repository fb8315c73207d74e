/*
 * Encodes a DeleteQueuedSavingsPlanRequest as the JSON body for the /DeleteQueuedSavingsPlan path,
 * following the create serializer's pattern with a single field. There is no clientToken here, so
 * the execution context is never read.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DeleteQueuedSavingsPlanOperationSerializer :
    JsonOperationSerializer<DeleteQueuedSavingsPlanRequest>("/DeleteQueuedSavingsPlan", ::serializeDeleteQueuedSavingsPlanOperationBody)

internal fun serializeDeleteQueuedSavingsPlanOperationBody(context: ExecutionContext, input: DeleteQueuedSavingsPlanRequest): ByteArray {
    val serializer = JsonSerializer()
    val SAVINGSPLANID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "savingsPlanId")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { fields(SAVINGSPLANID_DESCRIPTOR) }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null savingsPlanId is left out, so DeleteQueuedSavingsPlanRequest {} encodes an object
        // with no fields.
        input.savingsPlanId?.let { field(SAVINGSPLANID_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
