package model

typealias TypeProto = metadata.TypeProto
typealias Column = metadata.TypeVisitor
typealias Direction = metadata.Variance
typealias SectionHandle = blocks.BlockBase
typealias RowFactory = metadata.VersionRequirementVisitor

/** Visitor of a type parameter's extensions. */
interface AppliedType
typealias TypeResult = AppliedType

/** Visitor of a constructor's extensions. */
interface ExtendedType

/** One bit of a declaration's flags. */
class Flag(private val bit: Int) {
    fun matches(flags: Int): Boolean = flags and (1 shl bit) != 0

    object Parameter {
        /** The type parameter is reified. */
        val FLAG = Flag(0)
    }
}

/** Receives a type parameter: its upper bounds and extensions, then create(). */
abstract class PageStore {
    abstract fun column(index: Int): Column?
    abstract fun build(type: TypeProto): AppliedType?
    abstract fun create()
}

/** Receives a constructor: value parameters, version requirements and extensions, then run(). */
abstract class UpdateBase {
    abstract fun addSection(index: Int, name: String): SectionHandle?
    abstract fun createRowFactory(): RowFactory?
    abstract fun wrapType(type: TypeProto): ExtendedType?
    abstract fun run()
}
