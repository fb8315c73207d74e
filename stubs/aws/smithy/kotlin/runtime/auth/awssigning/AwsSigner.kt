// Stand-in runtime package: only what this client calls.
package aws.smithy.kotlin.runtime.auth.awssigning

import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProvider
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

object DefaultAwsSigner : AwsSigner {
    private val timeFormat = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC)

    override fun sign(request: HttpRequestBuilder, credentials: Credentials, region: String, service: String, time: Instant) {
        val amzDate = timeFormat.format(time)
        val uri = request.uri
        request.headers["Host"] = uri.authority
        request.headers["X-Amz-Date"] = amzDate
        credentials.sessionToken?.let { request.headers["X-Amz-Security-Token"] = it }
        val headers = request.headers.entries.associate { it.key.lowercase() to it.value.trim() }.toSortedMap()
        val signedHeaders = headers.keys.joinToString(";")
        val canonicalRequest = listOf(
            request.method,
            uri.rawPath.ifEmpty { "/" },
            "",
            headers.entries.joinToString("") { "${it.key}:${it.value}\n" },
            signedHeaders,
            hex(MessageDigest.getInstance("SHA-256").digest(request.body)),
        ).joinToString("\n")
        val scope = "${amzDate.take(8)}/$region/$service/aws4_request"
        val stringToSign = "AWS4-HMAC-SHA256\n$amzDate\n$scope\n" +
            hex(MessageDigest.getInstance("SHA-256").digest(canonicalRequest.toByteArray()))
        val key = scope.split('/').fold("AWS4${credentials.secretAccessKey}".toByteArray(), ::hmac)
        request.headers["Authorization"] = "AWS4-HMAC-SHA256 Credential=${credentials.accessKeyId}/$scope, " +
            "SignedHeaders=$signedHeaders, Signature=${hex(hmac(key, stringToSign))}"
    }

    private fun hmac(key: ByteArray, data: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data.toByteArray())

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
}
