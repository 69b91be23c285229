/*
 * Carries one order's shipment data (recipient, phone, address, tracking number and description,
 * plus a list of tracking entries), filled by Gson and passed between Android components as a
 * Parcelable. writeToParcel flattens six strings, then the detail list, and CREATOR rebuilds the
 * object by reading in that same order, so both sides must change together.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderLogistics(
    val id: String?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("telNum")
    val telNum: String?,
    val address: String?,
    @SerializedName("logisticsDesc")
    val logisticsDesc: String?,
    @SerializedName("logisticsNo")
    val logisticsNo: String?,
    @SerializedName("listOrderLogisticsDetail")
    val listOrderLogisticsDetail: List<OrderLogisticsDetail>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userName)
        parcel.writeString(telNum)
        parcel.writeString(address)
        parcel.writeString(logisticsDesc)
        parcel.writeString(logisticsNo)
        // A leading int flags the list: 0 for null, 1 for present, so an empty list comes back
        // empty rather than null.
        if(listOrderLogisticsDetail == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(listOrderLogisticsDetail!!.size)
            listOrderLogisticsDetail!!.forEach {
                // Each detail writes its four strings inline without a class marker, which is why
                // reading calls OrderLogisticsDetail's creator directly instead of readParcelable.
                it.writeToParcel(parcel,flags)
            }
        }
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderLogistics> {
        override fun createFromParcel(parcel: Parcel): OrderLogistics {
            val id: String? = parcel.readString()
            val userName: String? =  parcel.readString()
            val  telNum: String? =  parcel.readString()
            val address: String? =  parcel.readString()
            val  logisticsDesc: String? =  parcel.readString()
            val  logisticsNo: String? =  parcel.readString()
            var array :MutableList<OrderLogisticsDetail>? = null
            // For example, a two-entry list arrives as 1, 2, then 2 × 4 strings; the flag selects
            // this branch, size 2 presizes the list and the loop reads two details.
            if(parcel.readInt()==0){
                array = null
            }else{
                val size: Int = parcel.readInt()
                 array = ArrayList<OrderLogisticsDetail>(size)
                for (element  in 0 until size){
                    array.add(OrderLogisticsDetail.createFromParcel(parcel))
                }
            }
            return OrderLogistics(id, userName, telNum, address, logisticsDesc, logisticsNo, array)
        }

        override fun newArray(size: Int): Array<OrderLogistics?> {
            return arrayOfNulls<OrderLogistics>(size)
        }
    }
}
