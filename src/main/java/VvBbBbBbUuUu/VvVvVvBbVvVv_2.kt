package VvBbBbBbUuUu

import UuBbVvVvUuBbBbBbBbVvUu.BbUuUuBbUuUuUuVvBbVv_2

object VvVvVvBbVvVv_2 {
    /** Declared in the class itself. */
    @JvmStatic
    fun UuBbVvVvVv(property: BbUuUuBbUuUuUuVvBbVv_2): Boolean = property.kind == 0

    /** Made up by the compiler. */
    @JvmStatic
    fun UuVvUuUuUuVvBbVvBb(property: BbUuUuBbUuUuUuVvBbVv_2): Boolean = property.kind == 3
}
