package aws.sdk.kotlin.services.savingsplans.model

class ListTagsForResourceResponse private constructor(builder: Builder) {
    val tags = builder.tags

    class Builder {
        var tags: Map<String, String>? = null

        fun build() = ListTagsForResourceResponse(this)

        internal fun correctErrors() = this
    }
}
