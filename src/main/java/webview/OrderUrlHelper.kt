/*
 * Builds an order link by plain string joining; a null orderNo appears as the text null.
 */
package webview

import app.network.AppConfig

/**
 * Links of the shop's (XiaoE) orders, which the order list opens in the shop's web page.
 */
object OrderUrlHelper {
    fun buildUrl(orderNo: String?) = AppConfig.h5Url() + "order/detail?orderNo=" + orderNo
}
