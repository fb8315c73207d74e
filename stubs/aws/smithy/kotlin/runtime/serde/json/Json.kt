// Stand-in runtime package. JSON goes through jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.*
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

class JsonSerialName(val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String get() = traits.firstNotNullOf { it as? JsonSerialName }.name

private val factory = JsonFactory()

// Struct, list and map bodies are all written through this one serializer.
class JsonSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    fun beginStruct(descriptor: SdkObjectDescriptor) = apply { generator.writeStartObject() }
    fun endStruct() = generator.writeEndObject()

    // A String, Int or Long value.
    fun field(descriptor: SdkFieldDescriptor, value: Any) = entry(descriptor.serialName, value)
    fun entry(key: String, value: Any) = generator.run { writeFieldName(key); writeObject(value) }

    fun listField(descriptor: SdkFieldDescriptor, block: JsonSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    fun mapField(descriptor: SdkFieldDescriptor, block: JsonSerializer.() -> Unit) {
        generator.writeObjectFieldStart(descriptor.serialName)
        block()
        generator.writeEndObject()
    }

    fun serializeString(value: String) = generator.writeString(value)
    fun serializeLong(value: Long) = generator.writeNumber(value)
    fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)
    fun toByteArray(): ByteArray = generator.flush().let { out.toByteArray() }
}

// Struct fields, list elements and map entries are all read through this one deserializer.
// A field whose value is JSON null is passed over as absent; an unknown field's index is -1.
class JsonDeserializer(payload: ByteArray) {
    private val parser = factory.createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }
    private fun take(): JsonToken? = peek().also { peeked = null }
    /**
     * A mismatch throws IllegalStateException from check, where the SDK's JSON deserializer throws
     * its DeserializationException.
     */
    private fun expect(token: JsonToken) = check(take() == token) { "expected $token but found ${parser.currentToken}" }

    fun beginStruct(descriptor: SdkObjectDescriptor) = apply {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
    }

    fun beginList(descriptor: SdkFieldDescriptor) = apply { expect(JsonToken.START_ARRAY) }
    fun beginMap(descriptor: SdkFieldDescriptor) = apply { expect(JsonToken.START_OBJECT) }

    fun findNextFieldIndex(): Int? {
        while (take() == JsonToken.FIELD_NAME) {
            val name = parser.currentName()
            if (peek() == JsonToken.VALUE_NULL) take() else return structs.last().fields.find { it.serialName == name }?.index ?: -1
        }
        structs.removeLast()
        return null
    }

    fun skipValue() {
        take()
        parser.skipChildren()
    }

    fun hasNextElement(): Boolean = (peek() != JsonToken.END_ARRAY).also { if (!it) take() }
    fun hasNextEntry(): Boolean = take() == JsonToken.FIELD_NAME
    fun key(): String = parser.currentName()
    fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL
    /**
     * Takes the next token's text whatever its type, so a number or boolean comes back as text,
     * where the SDK's deserializer rejects a token that is not a string.
     */
    fun deserializeString(): String = take().let { parser.text }
    fun deserializeLong(): Long = take().let { parser.longValue }
    fun deserializeNull(): Nothing? = take().let { null }
}
