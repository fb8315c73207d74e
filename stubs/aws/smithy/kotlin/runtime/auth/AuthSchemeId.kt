// Stand-in runtime package.
package aws.smithy.kotlin.runtime.auth

import aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext

data class AuthSchemeId(val id: String) {
    companion object {
        val AwsSigV4 = AuthSchemeId("aws.auth#sigv4")
    }
}

fun interface AuthSchemeResolver {
    suspend fun resolve(context: ExecutionContext): List<AuthSchemeId>
}

fun interface IdentityProviderConfig {
    fun identityProviderForScheme(schemeId: AuthSchemeId): CredentialsProvider
}
