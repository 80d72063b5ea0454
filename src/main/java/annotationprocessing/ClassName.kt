package annotationprocessing

/**
 * A class named by its canonical name, as Elements.getTypeElement takes it.
 */
data class ClassName(val canonicalName: String) {
    override fun toString(): String = canonicalName
}
