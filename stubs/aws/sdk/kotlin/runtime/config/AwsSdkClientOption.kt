// Stand-in runtime package.
package aws.sdk.kotlin.runtime.config

import aws.smithy.kotlin.runtime.collections.AttributeKey

object AwsSdkClientOption {
    val ApplicationId = AttributeKey<String>("ApplicationId")
}
