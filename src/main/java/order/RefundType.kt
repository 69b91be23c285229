/*
 * Refund kinds, each pairing a string code with a display label.
 */
package order

enum class RefundType(val code: String, val label: String) {

    ONLY_MONEY("1", "仅退款"),
    MONEY_GOOD("2", "退货退款");
}
