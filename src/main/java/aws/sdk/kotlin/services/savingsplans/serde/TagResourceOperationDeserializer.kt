package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*

internal class TagResourceOperationDeserializer :
    JsonOperationDeserializer<TagResourceResponse>({ TagResourceResponse() })
