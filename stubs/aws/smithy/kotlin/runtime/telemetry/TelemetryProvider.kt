// Stand-in runtime package.
package aws.smithy.kotlin.runtime.telemetry

/**
 * Empty here; the runtime's interface supplies tracer, meter and logger providers.
 */
interface TelemetryProvider {
    companion object {
        val None: TelemetryProvider = object : TelemetryProvider {}
    }
}
