/*
 * Stateless helpers that turn order fields into display text, links and flags, plus one shared
 * LiveData refresh signal. Status codes are compared as strings, so a null or unknown code yields
 * an empty label.
 */
package order

import androidx.lifecycle.MutableLiveData
import app.share.DateUtils
import com.velviza.shangnaxue.data.entity.Order
import com.velviza.shangnaxue.data.entity.OrderProduct
import com.velviza.shangnaxue.data.entity.RefundItem
import com.velviza.shangnaxue.data.entity.Sku
import app.network.AppConfig
import kotlin.math.min

object OrderUtils {

    val refreshSignal = MutableLiveData<Boolean?>()

    private val REFUND_REASONS = listOf("协商一致退款", "七天无理由退货", "错拍/多拍/不喜欢", "未按约定时间发货", "快递一直未送到", "其他")

    const val SERVICE_PHONE = "12300000000"
    const val DEFAULT_LIMIT = 8

    fun getPayTypeName(payType: Int?) = when (payType) {
        1 -> "免费"
        2 -> "线下支付"
        3 -> "线上支付"
        else -> ""
    }

    /**
     * A null order or null price counts as 0, which is not priced.
     */
    fun isPriced(order: Order?) = (order?.paymentPrice ?: 0f) > 0

    /**
     * Both conditions must hold; null stock counts as 0 and fails.
     */
    fun isSkuAvailable(sku: Sku) = (sku.stock ?: 0) > 0 && sku.enable == "1"

    fun isNoQuotaOrder(order: Order?) = order?.orderType == "4"

    fun getServicePhone() = SERVICE_PHONE

    fun getFreightTemplateName(order: Order?): String? = getFirstProduct(order)?.freightTemplateName

    // A missing time counts as 0.
    fun getEarlierTimeMillis(timeA: String?, timeB: String?): Long {
        val millisA = timeA?.let { DateUtils.parseDate(it, "yyyy-MM-dd HH:mm:ss").time } ?: 0L
        val millisB = timeB?.let { DateUtils.parseDate(it, "yyyy-MM-dd HH:mm:ss").time } ?: 0L
        // Because a missing time becomes 0, a single null argument makes the result 0.
        return min(millisA, millisB)
    }

    fun getGroupDetailPath(id: String?) = "/pagesMall/pages/group-details/index?id=$id"

    /**
     * A null productId is appended as the text "null" by string concatenation.
     */
    fun getShareLink(productId: String?) = AppConfig.shareUrl() + "?id=" + productId

    fun getInviteLink(inviteCode: String?) = AppConfig.inviteUrl() + "?id=" + inviteCode

    fun getRefundReasons(): List<String> = REFUND_REASONS

    /**
     * Finds the entry whose code matches: "4" gives NO_QUOTA's label, and an unknown code gives
     * "".
     */
    fun getReservationStatusText(status: String?) = ReservationStatus.values().firstOrNull { it.code == status }?.label ?: ""

    /**
     * The getters never return null, so a null status falls through to else.
     */
    fun getArrivalStatusText(status: String?) = when (status) {
        ArrivalStatusCodes.getReservedCode() -> "已预约"
        ArrivalStatusCodes.getArrivedCode() -> "已到校"
        ArrivalStatusCodes.getCancelledCode() -> "已取消"
        else -> ""
    }

    /**
     * needsGroup only changes the label for status "1".
     */
    fun getOrderStatusText(status: String?, needsGroup: Boolean): String = when (status) {
        "0" -> "待付款"
        "1" -> if (needsGroup) "已成团" else "买家已付款"
        "2" -> "商家已发货"
        "3" -> "交易完成"
        "5" -> "交易关闭"
        "6" -> "退款"
        "10" -> "待成团"
        else -> ""
    }

    /**
     * Also true for a null order, because the null-safe chain yields null, which differs from the
     * marker string.
     */
    fun needsDelivery(order: Order?) = order?.orderLogistics?.userName != "无需配送"

    fun isGroupOrder(order: Order?) = order?.grouponInfo != null

    fun hasValidRefund(order: Order?): Boolean {
        val refund = order?.orderRefunds ?: return false
        // Any refund counts unless its status is rejected, completed or closed.
        return refund.status != RefundStatus.getRejectedStatus() && refund.status != RefundStatus.getCompletedStatus() && refund.status != RefundStatus.getClosedStatus()
    }

    fun getFirstProduct(order: Order?): OrderProduct? = order?.listOrderItem?.firstOrNull()

    fun notifyRefresh() {
        // setValue must be called on the main thread; observers then receive true.
        refreshSignal.setValue(true)
    }

    fun getFirstRefund(product: OrderProduct?): RefundItem? = product?.listOrderRefunds?.firstOrNull()
}
