/*
 * Reads the JSON body of a successful ReturnSavingsPlan response into its response model. It takes
 * savingsPlanId and skips every other key; if savingsPlanId is absent, its builder field is never
 * set.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.serde.*

internal class ReturnSavingsPlanOperationDeserializer :
    JsonOperationDeserializer<ReturnSavingsPlanResponse>(::deserializeReturnSavingsPlanOperationBody)

private fun deserializeReturnSavingsPlanOperationBody(deserializer: Deserializer): ReturnSavingsPlanResponse {
    val builder = ReturnSavingsPlanResponse.Builder()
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

    return ReturnSavingsPlanResponse(builder)
}
