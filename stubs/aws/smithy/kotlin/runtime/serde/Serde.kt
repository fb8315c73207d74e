// Stand-in runtime package.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.*

enum class SerialKind { Integer, Long, String, Enum, Timestamp, List, Map, Struct }

interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg val traits: FieldTrait) {
    // A field of the only format here, JSON, named as on the wire.
    constructor(kind: SerialKind, serialName: String) : this(kind, JsonSerialName(serialName))

    var index: Int = 0
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }

        fun fields(vararg descriptors: SdkFieldDescriptor) = descriptors.forEach(::field)
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

// JSON is the only format here, so its serializer and deserializer stand for the general ones.
typealias Serializer = JsonSerializer
typealias Deserializer = JsonDeserializer

fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit) = SdkSerializable { serializeFn(it, this) }

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T = beginStruct(descriptor).block()

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T = beginList(descriptor).block()

fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T = beginMap(descriptor).block()
