/*
 * Function value that is true when a reflected method is declared static.
 */
package app.processing.elements

import java.lang.reflect.Method
import java.lang.reflect.Modifier

object StaticMethodPredicate : (Method) -> Boolean {
    override fun invoke(method: Method): Boolean = Modifier.isStatic(method.modifiers)
}
