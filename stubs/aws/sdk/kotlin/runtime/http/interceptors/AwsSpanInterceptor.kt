// Stand-in runtime package.
package aws.sdk.kotlin.runtime.http.interceptors

import aws.smithy.kotlin.runtime.http.operation.HttpInterceptor

/**
 * Overrides nothing in this stub, unlike the SDK's, which adds AWS attributes to the tracing span.
 */
object AwsSpanInterceptor : HttpInterceptor
