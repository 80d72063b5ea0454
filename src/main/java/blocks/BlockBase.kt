package blocks

typealias ResolvedType = metadata.TypeProto
typealias ColumnDef = metadata.TypeVisitor

/** Visitor of a value parameter's extensions. */
interface HasParameter

/** Visitor of a type's extensions. */
interface Result

/** Receives a value parameter: its type, vararg element type and extensions, then execute(). */
abstract class BlockBase {
    abstract fun addColumn(index: Int): ColumnDef?
    abstract fun addForeignKey(index: Int): ColumnDef?
    abstract fun resolve(type: ResolvedType): HasParameter?
    abstract fun execute()
}
