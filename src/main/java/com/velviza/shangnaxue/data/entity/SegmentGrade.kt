/*
 * Gson model of a grade selection entry; all fields are nullable, so keys missing from the JSON
 * stay null.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

data class SegmentGrade(
    @SerializedName("paramKey")
    val paramKey: String?,
    @SerializedName("segmentGradeId")
    val segmentGradeId: Int?,
    @SerializedName("selectTermsId")
    val selectTermsId: Int?,
    val tab: String?,
    val value: Int?
)
