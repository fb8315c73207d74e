// Stand-in runtime package.
package aws.smithy.kotlin.runtime.http

import java.io.Closeable
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpHeaders
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers
import java.util.concurrent.Executors
import kotlinx.coroutines.future.await

class HttpRequestBuilder(
    var method: String = "GET",
    var path: String = "/",
    val headers: MutableMap<String, String> = mutableMapOf(),
    var body: ByteArray = ByteArray(0),
) {
    var endpoint: String = ""
    val uri: URI get() = URI(endpoint.trimEnd('/') + path)

    fun copy() = HttpRequestBuilder(method, path, headers.toMutableMap(), body)
}

class HttpResponse(val status: Int, val headers: HttpHeaders, val body: ByteArray)

interface HttpClientEngine : Closeable {
    suspend fun roundTrip(request: HttpRequestBuilder): HttpResponse
}

/**
 * Runs on the JDK HttpClient pinned to HTTP/1.1, while the SDK's default engine on the JVM is
 * built on OkHttp.
 */
class DefaultHttpEngine : HttpClientEngine {
    private val executor = Executors.newCachedThreadPool()
    private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).executor(executor).build()

    override suspend fun roundTrip(request: HttpRequestBuilder): HttpResponse {
        val builder = HttpRequest.newBuilder(request.uri).method(request.method, HttpRequest.BodyPublishers.ofByteArray(request.body))
        // The JDK client writes Host itself, from the same URI the signer read it from.
        request.headers.filterKeys { !it.equals("Host", true) }.forEach { (name, value) -> builder.header(name, value) }
        val response = client.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        return HttpResponse(response.statusCode(), response.headers(), response.body())
    }

    override fun close() = executor.shutdown()
}

class SdkHttpClient(val engine: HttpClientEngine) {
    suspend fun call(request: HttpRequestBuilder): HttpResponse = engine.roundTrip(request)
}
