// Stand-in runtime package: only what this client calls.
package aws.smithy.kotlin.runtime.operation

import aws.smithy.kotlin.runtime.collections.MutableAttributes

class ExecutionContext : MutableAttributes()
