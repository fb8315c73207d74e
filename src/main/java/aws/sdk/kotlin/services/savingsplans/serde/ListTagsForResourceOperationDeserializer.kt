/*
 * Reads the JSON body of a successful ListTagsForResource response, keeping only the tags map and
 * skipping any other key.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.serde.*

internal class ListTagsForResourceOperationDeserializer :
    JsonOperationDeserializer<ListTagsForResourceResponse>(::deserializeListTagsForResourceOperationBody)

private fun deserializeListTagsForResourceOperationBody(deserializer: Deserializer): ListTagsForResourceResponse {
    val builder = ListTagsForResourceResponse.Builder()
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, "tags")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { fields(TAGS_DESCRIPTOR) }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Builds the tags map entry by entry. A key whose value is JSON null is consumed
                // with deserializeNull and left out of the map, and a repeated key keeps its last
                // value. For example, keys a:"1", b:null, a:"2" give a map holding only a=2.
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val col0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            if (nextHasValue()) {
                                col0[k0] = deserializeString()
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return ListTagsForResourceResponse(builder)
}
