/*
 * Adds a descriptor for each annotation present on targetClass to a caller-supplied collection,
 * usable directly or as a function value.
 */
package app.processing.elements

import descriptors.AnnotationDescriptor

class AnnotationCollector(private val targetClass: Class<*>) : (MutableCollection<AnnotationDescriptor>) -> Unit {
    fun copyAnnotationsInto(result: MutableCollection<AnnotationDescriptor>) {
        // Appends without clearing, so earlier entries in result stay.
        result.addAll(targetClass.annotations.map { AnnotationDescriptor.mapOrResolveJavaAnnotation(it, true) })
    }

    override fun invoke(result: MutableCollection<AnnotationDescriptor>) = copyAnnotationsInto(result)
}
