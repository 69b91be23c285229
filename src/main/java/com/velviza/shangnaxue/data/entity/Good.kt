/*
 * Holds one goods record mapped from JSON through Gson's SerializedName names, and lets it pass
 * between Android components as a Parcelable. writeToParcel flattens every property into a Parcel
 * in a fixed order, and the private Parcel constructor, reached through CREATOR, reads them back
 * in that same order. Nullable numbers and nested objects are preceded by an int flag, 0 for null
 * and 1 for present, and nested lists also carry their size, so the two methods must always be
 * changed together.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and the flag scheme below lets each null survive a round trip
 * through a Parcel.
 */
data class Good(
    val id: String?,
    @SerializedName("tenantId") val tenantId: String?,
    @SerializedName("spuCode") val spuCode: String?,
    val name: String?,
    @SerializedName("sellPoint") val sellPoint: String?,
    val description: String?,
    @SerializedName("categoryFirst") val categoryFirst: String?,
    @SerializedName("categorySecond") val categorySecond: String?,
    @SerializedName("picUrls") val picUrls: List<String>?,
    val shelf: String?,
    val sort: Int?,
    @SerializedName("priceDown") val priceDown: Float?,
    @SerializedName("priceUp") val priceUp: Float?,
    @SerializedName("saleNum") val saleNum: Int?,
    @SerializedName("createTime") val createTime: String?,
    @SerializedName("updateTime") val updateTime: String?,
    @SerializedName("specType") val specType: String?,
    @SerializedName("delFlag") val delFlag: String?,
    @SerializedName("freightTemplatId") val freightTemplatId: String?,
    val skus: List<Sku>?,
    @SerializedName("freightTemplat") val freightTemplat: FreightTemplat?,
    @SerializedName("goodsSpuInfo") val goodsSpuInfo: GoodsSpuInfo?,
    val distance: Double?,
    val district: String?,
    @SerializedName("grouponInfo") val grouponInfo: GrouponInfo?,
    @SerializedName("miniUrl") val miniUrl: String?,
    @SerializedName("isShow") val isShow: String?,
    @SerializedName("goodsBrand") val goodsBrand: GoodsBrand?,
    @SerializedName("registrationInfoList") val registrationInfoList: List<RegistrationInfoList>?
) : Parcelable {
    // Arguments consume the Parcel strictly by position, so their order must mirror writeToParcel
    // exactly; one misplaced read shifts every later field. Each flagged field reads its flag
    // first: 0 yields null, otherwise the next read supplies the value.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else arrayListOf<Sku>().apply {
            // The size written after the flag sets how many Sku entries are rebuilt; a size of 0
            // gives an empty list, which stays distinct from null.
            repeat(parcel.readInt()) { add(Sku.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else FreightTemplat.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else GoodsSpuInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else GrouponInfo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else GoodsBrand.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else arrayListOf<RegistrationInfoList>().apply {
            // Last read, matching the final block written by writeToParcel.
            repeat(parcel.readInt()) { add(RegistrationInfoList.CREATOR.createFromParcel(parcel)) }
        }
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(tenantId)
        out.writeString(spuCode)
        out.writeString(name)
        out.writeString(sellPoint)
        out.writeString(description)
        out.writeString(categoryFirst)
        out.writeString(categorySecond)
        // writeStringList records a null list itself, and createStringArrayList turns that back
        // into null, so no separate flag is written here.
        out.writeStringList(picUrls)
        out.writeString(shelf)
        // Example: sort = 5 writes two ints, 1 then 5; sort = null writes only 0, so the reader
        // skips the value read.
        if (sort == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(sort)
        }
        if (priceDown == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(priceDown)
        }
        if (priceUp == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(priceUp)
        }
        if (saleNum == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(saleNum)
        }
        out.writeString(createTime)
        out.writeString(updateTime)
        out.writeString(specType)
        out.writeString(delFlag)
        out.writeString(freightTemplatId)
        // Writes the flag, then the size, then each Sku through its own writeToParcel with the
        // same flags; the reader's repeat loop relies on this size.
        if (skus == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(skus.size)
            for (sku in skus) {
                sku.writeToParcel(out, flags)
            }
        }
        if (freightTemplat == null) out.writeInt(0) else {
            out.writeInt(1)
            freightTemplat.writeToParcel(out, flags)
        }
        if (goodsSpuInfo == null) out.writeInt(0) else {
            out.writeInt(1)
            goodsSpuInfo.writeToParcel(out, flags)
        }
        if (distance == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(distance)
        }
        out.writeString(district)
        if (grouponInfo == null) out.writeInt(0) else {
            out.writeInt(1)
            grouponInfo.writeToParcel(out, flags)
        }
        out.writeString(miniUrl)
        out.writeString(isShow)
        if (goodsBrand == null) out.writeInt(0) else {
            out.writeInt(1)
            goodsBrand.writeToParcel(out, flags)
        }
        if (registrationInfoList == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(registrationInfoList.size)
            for (registrationInfoList1 in registrationInfoList) {
                registrationInfoList1.writeToParcel(out, flags)
            }
        }
    }

    // Returns 0, so no special contents such as file descriptors are reported.
    override fun describeContents(): Int {
        return 0
    }

    // The factory the framework calls to rebuild Good objects. createFromParcel delegates to the
    // private constructor, and newArray returns a null-filled array of the requested size.
    class Creator : Parcelable.Creator<Good> {
        override fun createFromParcel(parcel: Parcel): Good {
            return Good(parcel)
        }

        override fun newArray(size: Int): Array<Good?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on Good, which is where Android's Parcel
         * machinery looks up the factory. Nested types are rebuilt the same way, through their own
         * CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Good> = Creator()
    }
}
