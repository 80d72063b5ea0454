/*
 * Function value that turns off access checks on a reflected method.
 */
package app.processing.elements

import java.lang.reflect.Method

object MethodAccessEnabler : (Method) -> Unit {
    fun makeAccessible(method: Method) {
        // Only this Method object changes, and module rules can make it throw.
        method.isAccessible = true
    }

    override fun invoke(method: Method) = makeAccessible(method)
}
