package collection

import android.app.Application
import app.api.ContentApi
import com.velviza.shangnaxue.data.entity.School

/** Pages through the schools the user collected. */
class MySchoolCollectionViewModel(application: Application) :
    CollectionListViewModel<School>(application, { page, size -> ContentApi().getMySchools(page, size) })
