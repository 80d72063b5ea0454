package app.processing.elements

import descriptors.ClassId

/**
 * Looks classes up through a class loader; a name it cannot load gives null.
 */
open class ClassReflector(private val classLoader: ClassLoader? = ClassReflector::class.java.classLoader) {
    open fun resolveClass(classId: ClassId): Class<*>? =
        runCatching { Class.forName(classId.name, false, classLoader) }.getOrNull()
}
