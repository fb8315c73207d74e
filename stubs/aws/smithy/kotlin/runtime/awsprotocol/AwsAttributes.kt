// Stand-in runtime package.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.collections.AttributeKey

object AwsAttributes {
    val Region = AttributeKey<String>("Region")
}
