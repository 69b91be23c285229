/*
 * Holds one comment, with its nested replies, as decoded from JSON through Gson's SerializedName
 * keys, and moves it between Android components as a Parcelable. writeToParcel writes the fields
 * in declaration order, and the private Parcel constructor reads them back in exactly that order,
 * so the two must always be edited together. Nullable numbers, the boolean, the reply list and the
 * school object get a leading 0 or 1 presence flag, while strings and string lists rely on
 * Parcel's own null handling. Replies are written and read recursively, so each one uses this same
 * layout.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * commentId is the only non-nullable property, and the Parcel constructor asserts it with !!,
 * while every other field comes back as null when it was written as null.
 */
data class Comment(
    @SerializedName("commentId") val commentId: String,
    @SerializedName("commentReliesNum") val commentReliesNum: Int?,
    @SerializedName("commentReliesUnreadNum") val commentReliesUnreadNum: Int?,
    @SerializedName("commentReplies") val commentReplies: List<Comment>?,
    val content: String?,
    @SerializedName("createTime") val createTime: String?,
    val identity: List<String>?,
    @SerializedName("isDeleted") val isDeleted: Int?,
    @SerializedName("isMark") val isMark: Int?,
    @SerializedName("isThumbsUp") val isThumbsUp: Boolean?,
    @SerializedName("isTop") val isTop: Int?,
    @SerializedName("objectId") val objectId: String?,
    val openid: String?,
    @SerializedName("questionId") val questionId: String?,
    @SerializedName("replyUserName") val replyUserName: String?,
    @SerializedName("replyUserPicUrlList") val replyUserPicUrlList: List<String>?,
    @SerializedName("replyUserPicUrlListSize") val replyUserPicUrlListSize: Int?,
    @SerializedName("schoolInfo") val schoolInfo: CommentSchool?,
    val status: Int?,
    @SerializedName("thumbsUpNum") val thumbsUpNum: Int?,
    val type: Int?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("userPicUrl") val userPicUrl: String?,
    @SerializedName("userRole") val userRole: Int?,
    @SerializedName("viewNum") val viewNum: Int?
) : Parcelable {
    // Nullable values are stored as a presence flag (0 or 1) followed by the value.
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        source.readInt().takeIf { it != 0 }?.let {
            // After the presence flag comes a count, then that many full Comment layouts back to
            // back; two replies are stored as 1, 2, reply one, reply two.
            val size = source.readInt()
            val result = ArrayList<Comment>(size)
            for (i in 0 until size) {
                // Each reply is rebuilt through the same CREATOR, which consumes exactly the ints
                // and strings that reply wrote, leaving the parcel positioned at the next sibling
                // or field.
                result.add(CREATOR.createFromParcel(source))
            }
            result
        },
        source.readString(),
        source.readString(),
        source.createStringArrayList(),
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        source.readInt().takeIf { it != 0 }?.let { 0 != source.readInt() },
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.createStringArrayList(),
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        source.readInt().takeIf { it != 0 }?.let { CommentSchool.CREATOR.createFromParcel(source) },
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        source.readString(),
        source.readString(),
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        source.readInt().takeIf { it != 0 }?.let { source.readInt() }
    )

    /**
     * No field holds a file descriptor, so no special content flags are reported.
     */
    override fun describeContents() = 0

    /**
     * Every write here must match the constructor's read at the same position, because a Parcel
     * has no field names, and one missing or extra int shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
        writeString(commentId)
        if (commentReliesNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(commentReliesNum)
        }
        if (commentReliesUnreadNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(commentReliesUnreadNum)
        }
        if (commentReplies == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size is written before the elements so the reader knows how many nested comments
            // to parse. An empty list writes 1 then 0, unlike null, which writes only 0.
            writeInt(commentReplies.size)
            commentReplies.forEach { it.writeToParcel(out, flags) }
        }
        writeString(content)
        writeString(createTime)
        writeStringList(identity)
        if (isDeleted == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isDeleted)
        }
        if (isMark == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isMark)
        }
        if (isThumbsUp == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The boolean is stored as an int, and the reader treats any non-zero value as true,
            // so true is written as 1 followed by 1.
            writeInt(if (isThumbsUp) 1 else 0)
        }
        if (isTop == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isTop)
        }
        writeString(objectId)
        writeString(openid)
        writeString(questionId)
        writeString(replyUserName)
        writeStringList(replyUserPicUrlList)
        if (replyUserPicUrlListSize == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(replyUserPicUrlListSize)
        }
        if (schoolInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The school object writes its own fields inline, and the reader uses
            // CommentSchool.CREATOR, so that class's read and write order must also stay in step.
            schoolInfo.writeToParcel(out, flags)
        }
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(status)
        }
        if (thumbsUpNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(thumbsUpNum)
        }
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(type)
        }
        writeString(userName)
        writeString(userPicUrl)
        if (userRole == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(userRole)
        }
        if (viewNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(viewNum)
        }
    }

    class Creator : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel) = Comment(parcel)
        /**
         * The array can hold nulls, which the Parcelable.Creator contract for typed arrays allows.
         */
        override fun newArray(size: Int) = arrayOfNulls<Comment?>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on Comment, which is where Android's
         * Parcelable machinery looks for the creator by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = Creator()
    }
}
