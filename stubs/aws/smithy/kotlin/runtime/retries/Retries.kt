// Stand-in runtime package: only what this client calls.
package aws.smithy.kotlin.runtime.retries

import aws.smithy.kotlin.runtime.ServiceException
import kotlinx.coroutines.delay
import java.io.IOException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

fun interface RetryPolicy<in R> {
    fun isRetryable(result: Result<R>): Boolean
}

object StandardRetryPolicy : RetryPolicy<Any?> {
    override fun isRetryable(result: Result<Any?>): Boolean = when (val e = result.exceptionOrNull()) {
        is ServiceException -> e.retryable
        is IOException -> true
        else -> false
    }
}

interface RetryStrategy {
    suspend fun <R> retry(policy: RetryPolicy<R>, block: suspend () -> R): R
}

class StandardRetryStrategy(private val maxAttempts: Int = 3, private val baseDelay: Duration = 50.milliseconds) : RetryStrategy {
    override suspend fun <R> retry(policy: RetryPolicy<R>, block: suspend () -> R): R {
        var attempt = 1
        while (true) {
            val result = runCatching { block() }
            if (attempt == maxAttempts || !policy.isRetryable(result)) return result.getOrThrow()
            delay(baseDelay * (1 shl (attempt - 1)))
            attempt++
        }
    }
}
