/*
 * Maps an auth scheme id to the provider of its credentials. AwsSigV4, the scheme the resolver
 * returns, gets Config.credentialsProvider. Any other id throws IllegalStateException naming that
 * id.
 */
package aws.sdk.kotlin.services.savingsplans.auth

import aws.sdk.kotlin.services.savingsplans.SavingsplansClient
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.auth.IdentityProviderConfig
import aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProvider

internal class SavingsplansIdentityProviderConfigAdapter(private val config: SavingsplansClient.Config) : IdentityProviderConfig {
    override fun identityProviderForScheme(schemeId: AuthSchemeId): CredentialsProvider = when (schemeId) {
        AuthSchemeId.AwsSigV4 -> config.credentialsProvider
        else -> error("no identity provider for auth scheme ${schemeId.id}")
    }
}
