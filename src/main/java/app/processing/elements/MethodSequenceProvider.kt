/*
 * Function value that yields a class's public methods, inherited ones included, as a sequence.
 */
package app.processing.elements

import java.lang.reflect.Method

object MethodSequenceProvider : (Class<*>) -> Sequence<Method> {
    override fun invoke(c: Class<*>): Sequence<Method> = c.methods.asSequence()
}
