// Stand-in: what this client calls of a runtime package.
package aws.smithy.kotlin.runtime.operation

import aws.smithy.kotlin.runtime.collections.MutableAttributes

class ExecutionContext : MutableAttributes()
