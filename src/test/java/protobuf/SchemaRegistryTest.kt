/*
 * Tests that SchemaRegistry picks a schema kind from what a class's dynamicMethod reports, keeps
 * one schema per class and rejects classes that are not messages.
 */
package protobuf

import app.auth.LiteMessage
import app.auth.RawMessageInfo
import app.auth.VersionedProtoMessage as V
import org.junit.Assert.*
import org.junit.Test

class SchemaRegistryTest {
    /**
     * Proto2 and MessageSet differ only in the info string given to RawMessageInfo; the assertions
     * below show the schema each gets.
     */
    class Proto2 : LiteMessage<Proto2, Any>() {
        override fun dynamicMethod(method: Int, a: Any?, b: Any?) = RawMessageInfo(this, "\u0001", null)
    }

    class MessageSet : LiteMessage<MessageSet, Any>() {
        override fun dynamicMethod(method: Int, a: Any?, b: Any?) = RawMessageInfo(this, "\u0003", null)
    }

    @Test
    fun schemaForBuildsTheChosenSchemaOncePerClass() {
        LiteMessage.registerDefaultInstance(Proto2::class.java, Proto2())
        LiteMessage.registerDefaultInstance(MessageSet::class.java, MessageSet())
        val r = SchemaRegistry()
        val proto3 = r.schemaFor(V::class.java) as MessageSchema
        // The generated message has no extension schema, while both classes here get the lite one.
        assertNull(proto3.extensionSchema)
        // assertSame shows that the second lookup returns the cached schema, not a new equal one.
        assertSame(proto3, r.schemaFor(V::class.java))
        assertSame(ExtensionSchemas.LITE_SCHEMA, (r.schemaFor(Proto2::class.java) as MessageSchema).extensionSchema)
        assertSame(ExtensionSchemas.LITE_SCHEMA, (r.schemaFor(MessageSet::class.java) as MessageSetSchema).extensionSchema)
    }

    @Test
    fun schemaForRejectsNonMessages() {
        assertThrows(UnsupportedOperationException::class.java) { SchemaRegistry().schemaFor(String::class.java) }
    }

    @Test
    fun schemaForObjectGoesByClass() = SchemaRegistry().run { assertSame(schemaFor(V::class.java), schemaForObject(V.newBuilder().buildPartial())) }
}
