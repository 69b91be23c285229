package com.velviza.shangnaxue.data.entity

/**
 * 提交订单时的商品项（无 Parcelable）
 */
data class OrderSubmitSku(
    var spuId: String?,
    var skuId: String?,
    var freightPrice: Float?,
    var paymentPrice: Float?,
    var quantity: Int
)
