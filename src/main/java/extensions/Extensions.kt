package extensions

import app.writers.ColumnSpec
import app.writers.HasParameter
import metadata.DeclarationExtensionVisitor
import metadata.TypeProto
import model.TypeResult
import proto.Lookup
import proto.MetadataProto.TypeAliasMessage

/** A metadata extension, writing the extension parts of declarations. */
interface ExtensionWriter {
    fun writeDeclarationExtensions(type: TypeProto, builder: TypeAliasMessage.Builder, owner: ColumnSpec): DeclarationExtensionVisitor?
}

/** A metadata extension, writing the extension parts of type parameters. */
interface TypeParameterExtensionWriter {
    fun applyWith(type: TypeProto, pages: Lookup.Table.Pages, context: HasParameter): TypeResult
}

/** Gives the visitor of the one extension this build has (the writers in app.writers) for type. */
fun <T> applySingleExtension(type: TypeProto, block: () -> T): T = block()

@JvmName("applySingleExtensionOn")
fun <T> TypeProto.applySingleExtension(block: () -> T): T = applySingleExtension(this, block)
