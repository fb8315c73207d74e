package aws.sdk.kotlin.services.savingsplans.model

class ListTagsForResourceRequest private constructor(builder: Builder) {
    val resourceArn = builder.resourceArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var resourceArn: String? = null

        fun build() = ListTagsForResourceRequest(this)
    }
}
