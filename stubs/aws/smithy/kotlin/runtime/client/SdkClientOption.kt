// Stand-in runtime package.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.collections.AttributeKey
import java.util.UUID

object SdkClientOption {
    val ClientName = AttributeKey<String>("ClientName")
    val LogMode = AttributeKey<LogMode>("LogMode")
    val IdempotencyTokenProvider = AttributeKey<IdempotencyTokenProvider>("IdempotencyTokenProvider")
}

/**
 * Only Default here; the runtime's LogMode also has request and response logging modes.
 */
enum class LogMode { Default }

fun interface IdempotencyTokenProvider {
    fun generateToken(): String

    companion object {
        val Default = IdempotencyTokenProvider { UUID.randomUUID().toString() }
    }
}
