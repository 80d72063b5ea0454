package UuUuBbUuVvUuUuVvVvUuVvBb

import javax.lang.model.element.AnnotationMirror

/**
 * An annotation as an annotation processor sees it.
 */
class VvVvVvBbVvVv_2(val mirror: AnnotationMirror) {

    override fun toString(): String = mirror.toString()

    companion object {
        @JvmStatic
        fun VvBbBbBbBbBbUu(mirror: AnnotationMirror): VvVvVvBbVvVv_2 = VvVvVvBbVvVv_2(mirror)
    }
}
