package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class CreateSavingsPlanOperationDeserializer :
    JsonOperationDeserializer<CreateSavingsPlanResponse>(::deserializeCreateSavingsPlanOperationBody)

private fun deserializeCreateSavingsPlanOperationBody(payload: ByteArray): CreateSavingsPlanResponse {
    val builder = CreateSavingsPlanResponse.Builder()
    val deserializer = JsonDeserializer(payload)
    val SAVINGSPLANID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "savingsPlanId")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { fields(SAVINGSPLANID_DESCRIPTOR) }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SAVINGSPLANID_DESCRIPTOR.index -> builder.savingsPlanId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
