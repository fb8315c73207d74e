/*
 * Implements the Savingsplans client by turning each of its ten service calls into an
 * SdkHttpOperation and running it over one shared SdkHttpClient. Each call method builds an
 * operation with its own serializer, deserializer and operation name, then attaches parts shared
 * by the whole client: telemetry, auth config, endpoint resolver and retry settings.
 * mergeServiceDefaults then copies client-level settings into the operation context. Middleware
 * and interceptors are installed in a fixed order before roundTrip sends the request. The auth
 * scheme map, adapters, metrics, user-agent metadata and managed-resource group are built once per
 * client and reused by every call, and close releases the managed resources.
 */
package aws.sdk.kotlin.services.savingsplans

import aws.sdk.kotlin.runtime.auth.credentials.StaticCredentialsProvider
import aws.sdk.kotlin.runtime.config.AwsSdkClientOption
import aws.sdk.kotlin.runtime.http.ApiMetadata
import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.sdk.kotlin.runtime.http.interceptors.AwsSpanInterceptor
import aws.sdk.kotlin.runtime.http.interceptors.businessmetrics.AwsBusinessMetric
import aws.sdk.kotlin.runtime.http.interceptors.businessmetrics.BusinessMetricsInterceptor
import aws.sdk.kotlin.runtime.http.middleware.AwsRetryHeaderMiddleware
import aws.sdk.kotlin.runtime.http.middleware.RecursionDetection
import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.services.savingsplans.auth.SavingsplansAuthSchemeProviderAdapter
import aws.sdk.kotlin.services.savingsplans.auth.SavingsplansIdentityProviderConfigAdapter
import aws.sdk.kotlin.services.savingsplans.endpoints.internal.EndpointResolverAdapter
import aws.sdk.kotlin.services.savingsplans.model.CreateSavingsPlanRequest
import aws.sdk.kotlin.services.savingsplans.model.CreateSavingsPlanResponse
import aws.sdk.kotlin.services.savingsplans.model.DeleteQueuedSavingsPlanRequest
import aws.sdk.kotlin.services.savingsplans.model.DeleteQueuedSavingsPlanResponse
import aws.sdk.kotlin.services.savingsplans.model.DescribeSavingsPlanRatesRequest
import aws.sdk.kotlin.services.savingsplans.model.DescribeSavingsPlanRatesResponse
import aws.sdk.kotlin.services.savingsplans.model.DescribeSavingsPlansOfferingRatesRequest
import aws.sdk.kotlin.services.savingsplans.model.DescribeSavingsPlansOfferingRatesResponse
import aws.sdk.kotlin.services.savingsplans.model.DescribeSavingsPlansOfferingsRequest
import aws.sdk.kotlin.services.savingsplans.model.DescribeSavingsPlansOfferingsResponse
import aws.sdk.kotlin.services.savingsplans.model.DescribeSavingsPlansRequest
import aws.sdk.kotlin.services.savingsplans.model.DescribeSavingsPlansResponse
import aws.sdk.kotlin.services.savingsplans.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.savingsplans.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.savingsplans.model.ReturnSavingsPlanRequest
import aws.sdk.kotlin.services.savingsplans.model.ReturnSavingsPlanResponse
import aws.sdk.kotlin.services.savingsplans.model.TagResourceRequest
import aws.sdk.kotlin.services.savingsplans.model.TagResourceResponse
import aws.sdk.kotlin.services.savingsplans.model.UntagResourceRequest
import aws.sdk.kotlin.services.savingsplans.model.UntagResourceResponse
import aws.sdk.kotlin.services.savingsplans.serde.CreateSavingsPlanOperationDeserializer
import aws.sdk.kotlin.services.savingsplans.serde.CreateSavingsPlanOperationSerializer
import aws.sdk.kotlin.services.savingsplans.serde.DeleteQueuedSavingsPlanOperationDeserializer
import aws.sdk.kotlin.services.savingsplans.serde.DeleteQueuedSavingsPlanOperationSerializer
import aws.sdk.kotlin.services.savingsplans.serde.DescribeSavingsPlanRatesOperationDeserializer
import aws.sdk.kotlin.services.savingsplans.serde.DescribeSavingsPlanRatesOperationSerializer
import aws.sdk.kotlin.services.savingsplans.serde.DescribeSavingsPlansOfferingRatesOperationDeserializer
import aws.sdk.kotlin.services.savingsplans.serde.DescribeSavingsPlansOfferingRatesOperationSerializer
import aws.sdk.kotlin.services.savingsplans.serde.DescribeSavingsPlansOfferingsOperationDeserializer
import aws.sdk.kotlin.services.savingsplans.serde.DescribeSavingsPlansOfferingsOperationSerializer
import aws.sdk.kotlin.services.savingsplans.serde.DescribeSavingsPlansOperationDeserializer
import aws.sdk.kotlin.services.savingsplans.serde.DescribeSavingsPlansOperationSerializer
import aws.sdk.kotlin.services.savingsplans.serde.ListTagsForResourceOperationDeserializer
import aws.sdk.kotlin.services.savingsplans.serde.ListTagsForResourceOperationSerializer
import aws.sdk.kotlin.services.savingsplans.serde.ReturnSavingsPlanOperationDeserializer
import aws.sdk.kotlin.services.savingsplans.serde.ReturnSavingsPlanOperationSerializer
import aws.sdk.kotlin.services.savingsplans.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.savingsplans.serde.TagResourceOperationSerializer
import aws.sdk.kotlin.services.savingsplans.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.savingsplans.serde.UntagResourceOperationSerializer
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.auth.awssigning.AwsSigningAttributes
import aws.smithy.kotlin.runtime.auth.awssigning.DefaultAwsSigner
import aws.smithy.kotlin.runtime.awsprotocol.AwsAttributes
import aws.smithy.kotlin.runtime.businessmetrics.emitBusinessMetric
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.collections.attributesOf
import aws.smithy.kotlin.runtime.collections.putIfAbsent
import aws.smithy.kotlin.runtime.collections.putIfAbsentNotNull
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.auth.SigV4AuthScheme
import aws.smithy.kotlin.runtime.http.operation.HttpOperationContext
import aws.smithy.kotlin.runtime.http.operation.OperationAuthConfig
import aws.smithy.kotlin.runtime.http.operation.OperationMetrics
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import aws.smithy.kotlin.runtime.io.SdkManagedGroup
import aws.smithy.kotlin.runtime.io.addIfManaged
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Every private field below is computed once when the client is constructed and is then only read
 * by the operation methods, so concurrent calls on one client share the same instances.
 */
internal class DefaultSavingsplansClient(override val config: SavingsplansClient.Config) : SavingsplansClient {
    /**
     * Holds a share of the resources registered in init, so that close can give those shares back
     * through unshareAll.
     */
    private val managedResources = SdkManagedGroup()
    /**
     * Wraps the configured HTTP engine, and every operation's roundTrip goes through this single
     * wrapper.
     */
    private val client = SdkHttpClient(config.httpClient)
    /**
     * Exposes the config's identity sources, such as the credentials provider, to the auth step;
     * it is passed into every OperationAuthConfig alongside the scheme map and scheme adapter.
     */
    private val identityProviderConfig = SavingsplansIdentityProviderConfigAdapter(config)
    // SigV4 is added as a fallback when the configured schemes don't provide it
    private val configuredAuthSchemes = config
        .authSchemes
        .associateBy { it.schemeId }
        .toMutableMap()
        .apply {
            // associateBy keeps the last scheme when several share an id, and getOrPut inserts
            // only when the key is missing, so a user-supplied AwsSigV4 scheme wins. For example,
            // if config.authSchemes holds a single scheme with some other id X, the final
            // read-only map has two entries, X and AwsSigV4.
            getOrPut(AuthSchemeId.AwsSigV4) {
                // The signing name given here matches the SigningService value that
                // mergeServiceDefaults puts into each operation context.
                SigV4AuthScheme(DefaultAwsSigner, "savingsplans")
            }
        }
        .toMap()
    /**
     * Picks, per operation, which of the configured auth schemes to try, based on the client
     * config; it is shared by all ten operations.
     */
    private val authSchemeAdapter = SavingsplansAuthSchemeProviderAdapter(config)
    /**
     * The same scope string is used for each operation's telemetry block and for the shared
     * OperationMetrics below, so all spans and metrics from this client are grouped under one
     * name.
     */
    private val telemetryScope = "aws.sdk.kotlin.services.savingsplans"
    /**
     * One metrics object serves every call, so counters and timings from all operations accumulate
     * in the same instruments instead of being recreated per request.
     */
    private val opMetrics = OperationMetrics(telemetryScope, config.telemetryProvider)

    /**
     * Init blocks and property initializers run in declaration order, so this runs after
     * managedResources exists. addIfManaged adds only those of the two resources the runtime
     * treats as managed; any others stay the caller's to close.
     */
    init {
        managedResources.addIfManaged(config.httpClient)
        managedResources.addIfManaged(config.credentialsProvider)
    }

    /**
     * Built once from the environment, the service's API metadata and the optional applicationId,
     * then handed to a new UserAgent middleware in every call, so the environment is not read
     * again per request.
     */
    private val awsUserAgentMetadata = AwsUserAgentMetadata.fromEnvironment(ApiMetadata("savingsplans", "1.6.30"), config.applicationId)

    /**
     * Reference pipeline for every operation in this class: build the operation, merge client
     * defaults into its context, install middleware and interceptors, then run one round trip. The
     * other methods differ only in their request and response types, serializer, deserializer and
     * operation name.
     */
    override suspend fun createSavingsPlan(input: CreateSavingsPlanRequest): CreateSavingsPlanResponse {
        // The build block sets the parts that are fixed for this operation type; the context that
        // mergeServiceDefaults fills exists only after build returns.
        val op = SdkHttpOperation.build<CreateSavingsPlanRequest, CreateSavingsPlanResponse> {
            // A new serializer and deserializer pair is created per call and turns the typed
            // request into an HTTP request and the HTTP response back into the typed response.
            serializeWith = CreateSavingsPlanOperationSerializer()
            deserializeWith = CreateSavingsPlanOperationDeserializer()
            // operationName and serviceName label this operation for the runtime, for example in
            // telemetry spans and logs.
            operationName = "CreateSavingsPlan"
            serviceName = "savingsplans"

            // Each operation reports through the client's telemetry provider under the shared
            // scope and metrics, tagged with rpc.system set to aws-api.
            telemetry {
                provider = config.telemetryProvider
                scope = telemetryScope
                metrics = opMetrics
                attributes = attributesOf {
                    "rpc.system" to "aws-api"
                }
            }

            // Bundles scheme selection, the available schemes and the identity sources; at send
            // time the runtime asks the adapter for candidate scheme ids and looks them up in
            // configuredAuthSchemes.
            execution.auth = OperationAuthConfig(
                authSchemeAdapter,
                configuredAuthSchemes,
                identityProviderConfig,
            )
            // A fresh adapter is made per call from the same config, so endpoint resolution
            // reflects the client's region and endpoint settings.
            execution.endpointResolver = EndpointResolverAdapter(config)

            // Strategy and policy come straight from config and are shared by all operations, so
            // retry state kept by the strategy is shared too.
            execution.retryStrategy = config.retryStrategy
            execution.retryPolicy = config.retryPolicy
        }

        // Must run after build and before roundTrip. Because it only puts keys that are absent,
        // any value already set on the context during build stays in place.
        mergeServiceDefaults(op.context)

            // Middleware and interceptors are registered in this order: retry header, span,
            // business metrics, user agent, recursion detection, then user interceptors. Moving a
            // line changes where that step sits relative to the others.
            op.install(AwsRetryHeaderMiddleware())

            // AwsSpanInterceptor is a shared object, while BusinessMetricsInterceptor below is
            // newly created for each call.
            op.interceptors.add(AwsSpanInterceptor)

            op.interceptors.add(BusinessMetricsInterceptor())

            // When the credentials come from a static provider, a credentials business metric is
            // recorded on this operation's context before sending; the interceptor added just
            // above is registered on the same operation.
            if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
            // Uses the metadata computed once at construction; only the middleware wrapper is new
            // per call.
            op.install(UserAgent(awsUserAgentMetadata))

            op.install(RecursionDetection())

            // User interceptors are appended after the client's own, so in list order they come
            // after the span and business-metrics interceptors.
            for (interceptor in config.interceptors) {
            op.interceptors.add(interceptor)
        }

        // Suspends while the request is serialized, signed, sent with retries and deserialized;
        // failures from any stage are thrown to the caller rather than returned.
        return op.roundTrip(client, input)
    }

    /**
     * Same pipeline as createSavingsPlan, using the DeleteQueuedSavingsPlan serializer,
     * deserializer and operation name.
     */
    override suspend fun deleteQueuedSavingsPlan(input: DeleteQueuedSavingsPlanRequest): DeleteQueuedSavingsPlanResponse {
        val op = SdkHttpOperation.build<DeleteQueuedSavingsPlanRequest, DeleteQueuedSavingsPlanResponse> {
            serializeWith = DeleteQueuedSavingsPlanOperationSerializer()
            deserializeWith = DeleteQueuedSavingsPlanOperationDeserializer()
            operationName = "DeleteQueuedSavingsPlan"
            serviceName = "savingsplans"

            telemetry {
                provider = config.telemetryProvider
                scope = telemetryScope
                metrics = opMetrics
                attributes = attributesOf {
                    "rpc.system" to "aws-api"
                }
            }

            execution.auth = OperationAuthConfig(
                authSchemeAdapter,
                configuredAuthSchemes,
                identityProviderConfig,
            )
            execution.endpointResolver = EndpointResolverAdapter(config)

            execution.retryStrategy = config.retryStrategy
            execution.retryPolicy = config.retryPolicy
        }

        mergeServiceDefaults(op.context)

            op.install(AwsRetryHeaderMiddleware())

            op.interceptors.add(AwsSpanInterceptor)

            op.interceptors.add(BusinessMetricsInterceptor())

            if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
            op.install(UserAgent(awsUserAgentMetadata))

            op.install(RecursionDetection())

            for (interceptor in config.interceptors) {
            op.interceptors.add(interceptor)
        }

        return op.roundTrip(client, input)
    }

    /**
     * Same pipeline as createSavingsPlan, using the DescribeSavingsPlanRates serde pair and
     * operation name.
     */
    override suspend fun describeSavingsPlanRates(input: DescribeSavingsPlanRatesRequest): DescribeSavingsPlanRatesResponse {
        val op = SdkHttpOperation.build<DescribeSavingsPlanRatesRequest, DescribeSavingsPlanRatesResponse> {
            serializeWith = DescribeSavingsPlanRatesOperationSerializer()
            deserializeWith = DescribeSavingsPlanRatesOperationDeserializer()
            operationName = "DescribeSavingsPlanRates"
            serviceName = "savingsplans"

            telemetry {
                provider = config.telemetryProvider
                scope = telemetryScope
                metrics = opMetrics
                attributes = attributesOf {
                    "rpc.system" to "aws-api"
                }
            }

            execution.auth = OperationAuthConfig(
                authSchemeAdapter,
                configuredAuthSchemes,
                identityProviderConfig,
            )
            execution.endpointResolver = EndpointResolverAdapter(config)

            execution.retryStrategy = config.retryStrategy
            execution.retryPolicy = config.retryPolicy
        }

        mergeServiceDefaults(op.context)

            op.install(AwsRetryHeaderMiddleware())

            op.interceptors.add(AwsSpanInterceptor)

            op.interceptors.add(BusinessMetricsInterceptor())

            if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
            op.install(UserAgent(awsUserAgentMetadata))

            op.install(RecursionDetection())

            for (interceptor in config.interceptors) {
            op.interceptors.add(interceptor)
        }

        return op.roundTrip(client, input)
    }

    /**
     * Same pipeline as createSavingsPlan, using the DescribeSavingsPlans serde pair and operation
     * name.
     */
    override suspend fun describeSavingsPlans(input: DescribeSavingsPlansRequest): DescribeSavingsPlansResponse {
        val op = SdkHttpOperation.build<DescribeSavingsPlansRequest, DescribeSavingsPlansResponse> {
            serializeWith = DescribeSavingsPlansOperationSerializer()
            deserializeWith = DescribeSavingsPlansOperationDeserializer()
            operationName = "DescribeSavingsPlans"
            serviceName = "savingsplans"

            telemetry {
                provider = config.telemetryProvider
                scope = telemetryScope
                metrics = opMetrics
                attributes = attributesOf {
                    "rpc.system" to "aws-api"
                }
            }

            execution.auth = OperationAuthConfig(
                authSchemeAdapter,
                configuredAuthSchemes,
                identityProviderConfig,
            )
            execution.endpointResolver = EndpointResolverAdapter(config)

            execution.retryStrategy = config.retryStrategy
            execution.retryPolicy = config.retryPolicy
        }

        mergeServiceDefaults(op.context)

            op.install(AwsRetryHeaderMiddleware())

            op.interceptors.add(AwsSpanInterceptor)

            op.interceptors.add(BusinessMetricsInterceptor())

            if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
            op.install(UserAgent(awsUserAgentMetadata))

            op.install(RecursionDetection())

            for (interceptor in config.interceptors) {
            op.interceptors.add(interceptor)
        }

        return op.roundTrip(client, input)
    }

    /**
     * Same pipeline as createSavingsPlan, using the DescribeSavingsPlansOfferingRates serde pair
     * and operation name.
     */
    override suspend fun describeSavingsPlansOfferingRates(input: DescribeSavingsPlansOfferingRatesRequest): DescribeSavingsPlansOfferingRatesResponse {
        val op = SdkHttpOperation.build<DescribeSavingsPlansOfferingRatesRequest, DescribeSavingsPlansOfferingRatesResponse> {
            serializeWith = DescribeSavingsPlansOfferingRatesOperationSerializer()
            deserializeWith = DescribeSavingsPlansOfferingRatesOperationDeserializer()
            operationName = "DescribeSavingsPlansOfferingRates"
            serviceName = "savingsplans"

            telemetry {
                provider = config.telemetryProvider
                scope = telemetryScope
                metrics = opMetrics
                attributes = attributesOf {
                    "rpc.system" to "aws-api"
                }
            }

            execution.auth = OperationAuthConfig(
                authSchemeAdapter,
                configuredAuthSchemes,
                identityProviderConfig,
            )
            execution.endpointResolver = EndpointResolverAdapter(config)

            execution.retryStrategy = config.retryStrategy
            execution.retryPolicy = config.retryPolicy
        }

        mergeServiceDefaults(op.context)

            op.install(AwsRetryHeaderMiddleware())

            op.interceptors.add(AwsSpanInterceptor)

            op.interceptors.add(BusinessMetricsInterceptor())

            if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
            op.install(UserAgent(awsUserAgentMetadata))

            op.install(RecursionDetection())

            for (interceptor in config.interceptors) {
            op.interceptors.add(interceptor)
        }

        return op.roundTrip(client, input)
    }

    /**
     * Same pipeline as createSavingsPlan, using the DescribeSavingsPlansOfferings serde pair and
     * operation name.
     */
    override suspend fun describeSavingsPlansOfferings(input: DescribeSavingsPlansOfferingsRequest): DescribeSavingsPlansOfferingsResponse {
        val op = SdkHttpOperation.build<DescribeSavingsPlansOfferingsRequest, DescribeSavingsPlansOfferingsResponse> {
            serializeWith = DescribeSavingsPlansOfferingsOperationSerializer()
            deserializeWith = DescribeSavingsPlansOfferingsOperationDeserializer()
            operationName = "DescribeSavingsPlansOfferings"
            serviceName = "savingsplans"

            telemetry {
                provider = config.telemetryProvider
                scope = telemetryScope
                metrics = opMetrics
                attributes = attributesOf {
                    "rpc.system" to "aws-api"
                }
            }

            execution.auth = OperationAuthConfig(
                authSchemeAdapter,
                configuredAuthSchemes,
                identityProviderConfig,
            )
            execution.endpointResolver = EndpointResolverAdapter(config)

            execution.retryStrategy = config.retryStrategy
            execution.retryPolicy = config.retryPolicy
        }

        mergeServiceDefaults(op.context)

            op.install(AwsRetryHeaderMiddleware())

            op.interceptors.add(AwsSpanInterceptor)

            op.interceptors.add(BusinessMetricsInterceptor())

            if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
            op.install(UserAgent(awsUserAgentMetadata))

            op.install(RecursionDetection())

            for (interceptor in config.interceptors) {
            op.interceptors.add(interceptor)
        }

        return op.roundTrip(client, input)
    }

    /**
     * Same pipeline as createSavingsPlan, using the ListTagsForResource serde pair and operation
     * name.
     */
    override suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse {
        val op = SdkHttpOperation.build<ListTagsForResourceRequest, ListTagsForResourceResponse> {
            serializeWith = ListTagsForResourceOperationSerializer()
            deserializeWith = ListTagsForResourceOperationDeserializer()
            operationName = "ListTagsForResource"
            serviceName = "savingsplans"

            telemetry {
                provider = config.telemetryProvider
                scope = telemetryScope
                metrics = opMetrics
                attributes = attributesOf {
                    "rpc.system" to "aws-api"
                }
            }

            execution.auth = OperationAuthConfig(
                authSchemeAdapter,
                configuredAuthSchemes,
                identityProviderConfig,
            )
            execution.endpointResolver = EndpointResolverAdapter(config)

            execution.retryStrategy = config.retryStrategy
            execution.retryPolicy = config.retryPolicy
        }

        mergeServiceDefaults(op.context)

            op.install(AwsRetryHeaderMiddleware())

            op.interceptors.add(AwsSpanInterceptor)

            op.interceptors.add(BusinessMetricsInterceptor())

            if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
            op.install(UserAgent(awsUserAgentMetadata))

            op.install(RecursionDetection())

            for (interceptor in config.interceptors) {
            op.interceptors.add(interceptor)
        }

        return op.roundTrip(client, input)
    }

    /**
     * Same pipeline as createSavingsPlan, using the ReturnSavingsPlan serde pair and operation
     * name.
     */
    override suspend fun returnSavingsPlan(input: ReturnSavingsPlanRequest): ReturnSavingsPlanResponse {
        val op = SdkHttpOperation.build<ReturnSavingsPlanRequest, ReturnSavingsPlanResponse> {
            serializeWith = ReturnSavingsPlanOperationSerializer()
            deserializeWith = ReturnSavingsPlanOperationDeserializer()
            operationName = "ReturnSavingsPlan"
            serviceName = "savingsplans"

            telemetry {
                provider = config.telemetryProvider
                scope = telemetryScope
                metrics = opMetrics
                attributes = attributesOf {
                    "rpc.system" to "aws-api"
                }
            }

            execution.auth = OperationAuthConfig(
                authSchemeAdapter,
                configuredAuthSchemes,
                identityProviderConfig,
            )
            execution.endpointResolver = EndpointResolverAdapter(config)

            execution.retryStrategy = config.retryStrategy
            execution.retryPolicy = config.retryPolicy
        }

        mergeServiceDefaults(op.context)

            op.install(AwsRetryHeaderMiddleware())

            op.interceptors.add(AwsSpanInterceptor)

            op.interceptors.add(BusinessMetricsInterceptor())

            if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
            op.install(UserAgent(awsUserAgentMetadata))

            op.install(RecursionDetection())

            for (interceptor in config.interceptors) {
            op.interceptors.add(interceptor)
        }

        return op.roundTrip(client, input)
    }

    /**
     * Same pipeline as createSavingsPlan, using the TagResource serde pair and operation name.
     */
    override suspend fun tagResource(input: TagResourceRequest): TagResourceResponse {
        val op = SdkHttpOperation.build<TagResourceRequest, TagResourceResponse> {
            serializeWith = TagResourceOperationSerializer()
            deserializeWith = TagResourceOperationDeserializer()
            operationName = "TagResource"
            serviceName = "savingsplans"

            telemetry {
                provider = config.telemetryProvider
                scope = telemetryScope
                metrics = opMetrics
                attributes = attributesOf {
                    "rpc.system" to "aws-api"
                }
            }

            execution.auth = OperationAuthConfig(
                authSchemeAdapter,
                configuredAuthSchemes,
                identityProviderConfig,
            )
            execution.endpointResolver = EndpointResolverAdapter(config)

            execution.retryStrategy = config.retryStrategy
            execution.retryPolicy = config.retryPolicy
        }

        mergeServiceDefaults(op.context)

            op.install(AwsRetryHeaderMiddleware())

            op.interceptors.add(AwsSpanInterceptor)

            op.interceptors.add(BusinessMetricsInterceptor())

            if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
            op.install(UserAgent(awsUserAgentMetadata))

            op.install(RecursionDetection())

            for (interceptor in config.interceptors) {
            op.interceptors.add(interceptor)
        }

        return op.roundTrip(client, input)
    }

    /**
     * Same pipeline as createSavingsPlan, using the UntagResource serde pair and operation name;
     * this is the last operation method before close.
     */
    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse {
        val op = SdkHttpOperation.build<UntagResourceRequest, UntagResourceResponse> {
            serializeWith = UntagResourceOperationSerializer()
            deserializeWith = UntagResourceOperationDeserializer()
            operationName = "UntagResource"
            serviceName = "savingsplans"

            telemetry {
                provider = config.telemetryProvider
                scope = telemetryScope
                metrics = opMetrics
                attributes = attributesOf {
                    "rpc.system" to "aws-api"
                }
            }

            execution.auth = OperationAuthConfig(
                authSchemeAdapter,
                configuredAuthSchemes,
                identityProviderConfig,
            )
            execution.endpointResolver = EndpointResolverAdapter(config)

            execution.retryStrategy = config.retryStrategy
            execution.retryPolicy = config.retryPolicy
        }

        mergeServiceDefaults(op.context)

            op.install(AwsRetryHeaderMiddleware())

            op.interceptors.add(AwsSpanInterceptor)

            op.interceptors.add(BusinessMetricsInterceptor())

            if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
            op.install(UserAgent(awsUserAgentMetadata))

            op.install(RecursionDetection())

            for (interceptor in config.interceptors) {
            op.interceptors.add(interceptor)
        }

        return op.roundTrip(client, input)
    }

    /**
     * Releases this client's shares of the resources registered in init; a resource shared with
     * another client is closed only once every holder has given its share back.
     */
    override fun close() {
        managedResources.unshareAll()
    }

    /**
     * Copies client-level settings into one operation's context. Every put is an if-absent put, so
     * values already on the context are never overwritten.
     */
    private fun mergeServiceDefaults(ctx: ExecutionContext) {
        // The NotNull variant skips null config values, so when no timeout is configured, no
        // timeout key is added and the runtime's own default applies.
        ctx.putIfAbsentNotNull(HttpOperationContext.AttemptTimeout, config.attemptTimeout)
        ctx.putIfAbsentNotNull(HttpOperationContext.CallTimeout, config.callTimeout)
        // ClientName and LogMode use plain putIfAbsent because they are always written when
        // absent, with no null check.
        ctx.putIfAbsent(SdkClientOption.ClientName, config.clientName)
        ctx.putIfAbsent(SdkClientOption.LogMode, config.logMode)
        // Added only when a token provider is configured; with none, no token provider key is put
        // on the context.
        ctx.putIfAbsentNotNull(SdkClientOption.IdempotencyTokenProvider, config.idempotencyTokenProvider)
        // The same config.region fills both the general Region key and the SigningRegion key. If
        // region is null, neither key is set.
        ctx.putIfAbsentNotNull(AwsAttributes.Region, config.region)
        ctx.putIfAbsentNotNull(AwsSigningAttributes.SigningRegion, config.region)
        // Matches the signing name given to the fallback SigV4AuthScheme, so signing uses one
        // service name whichever path supplies it.
        ctx.putIfAbsent(AwsSigningAttributes.SigningService, "savingsplans")
        // The credentials provider registered with managedResources in init is the one placed on
        // every operation's context here.
        ctx.putIfAbsent(AwsSigningAttributes.CredentialsProvider, config.credentialsProvider)
        // Added only when the config has an applicationId; the same value also went into
        // awsUserAgentMetadata at construction.
        ctx.putIfAbsentNotNull(AwsSdkClientOption.ApplicationId, config.applicationId)
    }
}
