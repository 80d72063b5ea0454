package resolver

import writers.ColumnSpecApplier
import writers.TableDef
import blocks.HasParameter
import blocks.ResolvedType
import blocks.Result
import proto.Schema

/** A metadata extension, writing the extension parts of types. */
interface TypeExtensionWriter {
    fun applySingle(type: ResolvedType, builder: Schema.ColumnSpec.Builder, def: TableDef): Result?
}

internal object Resolver {
    /** Value parameters carry no extension data, so no extension visitor is given for them. */
    fun resolve(type: ResolvedType, applier: ColumnSpecApplier): HasParameter? = null
}
