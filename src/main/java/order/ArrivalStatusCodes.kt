/*
 * Holds the arrival status codes that OrderUtils.getArrivalStatusText matches against.
 */
package order

object ArrivalStatusCodes {
    private val RESERVED_CODE = "2"
    private val ARRIVED_CODE = "3"
    private val CANCELLED_CODE = "5"

    /**
     * Each getter's return type is nullable, though each constant is non-null.
     */
    fun getCancelledCode(): String? {
        return CANCELLED_CODE
    }

    fun getArrivedCode(): String? {
        return ARRIVED_CODE
    }

    fun getReservedCode(): String? {
        return RESERVED_CODE
    }
}
