package aws.sdk.kotlin.services.savingsplans.model

class TagResourceRequest private constructor(builder: Builder) {
    val resourceArn = builder.resourceArn
    val tags = builder.tags

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var resourceArn: String? = null
        var tags: Map<String, String>? = null

        fun build() = TagResourceRequest(this)
    }
}
