/*
 * Writes a ReturnSavingsPlanRequest as the JSON body POSTed to /ReturnSavingsPlan, with a
 * clientToken key present on every request.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class ReturnSavingsPlanOperationSerializer :
    JsonOperationSerializer<ReturnSavingsPlanRequest>("/ReturnSavingsPlan", ::serializeReturnSavingsPlanOperationBody)

internal fun serializeReturnSavingsPlanOperationBody(context: ExecutionContext, input: ReturnSavingsPlanRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "clientToken")
    val SAVINGSPLANID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "savingsPlanId")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { fields(CLIENTTOKEN_DESCRIPTOR, SAVINGSPLANID_DESCRIPTOR) }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A caller-supplied clientToken is sent unchanged. Otherwise a new token comes from the
        // IdempotencyTokenProvider in the execution context, so that option must be set there for
        // requests that carry no token.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context[SdkClientOption.IdempotencyTokenProvider].generateToken())
        input.savingsPlanId?.let { field(SAVINGSPLANID_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
