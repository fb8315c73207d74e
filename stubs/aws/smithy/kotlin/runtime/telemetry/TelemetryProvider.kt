// Stand-in runtime package: only what this client calls.
package aws.smithy.kotlin.runtime.telemetry

interface TelemetryProvider {
    companion object {
        val None: TelemetryProvider = object : TelemetryProvider {}
    }
}
