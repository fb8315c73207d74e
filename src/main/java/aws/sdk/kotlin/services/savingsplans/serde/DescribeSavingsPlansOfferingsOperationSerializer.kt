/*
 * Turns a DescribeSavingsPlansOfferingsRequest into the JSON body of the
 * DescribeSavingsPlansOfferings call. The serializer class pairs the operation path with the body
 * function, and the body function writes one JSON object. Each field descriptor is declared once,
 * registered in the object descriptor, and then passed to the matching write, so each key is named
 * in one place. Request properties that are null are left out of the body.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.DescribeSavingsPlansOfferingsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Binds the path "/DescribeSavingsPlansOfferings" to the body function below by passing a function
 * reference to JsonOperationSerializer.
 */
internal class DescribeSavingsPlansOfferingsOperationSerializer :
    JsonOperationSerializer<DescribeSavingsPlansOfferingsRequest>("/DescribeSavingsPlansOfferings", ::serializeDescribeSavingsPlansOfferingsOperationBody)

/**
 * Writes the request into a fresh JsonSerializer and returns the finished bytes; the execution
 * context is accepted but not read here.
 */
internal fun serializeDescribeSavingsPlansOfferingsOperationBody(
    context: ExecutionContext,
    input: DescribeSavingsPlansOfferingsRequest,
): ByteArray {
    val serializer = JsonSerializer()
    /**
     * Each descriptor sets a JSON key and its kind; the same instance must go to both
     * OBJ_DESCRIPTOR and the write call that uses it.
     */
    val CURRENCIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("currencies"))
    val DESCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("descriptions"))
    val DURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("durations"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OFFERINGIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("offeringIds"))
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val PAYMENTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("paymentOptions"))
    val PLANTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("planTypes"))
    val PRODUCTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("productType"))
    val SERVICECODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serviceCodes"))
    val USAGETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("usageTypes"))
    /**
     * Registers every field on the object descriptor that beginStruct receives; keys are written
     * in the order of the write calls below.
     */
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENCIES_DESCRIPTOR)
        field(DESCRIPTIONS_DESCRIPTOR)
        field(DURATIONS_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(OFFERINGIDS_DESCRIPTOR)
        field(OPERATIONS_DESCRIPTOR)
        field(PAYMENTOPTIONS_DESCRIPTOR)
        field(PLANTYPES_DESCRIPTOR)
        field(PRODUCTTYPE_DESCRIPTOR)
        field(SERVICECODES_DESCRIPTOR)
        field(USAGETYPES_DESCRIPTOR)
    }

    /**
     * The struct is opened, filled inside apply, and closed with endStruct before the bytes are
     * read, so the object is complete when returned.
     */
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null lists are skipped, but a non-null empty list still writes its key with an empty
        // array; enum lists such as this one write each element's value string.
        if (input.currencies != null) {
            listField(CURRENCIES_DESCRIPTOR) {
                for (el0 in input.currencies) {
                    serializeString(el0.value)
                }
            }
        }
        if (input.descriptions != null) {
            listField(DESCRIPTIONS_DESCRIPTOR) {
                for (el0 in input.descriptions) {
                    serializeString(el0)
                }
            }
        }
        // Durations are written as JSON numbers through serializeLong, so listOf(1, 3) gives
        // "durations":[1,3].
        if (input.durations != null) {
            listField(DURATIONS_DESCRIPTOR) {
                for (el0 in input.durations) {
                    serializeLong(el0)
                }
            }
        }
        // Each filter is nested as its own object through
        // serializeSavingsPlanOfferingFilterElementDocument.
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeSavingsPlanOfferingFilterElementDocument))
                }
            }
        }
        // Scalar fields use let, so a null value writes no key; a request with only maxResults = 5
        // gives a body holding just that key.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        if (input.offeringIds != null) {
            listField(OFFERINGIDS_DESCRIPTOR) {
                for (el0 in input.offeringIds) {
                    serializeString(el0)
                }
            }
        }
        if (input.operations != null) {
            listField(OPERATIONS_DESCRIPTOR) {
                for (el0 in input.operations) {
                    serializeString(el0)
                }
            }
        }
        if (input.paymentOptions != null) {
            listField(PAYMENTOPTIONS_DESCRIPTOR) {
                for (el0 in input.paymentOptions) {
                    serializeString(el0.value)
                }
            }
        }
        if (input.planTypes != null) {
            listField(PLANTYPES_DESCRIPTOR) {
                for (el0 in input.planTypes) {
                    serializeString(el0.value)
                }
            }
        }
        // The enum is written through its value string, not through the Kotlin constant name.
        input.productType?.let { field(PRODUCTTYPE_DESCRIPTOR, it.value) }
        if (input.serviceCodes != null) {
            listField(SERVICECODES_DESCRIPTOR) {
                for (el0 in input.serviceCodes) {
                    serializeString(el0)
                }
            }
        }
        if (input.usageTypes != null) {
            listField(USAGETYPES_DESCRIPTOR) {
                for (el0 in input.usageTypes) {
                    serializeString(el0)
                }
            }
        }
    }.endStruct()
    /**
     * Bytes come from everything written since the serializer was created.
     */
    return serializer.toByteArray()
}
