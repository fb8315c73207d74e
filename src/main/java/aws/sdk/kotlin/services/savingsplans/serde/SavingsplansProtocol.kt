/*
 * Provides the HTTP plumbing shared by every operation serializer and deserializer in this
 * package. Requests become JSON POSTs to a per-operation path, successful responses go to the
 * operation's body reader, and failures become typed exceptions. The status is checked before any
 * body is read, so a body reader only ever sees 2xx responses. Error responses go through
 * throwSavingsplansError, which reads only the message key of the body.
 */
package aws.sdk.kotlin.services.savingsplans.serde

import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

// POSTs the operation's JSON body to its path.
internal abstract class JsonOperationSerializer<T>(
    private val path: String,
    private val serializeBody: (ExecutionContext, T) -> ByteArray,
) : HttpSerializer<T> {
    override fun serialize(context: ExecutionContext, input: T) =
        HttpRequestBuilder("POST", path, mutableMapOf("Content-Type" to "application/json"), serializeBody(context, input))
}

// Reads a 2xx answer's body; any other answer is thrown as the service's exception.
internal abstract class JsonOperationDeserializer<T>(private val deserializeBody: (Deserializer) -> T) : HttpDeserializer<T> {
    override fun deserialize(context: ExecutionContext, response: HttpResponse): T {
        if (response.status !in 200..299) throwSavingsplansError(response)
        return deserializeBody(JsonDeserializer(response.body))
    }
}

// Reads a JSON list, dropping null elements.
internal fun <T> Deserializer.deserializeNonNullList(descriptor: SdkFieldDescriptor, element: Deserializer.() -> T): List<T> =
    deserializeList(descriptor) {
        val col0 = ArrayList<T>()
        while (hasNextElement()) {
            // deserializeNull consumes the null token so the loop moves on to the next element.
            // For example, an array of x, null, y gives a two-element list.
            if (nextHasValue()) col0.add(element()) else deserializeNull()
        }
        col0
    }

// Throws the exception named by the X-Amzn-Errortype header, with the body's message; an unknown
// name becomes a SavingsplansException. 5xx and 429 answers are marked retryable.
internal fun throwSavingsplansError(response: HttpResponse): Nothing {
    // Only the part before the first colon is compared, so a header of "ValidationException:extra"
    // maps to ValidationException; a value without a colon is used whole. An absent header, or one
    // naming none of the four types, lands in the else branch.
    val errorType = response.headers.firstValue("X-Amzn-Errortype").orElse("").substringBefore(':')
    // An empty body is not parsed, since it holds no JSON object, and the message then stays null.
    val message = if (response.body.isEmpty()) null else deserializeErrorMessage(response.body)
    val exception = when (errorType) {
        "InternalServerException" -> InternalServerException(message)
        "ResourceNotFoundException" -> ResourceNotFoundException(message)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededException(message)
        "ValidationException" -> ValidationException(message)
        else -> SavingsplansException(message ?: "$errorType (HTTP ${response.status})")
    }
    // For example, a 503 or a 429 makes the exception retryable, while a 400 or a 404 does not.
    exception.retryable = response.status >= 500 || response.status == 429
    throw exception
}

/**
 * Reads only the top-level message key of an error body and skips everything else; it returns null
 * if that key is absent.
 */
private fun deserializeErrorMessage(payload: ByteArray): String? {
    var message: String? = null
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, "message")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { fields(MESSAGE_DESCRIPTOR) }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return message
}
