/*
 * Turns type protos into Kotlin types against one type table that the context creates and owns.
 * The function and extension contexts it hands out write into that same table. A function or
 * extension is added to the table only once its context's complete or finish has run.
 */
package app.writers

import deserialization.BaseDeserializationContext
import deserialization.FunctionContext
import deserialization.KotlinType
import deserialization.TypeExtensionContext
import deserialization.TypeProto
import extensions.applySingleExtension
import proto.MetadataProto.TypeTableProto
import strings.StringTable

open class DeserializationContext (
    stringTable: StringTable,
    contextExtensions: List<ContextExtension> = emptyList()
) : BaseDeserializationContext() {
    /**
     * The !! throws a NullPointerException if createTypeTable returns null, so construction fails
     * rather than yielding a context without a table.
     */
    val typeTable = TypeTableProto.createTypeTable()!!
    val typeDeserializer = TypeDeserializer(stringTable, contextExtensions)

    /** 扩展类型 */
    override fun expandType(type: TypeProto): KotlinType? {
        // The lambda passes the shared typeTable and typeDeserializer to extendType.
        return applySingleExtension(type) {
            extendType(type, typeTable, typeDeserializer)
        }
    }

    override fun getFunctionContext(): FunctionContext? {
        // Every call returns a new context. super.complete() runs before buildFunction, so the
        // function is built only after the default completion.
        return object : DefaultFunctionContext(typeDeserializer.stringTable, typeDeserializer.contextExtensions) {
            override fun complete() {
                super.complete()
                typeTable.addFunction(buildFunction())
            }
        }
    }

    /** extension */
    override fun getExtensionContext(): TypeExtensionContext? {
        return object : DefaultTypeExtensionContext(typeDeserializer.stringTable, typeDeserializer.contextExtensions) {
            /**
             * As with functions, the extension is built only after super.finish() and then added
             * to the shared typeTable.
             */
            override fun finish() {
                super.finish()
                typeTable.addExtension(buildExtension())
            }
        }
    }
}
