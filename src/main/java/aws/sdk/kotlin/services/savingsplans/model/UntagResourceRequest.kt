package aws.sdk.kotlin.services.savingsplans.model

class UntagResourceRequest private constructor(builder: Builder) {
    val resourceArn = builder.resourceArn
    val tagKeys = builder.tagKeys

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var resourceArn: String? = null
        var tagKeys: List<String>? = null

        fun build() = UntagResourceRequest(this)
    }
}
