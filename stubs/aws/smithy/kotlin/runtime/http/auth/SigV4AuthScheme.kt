// Stand-in runtime package.
package aws.smithy.kotlin.runtime.http.auth

import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.auth.awssigning.*
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

interface AuthScheme {
    val schemeId: AuthSchemeId
    fun sign(request: HttpRequestBuilder, credentials: Credentials, context: ExecutionContext)
}

class SigV4AuthScheme(private val signer: AwsSigner, private val serviceName: String) : AuthScheme {
    override val schemeId = AuthSchemeId.AwsSigV4

    override fun sign(request: HttpRequestBuilder, credentials: Credentials, context: ExecutionContext) {
        val service = context.getOrNull(AwsSigningAttributes.SigningService) ?: serviceName
        signer.sign(request, credentials, context[AwsSigningAttributes.SigningRegion], service)
    }
}
