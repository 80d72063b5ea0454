/*
 * Callback with one method for agreeing and one for disagreeing.
 */
package terms

interface TermListener {
    fun onAgree()

    fun onDisagree()
}
