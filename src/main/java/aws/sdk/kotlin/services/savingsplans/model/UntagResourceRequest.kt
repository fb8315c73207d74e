/*
 * Input for untagResource. tagKeys lists only keys, not the key-value pairs that
 * TagResourceRequest sends.
 */
package aws.sdk.kotlin.services.savingsplans.model

class UntagResourceRequest(builder: Builder) {
    val resourceArn = builder.resourceArn
    val tagKeys = builder.tagKeys

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = UntagResourceRequest(Builder().apply(block))
    }

    class Builder {
        var resourceArn: String? = null
        var tagKeys: List<String>? = null
    }
}
