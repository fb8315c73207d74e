// Stand-in runtime package.
package aws.sdk.kotlin.runtime.http

class ApiMetadata(val serviceId: String, val version: String)

class AwsUserAgentMetadata(val userAgent: String) {
    companion object {
        fun fromEnvironment(api: ApiMetadata, appId: String? = null) = AwsUserAgentMetadata(
            "api/${api.serviceId}#${api.version} lang/kotlin#${KotlinVersion.CURRENT} md/jvm#${System.getProperty("java.version")}" +
                (appId?.let { " app/$it" } ?: ""),
        )
    }
}
