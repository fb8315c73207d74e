/*
 * Writes a DescribeSavingsPlanRatesRequest as the JSON body POSTed to /DescribeSavingsPlanRates,
 * with each filter written as a nested object by serializeSavingsPlanRateFilterDocument. Null
 * request fields are left out of the body rather than written as JSON null.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribeSavingsPlanRatesOperationSerializer :
    JsonOperationSerializer<DescribeSavingsPlanRatesRequest>("/DescribeSavingsPlanRates", ::serializeDescribeSavingsPlanRatesOperationBody)

internal fun serializeDescribeSavingsPlanRatesOperationBody(context: ExecutionContext, input: DescribeSavingsPlanRatesRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "filters")
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, "maxResults")
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "nextToken")
    val SAVINGSPLANID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "savingsPlanId")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        fields(FILTERS_DESCRIPTOR, MAXRESULTS_DESCRIPTOR, NEXTTOKEN_DESCRIPTOR, SAVINGSPLANID_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // An empty but non-null filters list is still written, as an empty array; only null omits
        // the key.
        if (input.filters != null) listField(FILTERS_DESCRIPTOR) { for (el0 in input.filters) serializeSdkSerializable(el0.asSdkSerializable(::serializeSavingsPlanRateFilterDocument)) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.savingsPlanId?.let { field(SAVINGSPLANID_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}

/**
 * Writes one filter as an object with name and values. The enum name goes out as its value string,
 * and a null name or values leaves that key out.
 */
internal fun serializeSavingsPlanRateFilterDocument(serializer: Serializer, input: SavingsPlanRateFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, "name")
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, "values")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { fields(NAME_DESCRIPTOR, VALUES_DESCRIPTOR) }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        if (input.values != null) listField(VALUES_DESCRIPTOR) { for (el0 in input.values) serializeString(el0) }
    }
}
