/*
 * Reservation states; getReservationStatusText looks an entry up by its code.
 */
package order

enum class ReservationStatus(val code: String, val label: String) {

    OFF_SHELF("0", "已下架"),
    END("2", "预约已截止"),
    RESERVED("3", "已预约"),
    NO_QUOTA("4", "名额已满"),
    OK("5", "立即预约");
}
