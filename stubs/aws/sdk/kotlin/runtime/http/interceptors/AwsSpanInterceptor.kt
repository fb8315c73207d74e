// Stand-in: what this client calls of a runtime package.
package aws.sdk.kotlin.runtime.http.interceptors

import aws.smithy.kotlin.runtime.http.operation.HttpInterceptor

object AwsSpanInterceptor : HttpInterceptor
