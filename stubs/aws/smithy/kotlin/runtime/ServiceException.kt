// Stand-in runtime package.
package aws.smithy.kotlin.runtime

open class ServiceException(message: String? = null) : RuntimeException(message) {
    var retryable: Boolean = false
}
