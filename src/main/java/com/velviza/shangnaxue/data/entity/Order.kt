/*
 * Order carries one order as decoded from JSON, with Gson mapping each @SerializedName key onto a
 * nullable property, and makes it Parcelable so it can be passed between Android components.
 * writeToParcel emits every property in a fixed sequence, and CREATOR.createFromParcel reads that
 * same sequence back into the constructor, so the two methods together define the parcel layout.
 * Nested objects and list elements delegate to their own writeToParcel and CREATOR. A top-level
 * extension gives OrderLogistics a link built by OrderUtils from its id.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import order.OrderUtils

/**
 * 订单实体类
 */
data class Order (
    val id: String?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("paymentTime")
    val paymentTime: String?,
    @SerializedName("deliveryTime")
    val deliveryTime: String?,
    @SerializedName("orderNo")
    val orderNo: String?,
    @SerializedName("orderType")
    val orderType: String?,
    @SerializedName("relationId")
    val relationId: String?,
    @SerializedName("paymentPrice")
    val paymentPrice: Float?,
    @SerializedName("salesPrice")
    val salesPrice: Float?,
    @SerializedName("freightPrice")
    val freightPrice: Float?,
    val status: String?,

    @SerializedName("listOrderItem")
    val listOrderItem: List<OrderProduct>?,

    @SerializedName("orderLogistics")
    val orderLogistics: OrderLogistics?,

    // 拼团信息
    @SerializedName("grouponInfo")
    val grouponInfo: GrouponInfo?,

    // 拼团团内信息
    @SerializedName("grouponUser")
    val grouponUser: GroupUser?,

    @SerializedName("miniUrl")
    val miniUrl: String?,

    @SerializedName("verificationStatus")
    val verificationStatus: Int?,
    @SerializedName("exchangeCode")
    val exchangeCode: ExchangeCode?,

    @SerializedName("registrationInfoList")
    val registrationInfoList: List<RegistrationInfoList>?,

    @SerializedName("orderRefunds")
    val orderRefunds: RefundItem?,

    @SerializedName("cityId")
    val cityId: String?,
    @SerializedName("cityName")
    val cityName: String?,
    @SerializedName("telNum")
    val telNum: String?,
    @SerializedName("schoolListInfo")
    val schoolListInfo: School?,
    @SerializedName("schoolActivity")
    val schoolActivity: SchoolAct?,
    @SerializedName("schoolActivitySession")
    val schoolActivitySession: SchoolActSession?,

    @SerializedName("schoolActivitySpecId")
    val schoolActivitySpecId: String?,
    @SerializedName("schoolActivitySessionId")
    val schoolActivitySessionId: String?,
): Parcelable {

    // Nullable values are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings go straight to writeString because Parcel records a null string itself, so they
        // need no presence flag; the order of every write here is the layout createFromParcel
        // depends on.
        parcel.writeString(id)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeString(paymentTime)
        parcel.writeString(deliveryTime)
        parcel.writeString(orderNo)
        parcel.writeString(orderType)
        parcel.writeString(relationId)
        // For example, a paymentPrice of 12.5 writes int 1 then float 12.5, while null writes only
        // int 0, so the reader knows whether a float follows.
        if (paymentPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(paymentPrice)
        }
        if (salesPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(salesPrice)
        }
        if (freightPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(freightPrice)
        }
        parcel.writeString(status)
        // A list is written as a presence flag, then its size, then each element. An empty list
        // writes 1 then 0 and no elements, so it reads back as an empty list rather than null.
        if (listOrderItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listOrderItem.size)
            for (product in listOrderItem) {
                // Each element writes its own fields inline with the same flags; the matching
                // reader must consume exactly the bytes written here, or every later field shifts.
                product.writeToParcel(parcel, flags)
            }
        }
        if (orderLogistics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields in place after its flag, and
            // OrderLogistics.CREATOR reads them back at the same position.
            orderLogistics.writeToParcel(parcel, flags)
        }
        if (grouponInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            grouponInfo.writeToParcel(parcel, flags)
        }
        if (grouponUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            grouponUser.writeToParcel(parcel, flags)
        }
        parcel.writeString(miniUrl)
        // The flag keeps a null status apart from a real 0, since both would otherwise be a single
        // int.
        if (verificationStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(verificationStatus)
        }
        if (exchangeCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            exchangeCode.writeToParcel(parcel, flags)
        }
        if (registrationInfoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(registrationInfoList.size)
            for (info in registrationInfoList) {
                info.writeToParcel(parcel, flags)
            }
        }
        if (orderRefunds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderRefunds.writeToParcel(parcel, flags)
        }
        // These three strings sit between orderRefunds and schoolListInfo in the layout; moving
        // them means moving their reads too.
        parcel.writeString(cityId)
        parcel.writeString(cityName)
        parcel.writeString(telNum)
        if (schoolListInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            schoolListInfo.writeToParcel(parcel, flags)
        }
        if (schoolActivity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            schoolActivity.writeToParcel(parcel, flags)
        }
        if (schoolActivitySession == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            schoolActivitySession.writeToParcel(parcel, flags)
        }
        // These are the last writes; a new property has to be appended both here and at the end of
        // createFromParcel.
        parcel.writeString(schoolActivitySpecId)
        parcel.writeString(schoolActivitySessionId)
    }

    // Returning 0 reports that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR exposes it to Java as the static Order.CREATOR field
    // that the Parcelable contract looks up.
    companion object CREATOR : Parcelable.Creator<Order> {
        /**
         * Reads proceed in exactly the order writeToParcel wrote, each value consumed from the
         * current parcel position.
         */
        override fun createFromParcel(parcel: Parcel): Order {
            val id = parcel.readString()
            val createTime = parcel.readString()
            val updateTime = parcel.readString()
            val paymentTime = parcel.readString()
            val deliveryTime = parcel.readString()
            val orderNo = parcel.readString()
            val orderType = parcel.readString()
            val relationId = parcel.readString()
            // The flag is read first; when it is 0 the readFloat is skipped, so nothing is
            // consumed for an absent value.
            val paymentPrice = if (parcel.readInt() == 0) null else parcel.readFloat()
            val salesPrice = if (parcel.readInt() == 0) null else parcel.readFloat()
            val freightPrice = if (parcel.readInt() == 0) null else parcel.readFloat()
            val status = parcel.readString()
            // The list is assigned in either branch, which lets it be a val with no initial value.
            val listOrderItem: ArrayList<OrderProduct>?
            if (parcel.readInt() == 0) {
                listOrderItem = null
            } else {
                // The size follows the flag. For example, a size of 3 preallocates three slots and
                // runs OrderProduct.CREATOR three times.
                val size = parcel.readInt()
                listOrderItem = ArrayList(size)
                var i = 0
                while (i != size) {
                    listOrderItem.add(OrderProduct.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val orderLogistics = if (parcel.readInt() == 0) null else OrderLogistics.CREATOR.createFromParcel(parcel)
            val grouponInfo = if (parcel.readInt() == 0) null else GrouponInfo.CREATOR.createFromParcel(parcel)
            val grouponUser = if (parcel.readInt() == 0) null else GroupUser.CREATOR.createFromParcel(parcel)
            val miniUrl = parcel.readString()
            // Two readInts happen here, the flag and then the value, mirroring the two writeInts
            // for a non-null status.
            val verificationStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val exchangeCode = if (parcel.readInt() == 0) null else ExchangeCode.CREATOR.createFromParcel(parcel)
            val registrationInfoList: ArrayList<RegistrationInfoList>?
            if (parcel.readInt() == 0) {
                registrationInfoList = null
            } else {
                val size = parcel.readInt()
                registrationInfoList = ArrayList(size)
                var i = 0
                while (i != size) {
                    // Each element is rebuilt by RegistrationInfoList.CREATOR from the current
                    // position, just as the writer emitted them one after another.
                    registrationInfoList.add(RegistrationInfoList.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // After the registration list comes the refund, then the city strings, as in
            // writeToParcel.
            val orderRefunds = if (parcel.readInt() == 0) null else RefundItem.CREATOR.createFromParcel(parcel)
            val cityId = parcel.readString()
            val cityName = parcel.readString()
            val telNum = parcel.readString()
            val schoolListInfo = if (parcel.readInt() == 0) null else School.CREATOR.createFromParcel(parcel)
            val schoolActivity = if (parcel.readInt() == 0) null else SchoolAct.CREATOR.createFromParcel(parcel)
            val schoolActivitySession = if (parcel.readInt() == 0) null else SchoolActSession.CREATOR.createFromParcel(parcel)
            val schoolActivitySpecId = parcel.readString()
            val schoolActivitySessionId = parcel.readString()
            // The arguments are positional, so they must follow the constructor's declaration
            // order, not the read order, although here the two match.
            return Order(
                id, createTime, updateTime, paymentTime, deliveryTime, orderNo, orderType, relationId,
                paymentPrice, salesPrice, freightPrice, status, listOrderItem, orderLogistics, grouponInfo,
                grouponUser, miniUrl, verificationStatus, exchangeCode, registrationInfoList, orderRefunds,
                cityId, cityName, telNum, schoolListInfo, schoolActivity, schoolActivitySession,
                schoolActivitySpecId, schoolActivitySessionId
            )
        }

        /**
         * Parcel uses this to allocate a typed array of the requested length, with every slot null
         * until filled.
         */
        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Passes the logistics record's id to OrderUtils.getShareLink and returns the resulting string
 * unchanged.
 */
fun OrderLogistics.getDetailUrl(): String{
       return  OrderUtils.getShareLink(id)
}
