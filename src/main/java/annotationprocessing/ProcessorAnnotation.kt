package annotationprocessing

import javax.lang.model.element.AnnotationMirror

/**
 * An annotation as an annotation processor sees it.
 */
class ProcessorAnnotation(val mirror: AnnotationMirror) {

    override fun toString(): String = mirror.toString()

    companion object {
        @JvmStatic
        fun of(mirror: AnnotationMirror): ProcessorAnnotation = ProcessorAnnotation(mirror)
    }
}
