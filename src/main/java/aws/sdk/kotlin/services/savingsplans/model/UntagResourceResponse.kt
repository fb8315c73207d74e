package aws.sdk.kotlin.services.savingsplans.model

class UntagResourceResponse private constructor(builder: Builder) {
    class Builder {
        fun build() = UntagResourceResponse(this)

        internal fun correctErrors() = this
    }
}
