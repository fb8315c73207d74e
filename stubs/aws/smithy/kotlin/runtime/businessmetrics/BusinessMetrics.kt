// Stand-in runtime package.
package aws.smithy.kotlin.runtime.businessmetrics

import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.operation.ExecutionContext

interface BusinessMetric {
    val identifier: String
}

val BusinessMetrics = AttributeKey<MutableSet<String>>("BusinessMetrics")

fun ExecutionContext.emitBusinessMetric(metric: BusinessMetric) {
    (getOrNull(BusinessMetrics) ?: mutableSetOf<String>().also { this[BusinessMetrics] = it }).add(metric.identifier)
}
