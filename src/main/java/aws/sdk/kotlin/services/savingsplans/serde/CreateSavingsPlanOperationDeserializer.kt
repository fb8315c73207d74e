/*
 * Builds a CreateSavingsPlanResponse from a JSON body. The class passes the body function to
 * JsonOperationDeserializer, and that function reads one struct and keeps only savingsPlanId.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.serde.*

internal class CreateSavingsPlanOperationDeserializer :
    JsonOperationDeserializer<CreateSavingsPlanResponse>(::deserializeCreateSavingsPlanOperationBody)

private fun deserializeCreateSavingsPlanOperationBody(deserializer: Deserializer): CreateSavingsPlanResponse {
    val builder = CreateSavingsPlanResponse.Builder()
    val SAVINGSPLANID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "savingsPlanId")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { fields(SAVINGSPLANID_DESCRIPTOR) }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. Unknown keys are
        // skipped with skipValue, and a repeated savingsPlanId keeps the last value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SAVINGSPLANID_DESCRIPTOR.index -> builder.savingsPlanId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return CreateSavingsPlanResponse(builder)
}
