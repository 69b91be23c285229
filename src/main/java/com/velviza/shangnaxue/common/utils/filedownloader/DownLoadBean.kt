/*
 * Holds a download's url, target directory, file name and total length, and parcels them so the
 * bean can pass between Android components.
 */
package com.velviza.shangnaxue.common.utils.filedownloader

import android.os.Parcel
import android.os.Parcelable

data class DownLoadBean(

    //资源的url路径
    val url: String,
    //文件存放的目录
    val destFileDir: String, //存放下载文件的目录。
    val destFileName: String, //文件名。
    var length: Long = 0, //下载文件的总长度。

) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Fields must be written in the same order createFromParcel reads them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(destFileDir)
        out.writeString(destFileName)
        out.writeLong(length)
    }

    class BeanCreator : Parcelable.Creator<DownLoadBean> {
        override fun createFromParcel(parcel: Parcel): DownLoadBean = DownLoadBean(
            parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readLong()
        )

        override fun newArray(size: Int): Array<DownLoadBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownLoadBean> = BeanCreator()
    }

}
