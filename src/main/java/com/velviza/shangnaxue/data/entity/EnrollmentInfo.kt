/*
 * Holds a school's enrollment details as strings plus an optional list of counterpart schools, and
 * carries them across Android Parcels. Gson fills the properties from JSON keys. writeToParcel
 * writes them in a fixed order, and the CREATOR companion reads them back in that same order to
 * rebuild the object. Parcel reads go by position, so any added, removed or reordered property
 * must change both methods the same way, or every later value shifts.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing JSON key or a null parcel string gives a null property.
 * year and content have no SerializedName, so Gson matches them by the property name itself.
 */
data class EnrollmentInfo(
    @SerializedName("enrollmentInfoId")
    val enrollmentInfoId: String?,

    @SerializedName("schoolId")
    val schoolId: String?,

    val year: String?,

    val content: String?,

    @SerializedName("enrollmentDate")
    val enrollmentDate: String?,

    @SerializedName("enrollmentTarget")
    val enrollmentTarget: String?,

    @SerializedName("enrollmentPlanning")
    val enrollmentPlanning: String?,

    @SerializedName("admissionResults")
    val admissionResults: String?,

    @SerializedName("counterpartSchool")
    val counterpartSchool: String?,

    @SerializedName("enrollmentScope")
    val enrollmentScope: String?,

    @SerializedName("enrollmentWay")
    val enrollmentWay: String?,

    @SerializedName("admissionMethod")
    val admissionMethod: String?,

    @SerializedName("enrollmentScore")
    val enrollmentScore: String?,

    @SerializedName("entranceSituation")
    val entranceSituation: String?,

    @SerializedName("isEnrollment")
    val isEnrollment: String?,

    @SerializedName("enrollMethod")
    val enrollMethod: String?,

    @SerializedName("acceptForeignStudents")
    val acceptForeignStudents: String?,

    @SerializedName("acceptLocalStudents")
    val acceptLocalStudents: String?,

    @SerializedName("enrollmentTransfer")
    val enrollmentTransfer: String?,

    @SerializedName("openDayUrl")
    val openDayUrl: String?,

    @SerializedName("counterpartSchoolList")
    val counterpartSchoolList: List<SimpleSchoolItem>?,
) : Parcelable {

    // Writes the twenty strings before the list. writeString accepts null and readString later
    // returns null, so the strings need no marker of their own.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enrollmentInfoId)
        parcel.writeString(schoolId)
        parcel.writeString(year)
        parcel.writeString(content)
        parcel.writeString(enrollmentDate)
        parcel.writeString(enrollmentTarget)
        parcel.writeString(enrollmentPlanning)
        parcel.writeString(admissionResults)
        parcel.writeString(counterpartSchool)
        parcel.writeString(enrollmentScope)
        parcel.writeString(enrollmentWay)
        parcel.writeString(admissionMethod)
        parcel.writeString(enrollmentScore)
        parcel.writeString(entranceSituation)
        parcel.writeString(isEnrollment)
        parcel.writeString(enrollMethod)
        parcel.writeString(acceptForeignStudents)
        parcel.writeString(acceptLocalStudents)
        parcel.writeString(enrollmentTransfer)
        parcel.writeString(openDayUrl)
        // Null marker (0/1), then size and items
        val list = counterpartSchoolList
        // Example: a null list writes only 0. An empty list writes 1, then 0. Two items write 1,
        // 2, then each item's fields. This keeps empty and null distinct after the round trip.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                // Each item writes its fields inline here, so SimpleSchoolItem.CREATOR must read
                // back exactly what its writeToParcel wrote, or the reads that follow here fall
                // out of step.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    // Returns 0 because no property holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EnrollmentInfo> {
        /**
         * Reads the values in the exact order writeToParcel wrote them, then passes them to the
         * constructor by position.
         */
        override fun createFromParcel(parcel: Parcel): EnrollmentInfo {
            val enrollmentInfoId = parcel.readString()
            val schoolId = parcel.readString()
            val year = parcel.readString()
            val content = parcel.readString()
            val enrollmentDate = parcel.readString()
            val enrollmentTarget = parcel.readString()
            val enrollmentPlanning = parcel.readString()
            val admissionResults = parcel.readString()
            val counterpartSchool = parcel.readString()
            val enrollmentScope = parcel.readString()
            val enrollmentWay = parcel.readString()
            val admissionMethod = parcel.readString()
            val enrollmentScore = parcel.readString()
            val entranceSituation = parcel.readString()
            val isEnrollment = parcel.readString()
            val enrollMethod = parcel.readString()
            val acceptForeignStudents = parcel.readString()
            val acceptLocalStudents = parcel.readString()
            val enrollmentTransfer = parcel.readString()
            val openDayUrl = parcel.readString()
            val counterpartSchoolList: ArrayList<SimpleSchoolItem>?
            if (parcel.readInt() == 0) {
                counterpartSchoolList = null
            } else {
                val size = parcel.readInt()
                // The list is sized to the written count. For example, a size of 3 runs the loop
                // three times and stops when i equals 3.
                counterpartSchoolList = ArrayList(size)
                var i = 0
                while (i != size) {
                    counterpartSchoolList.add(SimpleSchoolItem.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return EnrollmentInfo(
                enrollmentInfoId,
                schoolId,
                year,
                content,
                enrollmentDate,
                enrollmentTarget,
                enrollmentPlanning,
                admissionResults,
                counterpartSchool,
                enrollmentScope,
                enrollmentWay,
                admissionMethod,
                enrollmentScore,
                entranceSituation,
                isEnrollment,
                enrollMethod,
                acceptForeignStudents,
                acceptLocalStudents,
                enrollmentTransfer,
                openDayUrl,
                counterpartSchoolList
            )
        }

        /**
         * Creates a typed array whose slots all start as null.
         */
        override fun newArray(size: Int): Array<EnrollmentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
