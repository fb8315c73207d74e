// Stand-in runtime package.
package aws.smithy.kotlin.runtime.retries

import aws.smithy.kotlin.runtime.ServiceException
import java.io.IOException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

fun interface RetryPolicy<in R> {
    fun isRetryable(result: Result<R>): Boolean
}

object StandardRetryPolicy : RetryPolicy<Any?> {
    override fun isRetryable(result: Result<Any?>) = result.exceptionOrNull().let { it is IOException || it is ServiceException && it.retryable }
}

interface RetryStrategy {
    suspend fun <R> retry(policy: RetryPolicy<R>, block: suspend () -> R): R
}

class StandardRetryStrategy(private val maxAttempts: Int = 3, private val baseDelay: Duration = 50.milliseconds) : RetryStrategy {
    override suspend fun <R> retry(policy: RetryPolicy<R>, block: suspend () -> R): R {
        for (attempt in 1..<maxAttempts) {
            val result = runCatching { block() }
            if (!policy.isRetryable(result)) return result.getOrThrow()
            // Waits 50 then 100 ms by default, without the jitter and retry token bucket of the
            // SDK's standard strategy.
            delay(baseDelay * (1 shl (attempt - 1)))
        }
        return block()
    }
}
