/*
 * Function value that is true when a reflected method is declared final.
 */
package app.processing.elements

import java.lang.reflect.Method
import java.lang.reflect.Modifier

object FinalMethodPredicate : (Method) -> Boolean {
    override fun invoke(method: Method): Boolean = Modifier.isFinal(method.modifiers)
}
