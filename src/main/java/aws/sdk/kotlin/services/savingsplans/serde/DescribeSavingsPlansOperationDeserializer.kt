/*
 * Reads the JSON body of a successful DescribeSavingsPlans response. It keeps nextToken, turns
 * each non-null savingsPlans element into a model through deserializeSavingsPlanDocument, and
 * skips any other key.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.serde.*

internal class DescribeSavingsPlansOperationDeserializer :
    JsonOperationDeserializer<DescribeSavingsPlansResponse>(::deserializeDescribeSavingsPlansOperationBody)

private fun deserializeDescribeSavingsPlansOperationBody(deserializer: Deserializer): DescribeSavingsPlansResponse {
    val builder = DescribeSavingsPlansResponse.Builder()
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "nextToken")
    val SAVINGSPLANS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "savingsPlans")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { fields(NEXTTOKEN_DESCRIPTOR, SAVINGSPLANS_DESCRIPTOR) }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null element inside savingsPlans is skipped, so the list can be shorter than
                // the JSON array.
                SAVINGSPLANS_DESCRIPTOR.index -> builder.savingsPlans = deserializeNonNullList(SAVINGSPLANS_DESCRIPTOR) { deserializeSavingsPlanDocument(deserializer) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return DescribeSavingsPlansResponse(builder)
}
