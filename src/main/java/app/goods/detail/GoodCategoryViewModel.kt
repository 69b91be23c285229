/*
 * Builds the category screen's title and category list, either from a category tree passed in an
 * Intent or by fetching that tree by id. loadFromIntent picks the source, and both paths end in
 * applyCategoryTree, which publishes the title and a flat list of child categories through
 * LiveData. categoryId is kept between calls, so loadCategoriesById can run again with the same
 * id.
 */
package app.goods.detail

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.api.MallRepository
import app.ui.support.LocationManager2
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.GoodCategory
import com.velviza.shangnaxue.data.entity.GoodCategoryTree
import app.event.Event

/**
 * 分类页 ViewModel.
 */
class GoodCategoryViewModel(application: Application) : BaseViewModel(application) {
    private val categoryApi by lazy {
        MallRepository.get()
    }
    private val categoryTreeData = MutableLiveData<GoodCategoryTree>()
    private val categoriesData = MutableLiveData<List<GoodCategory>>()
    private val titleData = MutableLiveData<String>()
    /**
     * Set only by loadFromIntent. It stays empty when the Intent's data URI has no "id" query
     * parameter, and the request is still sent with that empty id.
     */
    private var categoryId = ""

    val categories: MutableLiveData<List<GoodCategory>>
        get() = categoriesData

    val api: MallRepository
        get() = categoryApi

    val title: MutableLiveData<String>
        get() = titleData

    fun loadFromIntent(intent: Intent?) {
        // A parcelable tree under "good_category" takes priority and needs no network call.
        val parcelable = intent?.extras?.getParcelable<GoodCategoryTree>("good_category")
        if (parcelable != null) {
            applyCategoryTree(parcelable)
        } else {
            categoryId = intent?.data?.getQueryParameter("id") ?: ""
            loadCategoriesById()
        }
    }

    fun loadCategoriesById() {
        loading.value = true
        api.getGoodClassifyPage(
            categoryId,
            "",
            1,
            1,
            LocationManager2.cityValue,
            LocationManager2.longitude,
            LocationManager2.latitude
        ).`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { response ->
                    loading.value = false
                    // The response's goodsClassify becomes the root, and its children are replaced
                    // by goodsClassifies. If goodsClassify is null, nothing is published and only
                    // the loading flag is cleared.
                    var category = response.data?.goodsClassify
                    category?.children = response.data?.goodsClassifies?.toMutableList()
                    if (category != null) {
                        applyCategoryTree(category)
                    }
                },
                {
                    loading.value = false
                    // A failure publishes the throwable's message wrapped in an Event.
                    error.value = Event(it.message)
                    it.printStackTrace()
                }
            )
    }

    fun applyCategoryTree(category: GoodCategoryTree) {
        categoryTreeData.value = category
        val children = category.children
        titleData.value = category.name

        val categories = ArrayList<GoodCategory>()
        // A "全部" entry carrying the parent's own id is put first unless a child already has that
        // name. For example, children [A, B] give [全部, A, B], while [全部, A] stays [全部, A].
        if (children?.find { it.name == "全部" } == null) {
            categories.add(GoodCategory(category.id, "全部", 0, ""))
        }
        children?.forEach {
            categories.add(GoodCategory(it.id, it.name, it.sort, it.picUrl))
        }
        categoriesData.value = categories
    }
}
