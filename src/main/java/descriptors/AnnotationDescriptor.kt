package descriptors

/**
 * An annotation found on a class, kept together with whether its default values count.
 */
class AnnotationDescriptor(val annotation: Annotation, val includeDefaultValues: Boolean) {

    override fun toString(): String = annotation.toString()

    companion object {
        @JvmStatic
        fun mapOrResolveJavaAnnotation(annotation: Annotation, includeDefaultValues: Boolean): AnnotationDescriptor =
            AnnotationDescriptor(annotation, includeDefaultValues)
    }
}
