package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribeSavingsPlansOfferingRatesOperationDeserializer :
    JsonOperationDeserializer<DescribeSavingsPlansOfferingRatesResponse>(::deserializeDescribeSavingsPlansOfferingRatesOperationBody)

private fun deserializeDescribeSavingsPlansOfferingRatesOperationBody(payload: ByteArray): DescribeSavingsPlansOfferingRatesResponse {
    val builder = DescribeSavingsPlansOfferingRatesResponse.Builder()
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SEARCHRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("searchResults"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SEARCHRESULTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SEARCHRESULTS_DESCRIPTOR.index -> builder.searchResults = deserializeNonNullList(SEARCHRESULTS_DESCRIPTOR) { deserializeSavingsPlanOfferingRateDocument(deserializer) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
