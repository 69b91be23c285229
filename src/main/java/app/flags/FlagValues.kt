/*
 * Holds three integer constants, each passed unchanged through identity.
 */
package app.flags

class FlagValues {
    companion object {
        val flagOne = identity(1)

        val flagTwo = identity(2)
        val flagThree = identity(3)

        fun identity(value: Int) = value
    }
}
