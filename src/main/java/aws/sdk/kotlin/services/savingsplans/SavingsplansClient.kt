/*
 * Defines the Savings Plans client: ten suspend operations, each taking one request model and
 * returning its response, plus a Config that holds the client settings. Callers write
 * SavingsplansClient { ... }. The companion invoke runs that block on a new Config.Builder,
 * freezes the result with build() and hands the Config to DefaultSavingsplansClient. The auth,
 * identity and endpoint adapters read this Config each time they resolve. Closeable lets callers
 * release the client with use.
 */
package aws.sdk.kotlin.services.savingsplans

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProvider
import aws.smithy.kotlin.runtime.client.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.auth.AuthScheme
import aws.smithy.kotlin.runtime.http.operation.HttpInterceptor
import aws.smithy.kotlin.runtime.retries.*
import aws.smithy.kotlin.runtime.telemetry.TelemetryProvider
import java.io.Closeable
import kotlin.time.Duration

interface SavingsplansClient : Closeable {
    val config: Config

    suspend fun createSavingsPlan(input: CreateSavingsPlanRequest): CreateSavingsPlanResponse

    suspend fun deleteQueuedSavingsPlan(input: DeleteQueuedSavingsPlanRequest): DeleteQueuedSavingsPlanResponse

    suspend fun describeSavingsPlanRates(input: DescribeSavingsPlanRatesRequest): DescribeSavingsPlanRatesResponse

    suspend fun describeSavingsPlans(input: DescribeSavingsPlansRequest): DescribeSavingsPlansResponse

    suspend fun describeSavingsPlansOfferingRates(input: DescribeSavingsPlansOfferingRatesRequest): DescribeSavingsPlansOfferingRatesResponse

    suspend fun describeSavingsPlansOfferings(input: DescribeSavingsPlansOfferingsRequest): DescribeSavingsPlansOfferingsResponse

    suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse

    suspend fun returnSavingsPlan(input: ReturnSavingsPlanRequest): ReturnSavingsPlanResponse

    suspend fun tagResource(input: TagResourceRequest): TagResourceResponse

    suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse

    companion object {
        /**
         * Each call makes a new Builder, Config and client, so two clients built this way never
         * share a Config object.
         */
        operator fun invoke(block: Config.Builder.() -> Unit): SavingsplansClient =
            DefaultSavingsplansClient(Config.Builder().apply(block).build())
    }

    // Credentials and region have no default: a call made without them fails naming the missing one.
    class Config private constructor(builder: Builder) {
        /**
         * A new DefaultHttpEngine is created for each Config that gets no engine. A supplied
         * engine is used as it is.
         */
        val httpClient = builder.httpClient ?: DefaultHttpEngine()
        val authSchemes = builder.authSchemes
        val telemetryProvider = builder.telemetryProvider
        /**
         * The fallback is a provider rather than an exception, so build() succeeds. The
         * IllegalStateException comes only when something asks this provider for credentials.
         */
        val credentialsProvider = builder.credentialsProvider ?: CredentialsProvider { error("credentialsProvider is not set") }
        val applicationId = builder.applicationId
        val retryStrategy = builder.retryStrategy
        val retryPolicy = builder.retryPolicy
        /**
         * This is the same MutableList object as the builder's, so interceptors added to the
         * builder's list after build() also appear here.
         */
        val interceptors = builder.interceptors
        val attemptTimeout = builder.attemptTimeout
        val callTimeout = builder.callTimeout
        val clientName = builder.clientName
        val logMode = builder.logMode
        val idempotencyTokenProvider = builder.idempotencyTokenProvider
        val region = builder.region
        val endpointUrl = builder.endpointUrl

        /**
         * Fields start at the defaults below. build() reads their current values, so one Builder
         * can produce several Configs, each taking the values present at that call.
         */
        class Builder {
            var httpClient: HttpClientEngine? = null
            var authSchemes: List<AuthScheme> = emptyList()
            var telemetryProvider: TelemetryProvider = TelemetryProvider.None
            var credentialsProvider: CredentialsProvider? = null
            var applicationId: String? = null
            var retryStrategy: RetryStrategy = StandardRetryStrategy()
            var retryPolicy: RetryPolicy<Any?> = StandardRetryPolicy
            var interceptors: MutableList<HttpInterceptor> = mutableListOf()
            var attemptTimeout: Duration? = null
            var callTimeout: Duration? = null
            var clientName = "Savingsplans"
            var logMode = LogMode.Default
            var idempotencyTokenProvider = IdempotencyTokenProvider.Default
            var region: String? = null
            var endpointUrl: String? = null

            fun build() = Config(this)
        }
    }
}
