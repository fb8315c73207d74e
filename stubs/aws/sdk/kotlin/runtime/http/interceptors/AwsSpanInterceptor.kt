// Stand-in runtime package: only what this client calls.
package aws.sdk.kotlin.runtime.http.interceptors

import aws.smithy.kotlin.runtime.http.operation.HttpInterceptor

object AwsSpanInterceptor : HttpInterceptor
