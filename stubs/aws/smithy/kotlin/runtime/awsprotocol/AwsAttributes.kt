// Stand-in: what this client calls of a runtime package.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.collections.AttributeKey

object AwsAttributes {
    val Region = AttributeKey<String>("Region")
}
