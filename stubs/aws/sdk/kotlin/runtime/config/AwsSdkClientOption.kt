// Stand-in runtime package: only what this client calls.
package aws.sdk.kotlin.runtime.config

import aws.smithy.kotlin.runtime.collections.AttributeKey

object AwsSdkClientOption {
    val ApplicationId = AttributeKey<String>("ApplicationId")
}
