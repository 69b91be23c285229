package util

/**
 * Calculates the difference between [a] and [b] for the given [modulus].
 */
internal fun differenceModulo(a: Int, b: Int, modulus: Int): Int {
    return mod(mod(a, modulus) - mod(b, modulus), modulus)
}

/**
 * Calculates the last element of the progression defined by the given parameters.
 */
internal fun progressionLastElement(start: Int, end: Int, step: Int): Int = when {
    // E.g. start 1, end 9, step 3: 9 minus 2 gives 7.
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

/**
 * Result lies in 0 until b for positive b, e.g. mod(-7, 3) is 2.
 */
internal fun mod(a: Int, b: Int): Int {
    val mod = a % b
    return if (mod >= 0) mod else mod + b
}
