/*
 * Holds one product line of an order, filled from JSON through the Gson field names and passed
 * between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and the private constructor reads them back in that same order, so the two must always
 * change together. Each nullable number or nested object goes out as a flag int (1 present, 0
 * absent), followed by its value only when the flag is 1. Strings rely on the parcel's own null
 * handling. Refunds, SPU info and delivery place are written by their own writeToParcel and
 * rebuilt through their CREATOR objects.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 订单中的商品（同时实现 Parcelable）
 */
data class OrderProduct(
    val id: String?,
    @SerializedName("orderId") val orderId: String?,        // 所属订单ID
    @SerializedName("spuId") val spuId: String?,            // 商品SPU ID
    @SerializedName("spuName") val spuName: String?,        // 商品SPU名称
    @SerializedName("specInfo") val specInfo: String?,      // 规格信息
    val quantity: Int?,                               // 购买数量
    @SerializedName("paymentPrice") val paymentPrice: Float?, // 支付价格
    @SerializedName("freightPrice") val freightPrice: String?, // 运费
    @SerializedName("salesPrice") val salesPrice: String?,     // 销售价格
    @SerializedName("picUrl") val picUrl: String?,            // 商品图片
    @SerializedName("freightTemplateName") val freightTemplateName: String?, // 运费模板名
    @SerializedName("miniUrl") val miniUrl: String?,
    val status: String?,                             // 状态
    @SerializedName("isRefund") val isRefund: String?,        // 是否退款
    @SerializedName("surplusRefund") val surplusRefund: Float?, // 剩余退款金额
    @SerializedName("listOrderRefunds") val listOrderRefunds: List<RefundItem>?, // 退款历史
    @SerializedName("goodsSpuInfo") val goodsSpuInfo: GoodsSpuInfo?, // 商品SPU详情
    @SerializedName("deliveryPlace") val deliveryPlace: DeliveryPlace?, // 发货地信息
) : Parcelable {
    /**
     * Each argument consumes the next value in the order writeToParcel produced it, so reordering
     * either side shifts every later field. In each `if (parcel.readInt() != 0)`, the flag is read
     * first and the value is read only when the flag is non-zero.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null, // quantity
        if (parcel.readInt() != 0) parcel.readFloat() else null, // paymentPrice
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readFloat() else null, // surplusRefund
        if (parcel.readInt() != 0) {
            // 读取 List<RefundItem>
            val size = parcel.readInt()
            // The size is read right after the presence flag, then that many RefundItems are
            // parsed one after another. For example, flag 1 and size 2 read two items. An empty
            // list was written as 1, 0, so it comes back as an empty list, not null.
            List(size) { RefundItem.CREATOR.createFromParcel(parcel) }
        } else null,
        if (parcel.readInt() != 0) GoodsSpuInfo.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) DeliveryPlace.CREATOR.createFromParcel(parcel) else null,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderId)
        parcel.writeString(spuId)
        parcel.writeString(spuName)
        parcel.writeString(specInfo)

        // quantity (Int?)
        if (quantity != null) {
            // Writing 1 tells the constructor that an int follows. A lone 0 is read back as null.
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        } else {
            parcel.writeInt(0)
        }

        // paymentPrice (Float?)
        if (paymentPrice != null) {
            parcel.writeInt(1)
            parcel.writeFloat(paymentPrice)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(freightPrice)
        parcel.writeString(salesPrice)
        parcel.writeString(picUrl)
        parcel.writeString(freightTemplateName)
        parcel.writeString(miniUrl)
        parcel.writeString(status)
        parcel.writeString(isRefund)

        // surplusRefund (Float?)
        if (surplusRefund != null) {
            parcel.writeInt(1)
            parcel.writeFloat(surplusRefund)
        } else {
            parcel.writeInt(0)
        }

        // listOrderRefunds
        if (listOrderRefunds != null) {
            parcel.writeInt(1)
            parcel.writeInt(listOrderRefunds.size)
            // Items are written back to back with no per-item flag, so the reader relies on the
            // count written just above.
            listOrderRefunds.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }

        // goodsSpuInfo
        if (goodsSpuInfo != null) {
            parcel.writeInt(1)
            goodsSpuInfo.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        // deliveryPlace
        if (deliveryPlace != null) {
            parcel.writeInt(1)
            deliveryPlace.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderProduct> = object : Parcelable.Creator<OrderProduct> {
            override fun createFromParcel(parcel: Parcel): OrderProduct {
                return OrderProduct(parcel)
            }

            override fun newArray(size: Int): Array<OrderProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
