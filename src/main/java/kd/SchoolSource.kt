/*
 * Turns the paging keys of criteria into a thematic detail request and maps each returned record
 * to a School with Gson. A null anywhere along the response path gives an empty list.
 */
package kd

import app.api.ContentApi
import app.school.SchoolApi
import com.google.gson.Gson
import com.velviza.shangnaxue.data.entity.School
import io.reactivex.Observable

/**
 * 专题学校数据源: the schools of one topic, narrowed to a region when one is given.
 */
class SchoolSource(
    private val thematicId: String?,
    private val region: String?
) : SchoolApi {

    private val repository = ContentApi()

    override fun getSchoolList(criteria: HashMap<String, Any>): Observable<List<School>> {
        // Only Int values count: a missing page, or one stored as a Long, falls back to 1, and
        // limit likewise falls back to 20.
        val page = criteria["page"] as? Int ?: 1
        val limit = criteria["limit"] as? Int ?: 20
        return repository.getThematicDetail(thematicId, page, limit, region).map { response ->
            response.data?.dateList?.records?.map { Gson().fromJson(it, School::class.java) } ?: emptyList()
        }
    }
}
