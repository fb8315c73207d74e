// Stand-in runtime package.
package aws.sdk.kotlin.runtime.http.middleware

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.operation.ModifyRequestMiddleware
import java.util.UUID

// One invocation id per call, and each attempt's number.
class AwsRetryHeaderMiddleware : ModifyRequestMiddleware {
    private val invocationId = UUID.randomUUID().toString()
    private var attempt = 0

    override fun modifyRequest(request: HttpRequestBuilder) {
        request.headers["amz-sdk-invocation-id"] = invocationId
        request.headers["amz-sdk-request"] = "attempt=${++attempt}"
    }
}

class UserAgent(private val metadata: AwsUserAgentMetadata) : ModifyRequestMiddleware {
    override fun modifyRequest(request: HttpRequestBuilder) {
        request.headers["User-Agent"] = metadata.userAgent
    }
}

// Passes a Lambda function's trace id on, so that the service can spot a call that loops back.
class RecursionDetection : ModifyRequestMiddleware {
    override fun modifyRequest(request: HttpRequestBuilder) {
        val traceId = System.getenv("_X_AMZN_TRACE_ID")
        if (System.getenv("AWS_LAMBDA_FUNCTION_NAME") != null && traceId != null) request.headers["X-Amzn-Trace-Id"] = traceId
    }
}
