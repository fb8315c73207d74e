/*
 * Chooses the base URL each time it resolves, using only the Config and never the execution
 * context. Example.kt sets endpointUrl from its first argument.
 */
package aws.sdk.kotlin.services.savingsplans.endpoints.internal

import aws.sdk.kotlin.services.savingsplans.SavingsplansClient
import aws.smithy.kotlin.runtime.http.operation.EndpointResolver
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// The configured endpointUrl, else the service's public endpoint.
internal class EndpointResolverAdapter(private val config: SavingsplansClient.Config) : EndpointResolver {
    override suspend fun resolve(context: ExecutionContext) = config.endpointUrl ?: "https://savingsplans.amazonaws.com"
}
