/*
 * Holds a school's full detail record as decoded from JSON by Gson, and lets it travel between
 * Android components as a Parcelable. writeToParcel flattens every field in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. Nullable numbers and nested objects carry a leading int presence flag, and lists of
 * nested objects also carry a size. Strings and string lists rely on Parcel's own null handling.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SchoolDetail(
    @SerializedName("schoolId") val schoolId: String?,
    val name: String?,
    val abbreviation: String?,
    val characteristic: String?,
    val latitude: Double?,
    val longitude: Double?,
    @SerializedName("cityId") val cityId: Int?,
    @SerializedName("cityName") val cityName: String?,
    @SerializedName("areaId") val areaId: Int?,
    @SerializedName("areaName") val areaName: String?,
    val address: String?,
    val street: String?,
    @SerializedName("segmentGradeName") val segmentGradeName: String?,
    @SerializedName("segmentGradeId") val segmentGradeId: Int?,
    @SerializedName("natureName") val natureName: String?,
    @SerializedName("serviceTypeName") val serviceTypeName: String?,
    @SerializedName("ratingName") val ratingName: String?,
    @SerializedName("yearSystemName") val yearSystemName: String?,
    @SerializedName("typeName") val typeName: String?,
    val tags: String?,
    @SerializedName("childList") val childList: List<School>?,
    @SerializedName("isBus") val isBus: String?,
    @SerializedName("isLodging") val isLodging: String?,
    val phone: String?,
    @SerializedName("feesStandard") val feesStandard: String?,
    @SerializedName("foundedFeatures") val foundedFeatures: String?,
    @SerializedName("officialUrl") val officialUrl: String?,
    @SerializedName("studentStaffRatio") val studentStaffRatio: String?,
    @SerializedName("shareMiniUrl") val shareMiniUrl: String?,
    @SerializedName("enrollmentInfo") val enrollmentInfo: EnrollmentInfo?,
    @SerializedName("latestEnrollmentInfoYear") val latestEnrollmentInfoYear: String?,
    @SerializedName("distance") val distance: Double?,
    @SerializedName("schoolPic") val schoolPic: String?,
    @SerializedName("schoolCharacteristicList") val schoolCharacteristicList: List<String>?,
    @SerializedName("schoolCourseList") val schoolCourseList: List<String>?,
    @SerializedName("enrollmentData") val enrollmentData: SchoolEnrollmentData?,
    @SerializedName("facultyStrengthList") val facultyStrengthList: List<SchoolResource>?,
    @SerializedName("coursesStandardNameList") val coursesStandardNameList: List<String>?,
    @SerializedName("photoAmount") val photoAmount: Int?,
    val config: SchoolConfig?,
    @SerializedName("openDayUrl") val openDayUrl: String?,
    @SerializedName("updateTime") val updateTime: String?,
    val attributes: String?
) : Parcelable {

    // Zero declares that no file descriptors are among the flattened contents.
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings need no presence flag because writeString records null itself and readString
        // returns it.
        out.writeString(schoolId); out.writeString(name); out.writeString(abbreviation); out.writeString(characteristic)
        // For example, latitude 31.2 writes int 1 and then double 31.2, while null writes only int
        // 0. The reader checks that int and skips readDouble when it is 0.
        if (latitude == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(latitude) }
        if (longitude == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(longitude) }
        if (cityId == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(cityId) }
        out.writeString(cityName)
        if (areaId == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(areaId) }
        out.writeString(areaName); out.writeString(address); out.writeString(street); out.writeString(segmentGradeName)
        if (segmentGradeId == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(segmentGradeId) }
        out.writeString(natureName); out.writeString(serviceTypeName); out.writeString(ratingName); out.writeString(yearSystemName); out.writeString(typeName); out.writeString(tags)
        // The layout is flag, then count, then each School written back to back. Because the
        // reader rebuilds the items through School.CREATOR directly, no class name is stored, and
        // the item layout is whatever School writes. For example, two children give 1, 2, School,
        // School.
        if (childList == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(childList.size); childList.forEach { it.writeToParcel(out, flags) } }
        out.writeString(isBus); out.writeString(isLodging); out.writeString(phone); out.writeString(feesStandard); out.writeString(foundedFeatures); out.writeString(officialUrl); out.writeString(studentStaffRatio); out.writeString(shareMiniUrl)
        // Nested objects follow the same flag-then-body pattern, and the body is read back through
        // EnrollmentInfo.CREATOR.
        if (enrollmentInfo == null) out.writeInt(0) else { out.writeInt(1); enrollmentInfo.writeToParcel(out, flags) }
        out.writeString(latestEnrollmentInfoYear)
        if (distance == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(distance) }
        // writeStringList marks a null list so that createStringArrayList returns null. A non-null
        // list comes back as an ArrayList.
        out.writeString(schoolPic); out.writeStringList(schoolCharacteristicList); out.writeStringList(schoolCourseList)
        if (enrollmentData == null) out.writeInt(0) else { out.writeInt(1); enrollmentData.writeToParcel(out, flags) }
        // This uses the same flag, count and items layout as childList, with each item read back
        // through SchoolResource.CREATOR.
        if (facultyStrengthList == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(facultyStrengthList.size); facultyStrengthList.forEach { it.writeToParcel(out, flags) } }
        out.writeStringList(coursesStandardNameList)
        if (photoAmount == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(photoAmount) }
        // config is the last nested object. Everything after it is plain strings.
        if (config == null) out.writeInt(0) else { out.writeInt(1); config.writeToParcel(out, flags) }
        // A new property must be written at the matching position here and read at the same
        // position in createFromParcel, or every later field is read from the wrong bytes.
        out.writeString(openDayUrl); out.writeString(updateTime); out.writeString(attributes)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SchoolDetail> = object : Parcelable.Creator<SchoolDetail> {
            // The arguments are positional and follow the constructor's parameter order, which
            // equals the write order. Each `if (parcel.readInt() == 0)` consumes the presence flag
            // before the value it guards, so removing one shifts all the reads after it.
            override fun createFromParcel(parcel: Parcel): SchoolDetail = SchoolDetail(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else { List(parcel.readInt()) { School.CREATOR.createFromParcel(parcel) } },
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else EnrollmentInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.createStringArrayList(), parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else SchoolEnrollmentData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else { List(parcel.readInt()) { SchoolResource.CREATOR.createFromParcel(parcel) } },
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else SchoolConfig.CREATOR.createFromParcel(parcel),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
            // This is used by the framework when it unparcels arrays of SchoolDetail. Slots start
            // as null.
            override fun newArray(size: Int): Array<SchoolDetail?> = arrayOfNulls(size)
        }
    }
}
