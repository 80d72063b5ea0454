package properties

object PropertyKinds {
    /** Declared in the class itself. */
    @JvmStatic
    fun isDeclared(property: Property): Boolean = property.kind == 0

    /** Made up by the compiler. */
    @JvmStatic
    fun isSynthesized(property: Property): Boolean = property.kind == 3
}
