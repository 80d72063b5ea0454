package app.writers

import writers.ValueParameterWriters.BlockBuilderAction
import writers.TableDef
import deserialization.FunctionContext
import deserialization.KotlinType
import deserialization.TypeExtensionContext
import extensions.applySingleExtension
import metadata.MetadataAnnotation
import metadata.TypeAliasExtensionVisitor
import metadata.TypeParameterVisitor
import metadata.TypeProto
import metadata.TypeVisitor
import metadata.Variance
import metadata.VersionRequirementVisitor
import model.AppliedType
import model.Column
import model.ExtendedType
import model.RowFactory
import model.SectionHandle
import proto.Lookup
import proto.MetadataProto.TypeAliasMessage
import proto.MetadataProto.TypeTableProto
import proto.Schema
import strings.StringTable

/** Where the writers file the names they write, and how a type parameter's upper bound is written. */
interface HasParameter {
    fun lookup(name: String): Int
    fun addColumn(flags: Int, output: (Schema.ColumnSpec.Builder) -> Unit): Column
}

/** The context a type alias is written in: its names and its string table. */
interface ColumnSpec : HasParameter {
    fun resolveName(name: String): Int
    val strings: StringTable
}

/** The context a constructor is written in. */
typealias PageCache = TableDef

interface ContextExtension

/** The writer of a declaration, holding the builder its extensions write into. */
interface TypeMapper {
    val declarationBuilder: TypeAliasMessage.Builder
}

class TypeDeserializer(val stringTable: StringTable, val contextExtensions: List<ContextExtension>)

/** Writes a module fragment's package; complete() ends it. */
open class DefaultFunctionContext(val strings: StringTable, val contextExtensions: List<ContextExtension>) : FunctionContext {
    open fun complete() {}

    fun buildFunction(): FunctionContext = this
}

/** Writes a module fragment's class; finish() ends it. */
open class DefaultTypeExtensionContext(val strings: StringTable, val contextExtensions: List<ContextExtension>) : TypeExtensionContext {
    open fun finish() {}

    fun buildExtension(): TypeExtensionContext = this
}

/** A constructor's extension visitor: the constructor writer and its context. */
internal class ApplySingleExtension(val type: TypeProto, val update: DeferredUpdate, val pageCache: PageCache) : ExtendedType

internal object TypeWrapper {
    fun wrap(type: TypeProto, visitor: ExtendedType): ExtendedType = applySingleExtension(type) { visitor }
}

internal fun newSection(pageCache: PageCache, flags: Int, name: String, output: (Schema.Column.Builder) -> Unit): SectionHandle =
    BlockBuilderAction(pageCache, flags, name, output)

internal fun writeTypeParameter(
    owner: ColumnSpec, flags: Int, name: String, id: Int, variance: Variance, output: (Lookup.Table.Pages) -> Unit,
): TypeParameterVisitor? = TypeParameterWriters.PageCache(owner, name, id, flags, variance, output)

internal fun applyToPages(type: TypeProto, pages: Lookup.Table.Pages, context: HasParameter): AppliedType =
    object : AppliedType {}

internal fun writeAnnotation(annotation: MetadataAnnotation, strings: StringTable): MetadataAnnotation = annotation

// Types, version requirements and type-alias or module extensions take no callbacks here (their visitor types
// have no members), so no visitor is given for them and their outputs are not called.
internal fun newRowFactory(pageCache: PageCache, output: (Int) -> Unit): RowFactory = object : RowFactory {}

internal fun writeVersionRequirement(owner: ColumnSpec, output: (Int) -> Unit): VersionRequirementVisitor? = null

internal fun writeType(owner: ColumnSpec, flags: Int, output: (Schema.ColumnSpec.Builder) -> Unit): TypeVisitor? = null

internal fun writeTypeAliasExtensions(type: TypeProto, builder: TypeAliasMessage.Builder, owner: ColumnSpec): TypeAliasExtensionVisitor? = null

internal fun extendType(type: TypeProto, typeTable: TypeTableProto.Builder, deserializer: TypeDeserializer): KotlinType? = null
