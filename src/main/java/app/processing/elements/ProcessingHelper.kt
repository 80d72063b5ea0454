/*
 * Looks up type elements and the JvmName annotation through the supplied Elements, and holds small
 * function objects that processors pass around as lambdas. The property predicates delegate to
 * PropertyKinds, and the element filters delegate to ElementFilter. Two collectors turn a type's
 * annotation mirrors into ProcessorAnnotation values, and a resolver picks either a class found by
 * name or a given element. AnnotationNameCollector also writes the JvmName name value into a
 * shared Ref, so callers read that ref only after invoking the collector.
 */
package app.processing.elements

import annotationprocessing.ClassName
import annotationprocessing.ProcessorAnnotation
import properties.Property
import properties.PropertyKinds

import kotlin.jvm.internal.Ref

import javax.lang.model.element.AnnotationMirror
import javax.lang.model.element.AnnotationValue
import javax.lang.model.element.Element
import javax.lang.model.element.ExecutableElement
import javax.lang.model.element.TypeElement
import javax.lang.model.type.TypeMirror
import javax.lang.model.util.ElementFilter
import javax.lang.model.util.Elements

/**
 * Utility class for annotation processors.
 *
 */
internal class ProcessingHelper(private val elements: Elements) {

    /**
     * The lookup runs on the first call to annotationTypeOf or nameElementOf, and later calls
     * reuse the same TypeElement.
     */
    private val jvmName: TypeElement by lazy { elements.getTypeElement(JvmName::class.java.canonicalName) }

    fun annotationTypeOf(): TypeMirror = jvmName.asType()

    /**
     * single() throws unless the annotation declares exactly one method. For JvmName that method
     * is name, which is the key used against elementValues in addAnnotationName.
     */
    fun nameElementOf(): ExecutableElement = ElementFilter.methodsIn(jvmName.enclosedElements).single()

    /**
     * Returns null when the Elements utility has no type with this canonical name.
     * TypeElementResolver turns that null into an error.
     */
    fun findTypeElement(className: ClassName): TypeElement? = elements.getTypeElement(className.canonicalName)

    object DeclaredPropertyPredicate : (Property) -> Boolean {
        override fun invoke(it: Property): Boolean {
            return PropertyKinds.isDeclared(it)
        }
    }

    /**
     * Keeps only the elements of method kind, in the input's order, and drops fields, constructors
     * and nested types. The other methodsIn objects below behave the same way.
     */
    object MethodsInFilter : (Iterable<Element>) -> List<ExecutableElement> {
        override fun invoke(it: Iterable<Element>): List<ExecutableElement> {
            return ElementFilter.methodsIn(it)
        }
    }

    object MethodsInSelector : (Iterable<Element>) -> List<ExecutableElement> {
        override fun invoke(it: Iterable<Element>): List<ExecutableElement> {
            return ElementFilter.methodsIn(it)
        }
    }

    /**
     * Maps the annotations of `typeElement` and stores the `name` property of the
     * generation annotation in `nameRef`.
     */
    class AnnotationNameCollector(
        private val typeElement: TypeElement,
        private val processingHelper: ProcessingHelper,
        private val nameRef: Ref.ObjectRef<String?>,
    ) : (MutableCollection<ProcessorAnnotation>) -> Unit {

        /**
         * For each mirror, the name is recorded before the mirror is converted. Results go into a
         * local list and are added with one addAll after the loop. If a JvmName mirror lacks its
         * name value, the exception leaves createAnnotations unchanged.
         */
        fun collectAnnotations(createAnnotations: MutableCollection<ProcessorAnnotation>) {
            val annotationMirrors: List<AnnotationMirror> = typeElement.annotationMirrors
            val annotations = ArrayList<ProcessorAnnotation>(annotationMirrors.size)

            for (mirror in annotationMirrors) {
                addAnnotationName(mirror)
                annotations.add(ProcessorAnnotation.of(mirror))
            }

            createAnnotations.addAll(annotations)
        }

        private fun addAnnotationName(mirror: AnnotationMirror) {
            if (mirror.annotationType == processingHelper.annotationTypeOf()) {
                // elementValues holds only values written explicitly at the use site, not
                // defaults. A JvmName without an explicit name therefore ends in the exception.
                val value: AnnotationValue = mirror.elementValues[processingHelper.nameElementOf()]
                        ?: throw IllegalArgumentException("No name property found on $mirror")
                // If more than one mirror matched, the last one overwrites earlier values in
                // nameRef.
                nameRef.element = value.value as String
            }
        }

        override fun invoke(result: MutableCollection<ProcessorAnnotation>) {
            collectAnnotations(result)
        }
    }

    object SynthesizedPropertyPredicate : (Property) -> Boolean {
        override fun invoke(it: Property): Boolean {
            return PropertyKinds.isSynthesized(it)
        }
    }

    object MethodsInExtractor : (Iterable<Element>) -> List<ExecutableElement> {
        override fun invoke(it: Iterable<Element>): List<ExecutableElement> {
            return ElementFilter.methodsIn(it)
        }
    }

    object MethodsInMapper : (Iterable<Element>) -> List<ExecutableElement> {
        override fun invoke(it: Iterable<Element>): List<ExecutableElement> {
            return ElementFilter.methodsIn(it)
        }
    }

    object MethodsInCollector : (Iterable<Element>) -> List<ExecutableElement> {
        override fun invoke(it: Iterable<Element>): List<ExecutableElement> {
            return ElementFilter.methodsIn(it)
        }
    }

    /**
     * Unlike the methodsIn objects, this keeps only constructor elements.
     */
    object ConstructorsInFunction : (Iterable<Element>) -> List<ExecutableElement> {
        override fun invoke(it: Iterable<Element>): List<ExecutableElement> {
            return ElementFilter.constructorsIn(it)
        }
    }

    object MethodsInLookup : (Iterable<Element>) -> List<ExecutableElement> {
        override fun invoke(it: Iterable<Element>): List<ExecutableElement> {
            return ElementFilter.methodsIn(it)
        }
    }

    /**
     * Collects the same ProcessorAnnotation list as AnnotationNameCollector but records no name.
     */
    class AnnotationMirrorMapper(private val typeElement: TypeElement) : (MutableCollection<ProcessorAnnotation>) -> Unit {

        fun collectAnnotations(createAnnotations: MutableCollection<ProcessorAnnotation>) {
            val annotationMirrors: List<AnnotationMirror> = typeElement.annotationMirrors
            val annotations = ArrayList<ProcessorAnnotation>(annotationMirrors.size)

            for (mirror in annotationMirrors) {
                annotations.add(ProcessorAnnotation.of(mirror))
            }

            createAnnotations.addAll(annotations)
        }

        override fun invoke(result: MutableCollection<ProcessorAnnotation>) {
            collectAnnotations(result)
        }
    }

    object MethodsInQuery : (Iterable<Element>) -> List<ExecutableElement> {
        override fun invoke(it: Iterable<Element>): List<ExecutableElement> {
            return ElementFilter.methodsIn(it)
        }
    }

    class TypeElementResolver(
        private val useClassName: Boolean,
        private val className: ClassName?,
        private val processingHelper: ProcessingHelper,
        private val element: TypeElement,
    ) : () -> TypeElement {

        override fun invoke(): TypeElement {
            // If useClassName is set but className is null, this falls through to element. A
            // className that resolves to no class is an error instead.
            if (useClassName) {
                // If className is given but findTypeElement returns null, this throws rather than
                // falling back to element.
                if (className != null) {
                    val typeElement = processingHelper.findTypeElement(className)

                    if (typeElement != null) {
                        return typeElement
                    } else {
                        throw IllegalStateException("No class found for: $className.")
                    }
                }
            }

            // Reached when useClassName is false, whatever className holds, or when it is true but
            // className is null. For example, (false, someName) returns element without looking up
            // someName.
            return element
        }
    }
}
