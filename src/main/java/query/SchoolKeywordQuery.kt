/*
 * Turns a page request into a keyword search and keeps only the response's records.
 */
package query

import app.api.CisRepository
import app.school.SchoolApi
import app.ui.support.LocationManager2
import com.velviza.shangnaxue.data.entity.School
import io.reactivex.Observable

/**
 * Schools of the current city (any city before one is chosen) whose name holds the keyword,
 * nearest first.
 */
class SchoolKeywordQuery(private val keyword: String) : SchoolApi {

    override fun getSchoolList(criteria: HashMap<String, Any>): Observable<List<School>> {
        // Both casts throw if the key is missing or is not an Int. A city of 0 or below is sent as
        // null.
        return CisRepository.create3().getNearbySchools(criteria["page"] as Int, criteria["limit"] as Int, LocationManager2.cityValue.takeIf { it > 0 }, keyword)
            .map { it.data?.records ?: emptyList() }
    }
}
