/*
 * Describes a goods category node that can hold nested child categories. Gson fills it from JSON,
 * and as a Parcelable a whole tree can be passed as one object. writeToParcel writes each child by
 * calling itself, and the Parcel constructor rebuilds each child through CREATOR, so both
 * directions recurse through the tree in the same order.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GoodCategoryTree(
    //分类id
    val id: String?,
    //子分类
    var children: MutableList<GoodCategoryTree>?,
    @SerializedName("picUrl")
    val picUrl: String?,
    //分类名称
    val name: String?,
    //分类顺序
    val sort: Int?

) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag; children follow as size plus items
    constructor(source: Parcel) : this(
        source.readString(),
        if (source.readInt() == 0) null else MutableList(source.readInt()) { CREATOR.createFromParcel(source) },
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt()
    )

    override fun writeToParcel(writeParcel:Parcel, flags: Int): Unit = with(writeParcel) {
        writeString(id)
        // children is a var, so it is copied into a local first; the null check can then
        // smart-cast the local to a non-null list.
        val list = children
        if (list == null) {
            writeInt(0)
        } else {
            // Example: two leaf children write 1, 2, and then, for each child, its id, a 0 for its
            // null children, its picUrl, its name and its sort flag.
            writeInt(1)
            writeInt(list.size)
            for (tree in list) {
                tree.writeToParcel(this, flags)
            }
        }
        writeString(picUrl)
        writeString(name)
        if (sort == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sort)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodCategoryTree> = object : Parcelable.Creator<GoodCategoryTree> {
            override fun createFromParcel(source: Parcel): GoodCategoryTree {
                return GoodCategoryTree(source)
            }

            override fun newArray(size: Int): Array<GoodCategoryTree?> {
                return arrayOfNulls(size)
            }
        }
    }

}
