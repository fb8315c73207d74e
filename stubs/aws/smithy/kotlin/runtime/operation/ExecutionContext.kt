// Stand-in runtime package.
package aws.smithy.kotlin.runtime.operation

import aws.smithy.kotlin.runtime.collections.MutableAttributes

class ExecutionContext : MutableAttributes()
