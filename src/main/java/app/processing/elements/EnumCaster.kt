/*
 * Function value that casts a value to Enum<*>.
 */
package app.processing.elements

object EnumCaster : (Any?) -> Enum<*> {
    /**
     * Null or a non-enum value makes the cast throw.
     */
    override fun invoke(o: Any?): Enum<*> = o as Enum<*>
}
