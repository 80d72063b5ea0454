/*
 * Function value that turns off access checks on a reflected constructor.
 */
package app.processing.elements

import java.lang.reflect.Constructor

object ConstructorAccessEnabler : (Constructor<*>) -> Unit {
    fun makeAccessible(constructor: Constructor<*>) {
        // Only this Constructor object changes, and module rules can make it throw.
        constructor.isAccessible = true
    }

    override fun invoke(constructor: Constructor<*>) = makeAccessible(constructor)
}
