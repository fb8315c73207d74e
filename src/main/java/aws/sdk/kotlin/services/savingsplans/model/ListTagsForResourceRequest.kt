/*
 * Input for listTagsForResource. A nullable resourceArn selects whose tags come back.
 */
package aws.sdk.kotlin.services.savingsplans.model

class ListTagsForResourceRequest(builder: Builder) {
    val resourceArn = builder.resourceArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = ListTagsForResourceRequest(Builder().apply(block))
    }

    class Builder {
        var resourceArn: String? = null
    }
}
