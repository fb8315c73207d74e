/*
 * Tags of the requested resource, as a nullable key-to-value map.
 */
package aws.sdk.kotlin.services.savingsplans.model

class ListTagsForResourceResponse(builder: Builder) {
    val tags = builder.tags

    class Builder {
        var tags: Map<String, String>? = null
    }
}
