package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeParentSavingsPlanOfferingDocument(deserializer: Deserializer): ParentSavingsPlanOffering {
    val builder = ParentSavingsPlanOffering.Builder()
    val CURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("currency"))
    val DURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("durationSeconds"))
    val OFFERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("offeringId"))
    val PAYMENTOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("paymentOption"))
    val PLANDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("planDescription"))
    val PLANTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("planType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENCY_DESCRIPTOR)
        field(DURATIONSECONDS_DESCRIPTOR)
        field(OFFERINGID_DESCRIPTOR)
        field(PAYMENTOPTION_DESCRIPTOR)
        field(PLANDESCRIPTION_DESCRIPTOR)
        field(PLANTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CURRENCY_DESCRIPTOR.index -> builder.currency = CurrencyCode.fromValue(deserializeString())
                DURATIONSECONDS_DESCRIPTOR.index -> builder.durationSeconds = deserializeLong()
                OFFERINGID_DESCRIPTOR.index -> builder.offeringId = deserializeString()
                PAYMENTOPTION_DESCRIPTOR.index -> builder.paymentOption = SavingsPlanPaymentOption.fromValue(deserializeString())
                PLANDESCRIPTION_DESCRIPTOR.index -> builder.planDescription = deserializeString()
                PLANTYPE_DESCRIPTOR.index -> builder.planType = SavingsPlanType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
