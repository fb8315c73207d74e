// Stand-in runtime package.
package aws.smithy.kotlin.runtime.auth.awscredentials

class Credentials(val accessKeyId: String, val secretAccessKey: String, val sessionToken: String? = null)

fun interface CredentialsProvider {
    suspend fun resolve(): Credentials
}
