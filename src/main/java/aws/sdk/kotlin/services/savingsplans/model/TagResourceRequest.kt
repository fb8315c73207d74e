/*
 * Input for tagResource: a resourceArn plus tags as a key-to-value map, the same shape as
 * CreateSavingsPlanRequest.tags.
 */
package aws.sdk.kotlin.services.savingsplans.model

class TagResourceRequest(builder: Builder) {
    val resourceArn = builder.resourceArn
    val tags = builder.tags

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = TagResourceRequest(Builder().apply(block))
    }

    class Builder {
        var resourceArn: String? = null
        var tags: Map<String, String>? = null
    }
}
