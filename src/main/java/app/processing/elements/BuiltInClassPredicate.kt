/*
 * Function value that tests a Java class model with isBuiltInClass.
 */
package app.processing.elements

import checks.isBuiltInClass
import javamodel.JavaClass

object BuiltInClassPredicate : (JavaClass) -> Boolean {
    override fun invoke(it: JavaClass): Boolean = it.isBuiltInClass
}
