/*
 * Wraps a label so ENTER and EXIT print as Enter and Exit.
 */
package preview

@JvmInline
value class EnterExit(val value: String) {
    override fun toString(): String = value

    companion object {
        val ENTER = EnterExit("Enter")
        val EXIT = EnterExit("Exit")
    }
}
