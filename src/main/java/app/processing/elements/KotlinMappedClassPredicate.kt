/*
 * Function value that tests a Java class model with isMappedToKotlin.
 */
package app.processing.elements

import checks.isMappedToKotlin
import javamodel.JavaClass

object KotlinMappedClassPredicate : (JavaClass) -> Boolean {
    override fun invoke(it: JavaClass): Boolean = it.isMappedToKotlin
}
