// Stand-in runtime package: only what this client calls.
package aws.smithy.kotlin.runtime

open class ServiceException(message: String? = null) : RuntimeException(message) {
    var retryable: Boolean = false
}
