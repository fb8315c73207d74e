// Stand-in runtime package.
package aws.smithy.kotlin.runtime.auth.awssigning

import aws.smithy.kotlin.runtime.auth.awscredentials.*
import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object AwsSigningAttributes {
    val SigningRegion = AttributeKey<String>("SigningRegion")
    val SigningService = AttributeKey<String>("SigningService")
    val CredentialsProvider = AttributeKey<CredentialsProvider>("CredentialsProvider")
}

interface AwsSigner {
    fun sign(request: HttpRequestBuilder, credentials: Credentials, region: String, service: String, time: Instant = Instant.now())
}

// SigV4 over all of the request's headers, with Host and X-Amz-Date added.
object DefaultAwsSigner : AwsSigner {
    private val timeFormat = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC)

    override fun sign(request: HttpRequestBuilder, credentials: Credentials, region: String, service: String, time: Instant) {
        val amzDate = timeFormat.format(time)
        request.headers["Host"] = request.uri.authority
        request.headers["X-Amz-Date"] = amzDate
        credentials.sessionToken?.let { request.headers["X-Amz-Security-Token"] = it }
        // Values are only trimmed here, while SigV4 also collapses each run of inner spaces into
        // one.
        val headers = request.headers.entries.associate { it.key.lowercase() to it.value.trim() }.toSortedMap()
        val signedHeaders = headers.keys.joinToString(";")
        // The query string line is always empty, so query parameters are not signed; SigV4 as the
        // SDK signs puts the sorted, encoded query parameters there.
        val canonicalRequest = "${request.method}\n${request.uri.rawPath.ifEmpty { "/" }}\n\n" +
            headers.entries.joinToString("") { "${it.key}:${it.value}\n" } + "\n$signedHeaders\n" + sha256(request.body)
        val scope = "${amzDate.take(8)}/$region/$service/aws4_request"
        val key = scope.split('/').fold("AWS4${credentials.secretAccessKey}".toByteArray(), ::hmac)
        val signature = hmac(key, "AWS4-HMAC-SHA256\n$amzDate\n$scope\n${sha256(canonicalRequest.toByteArray())}")
        request.headers["Authorization"] = "AWS4-HMAC-SHA256 Credential=${credentials.accessKeyId}/$scope, " +
            "SignedHeaders=$signedHeaders, Signature=${hex(signature)}"
    }

    private fun sha256(bytes: ByteArray) = hex(MessageDigest.getInstance("SHA-256").digest(bytes))

    private fun hmac(key: ByteArray, data: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data.toByteArray())

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
}
