package com.velviza.shangnaxue.data.entity

import app.share.AppInfo
import com.google.gson.annotations.SerializedName
import com.velviza.shangnaxue.base.App

data class AppVersion(
    val id: String?,
    @SerializedName("delFlag") val delFlag: String?,
    val description: String?,
    @SerializedName("availableFlag") val availableFlag: String?,
    @SerializedName("appVersion") val appVersion: String?,
    @SerializedName("appType") val appType: String?,
    @SerializedName("compatibleVersion") val compatibleVersion: String?
) {
    fun isCompatible(): Boolean {
        return AppInfo.getAppVersionName(App.getApplication()) >= (compatibleVersion ?: "")
    }
    
    fun isNewVersion(): Boolean {
        var curVersion = AppInfo.getAppVersionName(App.getApplication())
        var newVersion = appVersion ?: ""
        try {
            if(AppInfo.getUmengChannel(App.getApplication()) == "innerTest") {
                curVersion = curVersion.removeSuffix("-beta")
                newVersion = newVersion.removeSuffix("-beta")
            }
            val curVersions = curVersion.split('.')
            val newVersions = newVersion.split('.')
            newVersions.forEachIndexed { index, part ->
                if(index >= curVersions.size) {
                    return true
                }
                val c = curVersions[index].toInt()
                val n = part.toInt()
                if(c > n) {
                    return false
                } else if (c < n) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
