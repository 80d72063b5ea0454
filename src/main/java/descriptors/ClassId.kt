package descriptors

/**
 * A class named by its binary name, as Class.forName takes it.
 */
data class ClassId(val name: String) {
    override fun toString(): String = name
}
