/*
 * Holds one school's name and its enrollment entries, filled from JSON by Gson.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable because Gson leaves them null when their JSON keys are missing.
 */
data class EnrollmentInfoList(
    @SerializedName("schoolName")
    val schoolName: String?,
    @SerializedName("enrollmentInfos")
    val enrollmentInfos: List<EnrollmentInfo>?
)
