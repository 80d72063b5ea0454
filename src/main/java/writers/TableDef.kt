package writers

import blocks.ColumnDef
import blocks.ResolvedType
import proto.Schema

/** Where a metadata writer files the names it writes. */
interface TableDef {
    fun findColumn(name: String): Int
}

/** What a value parameter's extension writer works on. */
internal class ColumnSpecApplier(val type: ResolvedType, val action: ValueParameterWriters.BlockBuilderAction, val def: TableDef)

/** A type visitor takes no callbacks here (ColumnDef has no members), so none is given and output is not called. */
internal fun buildColumn(def: TableDef, flags: Int, output: (Schema.ColumnSpec.Builder) -> Unit): ColumnDef? = null
