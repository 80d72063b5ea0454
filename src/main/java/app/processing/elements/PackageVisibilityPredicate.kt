/*
 * Accepts methods that are public or protected, or whose declaring class lies in packageName.
 */
package app.processing.elements

import java.lang.reflect.Method
import java.lang.reflect.Modifier

class PackageVisibilityPredicate(private val packageName: String) : (Method) -> Boolean {
    /**
     * The package test ignores modifiers, so a private method there also passes, and it runs only
     * when neither public nor protected matched.
     */
    override fun invoke(method: Method): Boolean = (
        Modifier.isPublic(method.modifiers)
            || Modifier.isProtected(method.modifiers)
            || method.declaringClass.`package`.name == packageName
        )
}
