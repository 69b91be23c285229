/*
 * Describes one resource of a school, such as an image or video with a title, content and flags;
 * Gson fills it and it travels as a Parcelable. writeToParcel and the Creator share a fixed
 * layout. id and categoryId come first as flagged longs, then six nullable strings in declared
 * order, then sort, isDelete and isCover as flagged ints. A field added or moved on one side only
 * shifts every later read.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * id is private, so outside code sees it only through toString, equals and hashCode, yet it still
 * travels through the parcel.
 */
data class SchoolResource(
    /**
     * 资源id
     */
    private val id: Long?,

    /**
     * 资源分类id
     */
    @SerializedName("categoryId")
    val categoryId: Long?,

    /**
     * 资源图片
     */
    @SerializedName("imageUrl")
    val imageUrl: String?,

    // 视频url
    @SerializedName("videoUrl")
    val videoUrl: String?,

    val title: String?,

    val content: String?,

    @SerializedName("contentType")
    val contentType: String?,

    // 导览次标题
    @SerializedName("subTitle")
    val subTitle: String?,

    val sort: Int?,

    @SerializedName("isDelete")
    val isDelete: Int?,

    // 是否是封面
    @SerializedName("isCover")
    val isCover: Int?

) : Parcelable {
    /**
     * Parcel has no nullable primitive writes, so each Long or Int gets a 0/1 flag first. Example:
     * id null and categoryId 7 write 0, 1, 7.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }

        if (categoryId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(categoryId)
        }

        // The strings need no flag, because writeString records null itself and readString returns
        // it.
        out.writeString(imageUrl)
        out.writeString(videoUrl)
        out.writeString(title)
        out.writeString(content)
        out.writeString(contentType)
        out.writeString(subTitle)

        // isCover = 1 writes 1 then 1, while isCover null writes only 0.
        if (sort == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sort)
        }

        if (isDelete == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isDelete)
        }

        if (isCover == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isCover)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchoolResource> = Creator()
    }

    class Creator : Parcelable.Creator<SchoolResource> {
        override fun createFromParcel(parcel: Parcel): SchoolResource {
            // Named arguments are evaluated in source order. Each flag read inside an if therefore
            // happens before its value read, matching the write order.
            return SchoolResource(
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                categoryId = if (parcel.readInt() == 0) null else parcel.readLong(),
                imageUrl = parcel.readString(),
                videoUrl = parcel.readString(),
                title = parcel.readString(),
                content = parcel.readString(),
                contentType = parcel.readString(),
                subTitle = parcel.readString(),
                sort = if (parcel.readInt() == 0) null else parcel.readInt(),
                isDelete = if (parcel.readInt() == 0) null else parcel.readInt(),
                isCover = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SchoolResource?> {
            return arrayOfNulls(size)
        }
    }
}
