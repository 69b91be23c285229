/*
 * Turns the content type stored under "search_from" in a Bundle into a tab index from 0 to 4,
 * posted once as an Event, and holds a school list that callers set.
 */
package app.list

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.event.Event
import com.velviza.shangnaxue.data.entity.School

class SchoolSearchViewModel(application: Application) : BaseViewModel(application) {

    val searchResult = MutableLiveData<Event<Int>>()

    val schools = MutableLiveData<List<School>>()

    fun loadSearchFrom(data: Bundle?) {
        // A null bundle, a missing key or a value that is not a ContentType falls to the else
        // branch and posts tab 0, the same as ARTICLE.
        when (data?.getSerializable("search_from") as? ContentType) {
            ContentType.ARTICLE -> { postResult(0) }
            ContentType.SCHOOL -> { postResult(1) }
            ContentType.LIVE -> { postResult(2) }
            ContentType.COMMENT -> { postResult(3) }
            ContentType.GOOD -> { postResult(4) }
            else -> { postResult(0) }
        }
    }

    fun setSchools(schools: List<School>) {
        this.schools.value = schools
    }

    fun postResult(tab: Int) {
        searchResult.value = Event(tab)
    }

}
