/*
 * Encodes a CreateSavingsPlanRequest as the JSON body for the /CreateSavingsPlan path, which the
 * class passes to JsonOperationSerializer together with the body function. The function describes
 * each field, opens one struct, writes the fields that are set in declaration order and returns
 * the bytes.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class CreateSavingsPlanOperationSerializer :
    JsonOperationSerializer<CreateSavingsPlanRequest>("/CreateSavingsPlan", ::serializeCreateSavingsPlanOperationBody)

internal fun serializeCreateSavingsPlanOperationBody(context: ExecutionContext, input: CreateSavingsPlanRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "clientToken")
    val COMMITMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "commitment")
    val PURCHASETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, "purchaseTime")
    val SAVINGSPLANOFFERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "savingsPlanOfferingId")
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, "tags")
    val UPFRONTPAYMENTAMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "upfrontPaymentAmount")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        fields(CLIENTTOKEN_DESCRIPTOR, COMMITMENT_DESCRIPTOR, PURCHASETIME_DESCRIPTOR, SAVINGSPLANOFFERINGID_DESCRIPTOR,
            TAGS_DESCRIPTOR, UPFRONTPAYMENTAMOUNT_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // clientToken is written on every call: a null one is replaced by a token from the
        // context's IdempotencyTokenProvider, so the body never lacks it.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context[SdkClientOption.IdempotencyTokenProvider].generateToken())
        input.commitment?.let { field(COMMITMENT_DESCRIPTOR, it) }
        // The Instant becomes whole epoch seconds and loses any fraction:
        // Instant.ofEpochSecond(90, 500_000_000) is written as 90.
        input.purchaseTime?.let { field(PURCHASETIME_DESCRIPTOR, it.epochSecond) }
        input.savingsPlanOfferingId?.let { field(SAVINGSPLANOFFERINGID_DESCRIPTOR, it) }
        // The map is skipped only when null. Otherwise each key and value is written as one entry.
        if (input.tags != null) mapField(TAGS_DESCRIPTOR) { for ((k0, v0) in input.tags) entry(k0, v0) }
        input.upfrontPaymentAmount?.let { field(UPFRONTPAYMENTAMOUNT_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
