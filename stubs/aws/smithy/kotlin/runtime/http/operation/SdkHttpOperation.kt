// Stand-in runtime package.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.auth.*
import aws.smithy.kotlin.runtime.collections.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.auth.AuthScheme
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.retries.*
import aws.smithy.kotlin.runtime.telemetry.TelemetryProvider
import kotlin.time.Duration
import kotlinx.coroutines.withTimeout

fun interface HttpSerializer<in T> {
    fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

fun interface HttpDeserializer<out T> {
    fun deserialize(context: ExecutionContext, response: HttpResponse): T
}

// Gives the base URL that the request's path is appended to.
fun interface EndpointResolver {
    suspend fun resolve(context: ExecutionContext): String
}

// Sees each attempt's request after the middleware, before signing.
interface HttpInterceptor {
    /**
     * The only hook in this stub; the SDK's HttpInterceptor has hooks for every stage of a call,
     * from before serialization to after the response is deserialized.
     */
    fun modifyBeforeSigning(context: ExecutionContext, request: HttpRequestBuilder) {}
}

fun interface ModifyRequestMiddleware {
    fun modifyRequest(request: HttpRequestBuilder)
}

object HttpOperationContext {
    val AttemptTimeout = AttributeKey<Duration>("AttemptTimeout")
    val CallTimeout = AttributeKey<Duration>("CallTimeout")
}

class OperationAuthConfig(
    val authSchemeResolver: AuthSchemeResolver,
    val configuredAuthSchemes: Map<AuthSchemeId, AuthScheme>,
    val identityProviderConfig: IdentityProviderConfig,
)

class OperationMetrics(val scope: String, val provider: TelemetryProvider)

class OperationTelemetry {
    lateinit var provider: TelemetryProvider
    lateinit var scope: String
    lateinit var metrics: OperationMetrics
    lateinit var attributes: MutableAttributes
}

class SdkOperationExecution {
    lateinit var auth: OperationAuthConfig
    lateinit var endpointResolver: EndpointResolver
    lateinit var retryStrategy: RetryStrategy
    lateinit var retryPolicy: RetryPolicy<Any?>
    internal val middleware = mutableListOf<ModifyRequestMiddleware>()
}

class SdkHttpOperation<I, O>(val serializer: HttpSerializer<I>, val deserializer: HttpDeserializer<O>, val execution: SdkOperationExecution) {
    val context = ExecutionContext()
    val interceptors = mutableListOf<HttpInterceptor>()

    fun install(middleware: ModifyRequestMiddleware) { execution.middleware += middleware }

    class Builder<I, O> {
        lateinit var serializeWith: HttpSerializer<I>
        lateinit var deserializeWith: HttpDeserializer<O>
        var operationName = ""
        var serviceName = ""
        val execution = SdkOperationExecution()
        private val operationTelemetry = OperationTelemetry()

        /**
         * The telemetry settings stay on the builder and are not passed to the built operation, so
         * they change nothing here, unlike the SDK, which uses them for the call's tracing and
         * metrics.
         */
        fun telemetry(block: OperationTelemetry.() -> Unit) = operationTelemetry.block()
    }

    companion object {
        fun <I, O> build(block: Builder<I, O>.() -> Unit) =
            Builder<I, O>().apply(block).run { SdkHttpOperation(serializeWith, deserializeWith, execution) }
    }
}

// Serializes once; then per attempt, under the retry strategy: endpoint, middleware, interceptors,
// signing, send, deserialize. The context's attempt and call timeouts apply when set.
suspend fun <I, O> SdkHttpOperation<I, O>.roundTrip(client: SdkHttpClient, input: I): O =
    withOptionalTimeout(context.getOrNull(HttpOperationContext.CallTimeout)) {
        val serialized = serializer.serialize(context, input)
        execution.retryStrategy.retry(execution.retryPolicy) {
            val request = serialized.copy()
            request.endpoint = execution.endpointResolver.resolve(context)
            execution.middleware.forEach { it.modifyRequest(request) }
            interceptors.forEach { it.modifyBeforeSigning(context, request) }
            val auth = execution.auth
            val scheme = auth.authSchemeResolver.resolve(context).firstNotNullOf { auth.configuredAuthSchemes[it] }
            scheme.sign(request, auth.identityProviderConfig.identityProviderForScheme(scheme.schemeId).resolve(), context)
            val response = withOptionalTimeout(context.getOrNull(HttpOperationContext.AttemptTimeout)) { client.call(request) }
            deserializer.deserialize(context, response)
        }
    }

private suspend fun <T> withOptionalTimeout(timeout: Duration?, block: suspend () -> T): T =
    if (timeout == null) block() else withTimeout(timeout) { block() }
