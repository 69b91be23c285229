package app.bits

object FloatPacker {
    fun pack(float1: Float, float2: Float): Long {
        // High 32 bits hold float1's bits, low 32 bits hold float2's bits
        val long1 = java.lang.Float.floatToIntBits(float1).toLong()
        val longId = java.lang.Float.floatToIntBits(float2).toLong()
        // Masking keeps a negative float2's sign extension from overwriting float1's bits in the
        // high half.
        return (long1 shl 32) or (longId and 4294967295L)
    }
}
