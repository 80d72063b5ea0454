/*
 * Function value that is true when a reflected method is declared private.
 */
package app.processing.elements

import java.lang.reflect.Method
import java.lang.reflect.Modifier

object PrivateMethodPredicate : (Method) -> Boolean {
    override fun invoke(method: Method): Boolean = Modifier.isPrivate(method.modifiers)
}
