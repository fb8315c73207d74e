// Stand-in runtime package: only what this client calls.
package aws.sdk.kotlin.runtime.http

class ApiMetadata(val serviceId: String, val version: String)

class AwsUserAgentMetadata(val userAgent: String) {
    companion object {
        fun fromEnvironment(api: ApiMetadata, appId: String? = null) = AwsUserAgentMetadata(
            "api/${api.serviceId}#${api.version} os/${System.getProperty("os.name").lowercase()} " +
                "lang/kotlin#${KotlinVersion.CURRENT} md/jvm#${System.getProperty("java.version")}" +
                (appId?.let { " app/$it" } ?: ""),
        )
    }
}
