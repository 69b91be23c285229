/*
 * Version record from the server, compared against the version name of the running app.
 */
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
    /**
     * Running 2.3 against a compatible version of 2.3.1 compares [2,3,0] with [2,3,1] and returns
     * false. Equal versions return true, and so does a null compatibleVersion, which parses as
     * [0].
     */
    fun isCompatible(): Boolean {
        // Compared part by part as numbers, so 1.10.0 is above 1.9.0; a missing part counts as 0.
        fun parts(version: String) = version.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val curVersions = parts(AppInfo.getAppVersionName(App.getApplication()))
        val minVersions = parts(compatibleVersion ?: "")
        for (index in 0 until maxOf(curVersions.size, minVersions.size)) {
            val c = curVersions.getOrElse(index) { 0 }
            val m = minVersions.getOrElse(index) { 0 }
            if (c != m) return c > m
        }
        return true
    }
    
    /**
     * True only when appVersion is strictly newer: going from 1.2 to 1.2.1 gives true, while going
     * from 1.2.1 to 1.2, or between equal versions, gives false.
     */
    fun isNewVersion(): Boolean {
        var curVersion = AppInfo.getAppVersionName(App.getApplication())
        var newVersion = appVersion ?: ""
        try {
            // Only the innerTest channel strips the -beta suffix; on other channels such a part
            // fails toInt.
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
            // A non-numeric part, including the empty part from a null appVersion, lands here and
            // makes the method return false.
            e.printStackTrace()
        }
        return false
    }
}
