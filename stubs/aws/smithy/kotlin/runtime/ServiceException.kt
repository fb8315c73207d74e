// Stand-in: what this client calls of a runtime package.
package aws.smithy.kotlin.runtime

open class ServiceException(message: String? = null) : RuntimeException(message) {
    var retryable: Boolean = false
}
