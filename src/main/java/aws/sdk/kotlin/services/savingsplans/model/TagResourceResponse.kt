package aws.sdk.kotlin.services.savingsplans.model

class TagResourceResponse(builder: Builder) {
    class Builder {
        fun build() = TagResourceResponse(this)
    }
}
