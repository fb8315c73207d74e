// Stand-in runtime package.
package aws.sdk.kotlin.runtime.http.interceptors.businessmetrics

import aws.smithy.kotlin.runtime.businessmetrics.*
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.operation.HttpInterceptor
import aws.smithy.kotlin.runtime.operation.ExecutionContext

object AwsBusinessMetric {
    enum class Credentials(override val identifier: String) : BusinessMetric {
        CREDENTIALS_CODE("e"),
    }
}

class BusinessMetricsInterceptor : HttpInterceptor {
    override fun modifyBeforeSigning(context: ExecutionContext, request: HttpRequestBuilder) {
        val metrics = context.getOrNull(BusinessMetrics) ?: return
        request.headers["User-Agent"] = "${request.headers["User-Agent"].orEmpty()} m/${metrics.joinToString(",")}".trim()
    }
}
