/*
 * Supplies a class on demand, either looked up through outer or the fixed targetClass.
 */
package app.processing.elements

import descriptors.ClassId

class ClassResolver(
    private val useClassId: Boolean,
    private val classId: ClassId?,
    private val outer: ClassReflector,
    private val targetClass: Class<*>,
) : () -> Class<*> {
    /**
     * A null classId falls back to targetClass even when useClassId is set, and a failed lookup
     * throws IllegalStateException.
     */
    override fun invoke(): Class<*> = if (useClassId && classId != null) {
        outer.resolveClass(classId) ?: error("No class found for: $classId.")
    } else {
        targetClass
    }
}
