package aws.sdk.kotlin.services.savingsplans.model

class UntagResourceResponse(builder: Builder) {
    class Builder {
        fun build() = UntagResourceResponse(this)
    }
}
