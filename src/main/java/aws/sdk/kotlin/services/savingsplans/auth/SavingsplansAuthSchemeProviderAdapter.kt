/*
 * Resolves the auth scheme for each call. The answer depends on neither the Config nor the
 * execution context. The identity adapter then maps that scheme to credentials.
 */
package aws.sdk.kotlin.services.savingsplans.auth

import aws.sdk.kotlin.services.savingsplans.SavingsplansClient
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.auth.AuthSchemeResolver
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// Every Savings Plans operation is signed with SigV4.
internal class SavingsplansAuthSchemeProviderAdapter(private val config: SavingsplansClient.Config) : AuthSchemeResolver {
    override suspend fun resolve(context: ExecutionContext): List<AuthSchemeId> = listOf(AuthSchemeId.AwsSigV4)
}
