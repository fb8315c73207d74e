package aws.sdk.kotlin.services.savingsplans.model

class TagResourceResponse private constructor(builder: Builder) {
    class Builder {
        fun build() = TagResourceResponse(this)

        internal fun correctErrors() = this
    }
}
