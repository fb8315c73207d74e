package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeSavingsPlanOfferingDocument(deserializer: Deserializer): SavingsPlanOffering {
    val builder = SavingsPlanOffering.Builder()
    val CURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("currency"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("durationSeconds"))
    val OFFERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("offeringId"))
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operation"))
    val PAYMENTOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("paymentOption"))
    val PLANTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("planType"))
    val PRODUCTTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("productTypes"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("properties"))
    val SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceCode"))
    val USAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("usageType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENCY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DURATIONSECONDS_DESCRIPTOR)
        field(OFFERINGID_DESCRIPTOR)
        field(OPERATION_DESCRIPTOR)
        field(PAYMENTOPTION_DESCRIPTOR)
        field(PLANTYPE_DESCRIPTOR)
        field(PRODUCTTYPES_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(SERVICECODE_DESCRIPTOR)
        field(USAGETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CURRENCY_DESCRIPTOR.index -> builder.currency = CurrencyCode.fromValue(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DURATIONSECONDS_DESCRIPTOR.index -> builder.durationSeconds = deserializeLong()
                OFFERINGID_DESCRIPTOR.index -> builder.offeringId = deserializeString()
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeString()
                PAYMENTOPTION_DESCRIPTOR.index -> builder.paymentOption = SavingsPlanPaymentOption.fromValue(deserializeString())
                PLANTYPE_DESCRIPTOR.index -> builder.planType = SavingsPlanType.fromValue(deserializeString())
                PRODUCTTYPES_DESCRIPTOR.index -> builder.productTypes = deserializeNonNullList(PRODUCTTYPES_DESCRIPTOR) { SavingsPlanProductType.fromValue(deserializeString()) }
                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializeNonNullList(PROPERTIES_DESCRIPTOR) { deserializeSavingsPlanOfferingPropertyDocument(deserializer) }
                SERVICECODE_DESCRIPTOR.index -> builder.serviceCode = deserializeString()
                USAGETYPE_DESCRIPTOR.index -> builder.usageType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
