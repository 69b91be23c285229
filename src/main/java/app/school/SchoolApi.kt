/*
 * One-method source of school lists, returned as an RxJava Observable, so each implementation
 * decides how the criteria map becomes its request.
 */
package app.school

import com.velviza.shangnaxue.data.entity.School
import io.reactivex.Observable

/**
 * Where a school list gets its schools from: a topic, a region, a search. The criteria carry the
 * paging (page, limit); each source adds its own filters.
 */
interface SchoolApi {

    fun getSchoolList(criteria: HashMap<String, Any>): Observable<List<School>>
}
