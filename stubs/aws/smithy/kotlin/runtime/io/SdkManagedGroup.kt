// Stand-in runtime package.
package aws.smithy.kotlin.runtime.io

import java.io.Closeable

class SdkManagedGroup {
    private val resources = mutableListOf<Closeable>()

    fun add(resource: Closeable) { resources += resource }

    /**
     * Closes each resource outright, while the SDK's group closes one only when no other client
     * still shares it.
     */
    fun unshareAll() {
        resources.forEach { it.close() }
        resources.clear()
    }
}

fun SdkManagedGroup.addIfManaged(value: Any?) {
    if (value is Closeable) add(value)
}
