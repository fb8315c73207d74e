// Stand-in runtime package.
package aws.smithy.kotlin.runtime.collections

class AttributeKey<T : Any>(val name: String)

open class MutableAttributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getOrNull(key: AttributeKey<T>): T? = values[key] as T?
    operator fun <T : Any> get(key: AttributeKey<T>): T = getOrNull(key) ?: error("${key.name} is not set")
    operator fun <T : Any> set(key: AttributeKey<T>, value: T) { values[key] = value }
    operator fun contains(key: AttributeKey<*>): Boolean = key in values
}

fun <T : Any> MutableAttributes.putIfAbsent(key: AttributeKey<T>, value: T) = putIfAbsentNotNull(key, value)

fun <T : Any> MutableAttributes.putIfAbsentNotNull(key: AttributeKey<T>, value: T?) {
    if (value != null && key !in this) this[key] = value
}

class AttributesBuilder : MutableAttributes() {
    infix fun String.to(value: String) { this@AttributesBuilder[AttributeKey<String>(this)] = value }
}

fun attributesOf(block: AttributesBuilder.() -> Unit): MutableAttributes = AttributesBuilder().apply(block)
