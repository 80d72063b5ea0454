/*
 * Wraps protobuf Column and ColumnSpec builders so that block callbacks can fill them in.
 * BlockBuilderAction collects column and foreign-key specs into its own builder. On execute it
 * sets the flags, adds the named column reference, and then passes the builder to its callback.
 * BlockScope returns lambdas that write into one shared ColumnSpec builder.
 */
package writers

import blocks.BlockBase
import blocks.ColumnDef
import blocks.HasParameter
import blocks.ResolvedType
import blocks.Result
import proto.Schema
import resolver.TypeExtensionWriter
import resolver.Resolver

internal class ValueParameterWriters {

    class BlockBuilderAction(
            private val def: TableDef,
            private val index: Int,
            val name: String,
            private val block: (Schema.Column.Builder) -> Unit
    ) : BlockBase() {
        /**
         * The same builder is used by addColumn, addForeignKey and execute, so specs added before
         * execute reach the callback in one message.
         */
        val builder: Schema.Column.Builder = Schema.Column.newBuilder()

        override fun resolve(type: ResolvedType): HasParameter? {
            return Resolver.resolve(type, ColumnSpecApplier(type, this, def))
        }

        override fun addColumn(index: Int): ColumnDef? {
            // This index parameter shadows the constructor's index, which execute uses only as
            // flags.
            return buildColumn(def, index) { builder.addColumnSpec(it.build()) }
        }

        override fun addForeignKey(index: Int): ColumnDef? {
            return buildColumn(def, index) { builder.addForeignSpec(it.build()) }
        }

        override fun execute() {
            // Flags equal to the default are left unset on the builder
            if (index != Schema.Column.getDefaultInstance().flags) {
                builder.flags = index
            }
            builder.addRef(def.findColumn(name))
            // The callback runs last, so it sees the flags and the reference already set.
            block(builder)
        }

    }

    class BlockScope(private val builder: Schema.ColumnSpec.Builder) {
        fun columnBuilderOf(name: String?, def: TableDef): (Schema.ColumnSpec.Builder) -> Unit {
            // Writes into the scope's builder, not the argument; a null name skips the reference
            // but still nests the built spec.
            return {
                if (name != null) {
                    builder.addRef(def.findColumn(name))
                }
                builder.addNested(it.build())
            }
        }

        fun applyBlockOf(def: TableDef, table: ResolvedType): TypeExtensionWriter.() -> Result? {
            return { applySingle(table, builder, def) }
        }
    }
}
