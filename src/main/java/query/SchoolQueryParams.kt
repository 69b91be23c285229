/*
 * Fixed filters come from the constructor. Each getSchoolList call adds the page, limit and
 * current city, and keeps only the response's records.
 */
package query

import app.api.CisRepository
import app.school.SchoolApi
import app.ui.support.LocationManager2
import com.velviza.shangnaxue.data.entity.School
import io.reactivex.Observable

/**
 * Schools of the city (any city before one is chosen) that take the same bookings (appointment,
 * midway entry) in the same segment grade, nearest first when the coordinates are known.
 */
class SchoolQueryParams(
    private val isSysAppointment: String?,
    private val isSysMidway: String?,
    private val segmentGradeId: Int,
    private val longitude: Double?,
    private val latitude: Double?
) : SchoolApi {

    override fun getSchoolList(criteria: HashMap<String, Any>): Observable<List<School>> {
        // page and limit must be Int entries, or the casts throw. A city of 0 or less is sent as
        // null, and each null coordinate is replaced by the fixed fallback.
        return CisRepository.create3().searchSchools(
            criteria["page"] as Int, criteria["limit"] as Int, LocationManager2.cityValue.takeIf { it > 0 },
            longitude = longitude ?: -1.1, latitude = latitude ?: -1.1, segmentGradeId = segmentGradeId,
            isSysAppointment = isSysAppointment, isSysMidway = isSysMidway
        ).map { it.data?.records ?: emptyList() }
    }
}
