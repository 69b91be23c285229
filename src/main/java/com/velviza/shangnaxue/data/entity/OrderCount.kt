package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

/**
 * @Description 订单数量的返回model
 */
 data class OrderCount(
    @SerializedName("notReceived")
     val notReceived: Int?,//待收货
     @SerializedName("notDelivered")
     val notDelivered: Int?,//待发货
      val received: Int?,//已完成
     @SerializedName("groupWaiting")
     val groupWaiting: Int?,//待成团
      val unpaid: Int?,//待付款
      val refund: Int?//退款

)
