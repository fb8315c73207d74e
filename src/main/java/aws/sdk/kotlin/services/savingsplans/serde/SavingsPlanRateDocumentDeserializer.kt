package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeSavingsPlanRateDocument(deserializer: Deserializer): SavingsPlanRate {
    val builder = SavingsPlanRate.Builder()
    val CURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("currency"))
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operation"))
    val PRODUCTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("productType"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("properties"))
    val RATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rate"))
    val SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("serviceCode"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("unit"))
    val USAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("usageType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENCY_DESCRIPTOR)
        field(OPERATION_DESCRIPTOR)
        field(PRODUCTTYPE_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(RATE_DESCRIPTOR)
        field(SERVICECODE_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
        field(USAGETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CURRENCY_DESCRIPTOR.index -> builder.currency = CurrencyCode.fromValue(deserializeString())
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeString()
                PRODUCTTYPE_DESCRIPTOR.index -> builder.productType = SavingsPlanProductType.fromValue(deserializeString())
                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializeNonNullList(PROPERTIES_DESCRIPTOR) { deserializeSavingsPlanRatePropertyDocument(deserializer) }
                RATE_DESCRIPTOR.index -> builder.rate = deserializeString()
                SERVICECODE_DESCRIPTOR.index -> builder.serviceCode = SavingsPlanRateServiceCode.fromValue(deserializeString())
                UNIT_DESCRIPTOR.index -> builder.unit = SavingsPlanRateUnit.fromValue(deserializeString())
                USAGETYPE_DESCRIPTOR.index -> builder.usageType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
