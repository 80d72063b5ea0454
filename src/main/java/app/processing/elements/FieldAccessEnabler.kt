/*
 * Function value that turns off access checks on a reflected field.
 */
package app.processing.elements

import java.lang.reflect.Field

object FieldAccessEnabler : (Field) -> Unit {
    fun makeAccessible(field: Field) {
        // Only this Field object changes, and module rules can make it throw.
        field.isAccessible = true
    }

    override fun invoke(field: Field) = makeAccessible(field)
}
