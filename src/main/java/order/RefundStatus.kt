/*
 * Status codes are Strings, so "1" and "11" are different values, and checking one state means
 * testing each of its codes.
 */
package order

/**
 * Refund status codes as the mall backend sends them in OrderRefund.status. The Alt codes are the
 * backend's other states that the app shows the same way as the main one.
 */
object RefundStatus {
    fun refundClosed() = "0"
    fun waitingReview() = "1"
    fun waitingReviewAlt() = "11"
    fun merchantRefused() = "2"
    fun merchantRefusedAlt() = "21"
    fun merchantRefusedAlt2() = "22"
    fun merchantRefusedAlt3() = "23"
    fun merchantAgreedReturn() = "3"
    fun refundSuccess() = "4"
    fun refundSuccessAlt() = "41"

    /**
     * These helpers give only the main code of each state, never an Alt code.
     */
    fun getRejectedStatus() = merchantRefused()
    fun getCompletedStatus() = refundSuccess()
    fun getClosedStatus() = refundClosed()
}
