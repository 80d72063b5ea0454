package checks

import javamodel.JavaClass

/** A Java class that Kotlin sees under a kotlin.* name, such as java.lang.String. */
val JavaClass.isMappedToKotlin: Boolean
    get() = !type.isPrimitive && !isBuiltInClass && type.kotlin.qualifiedName?.startsWith("kotlin.") == true

/** A class the Kotlin runtime itself declares. */
val JavaClass.isBuiltInClass: Boolean
    get() = type.name.startsWith("kotlin.")
