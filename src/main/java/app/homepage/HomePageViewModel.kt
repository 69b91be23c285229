/*
 * Loads the home screen's tools, a hot live item, thematic pages and a latest-live page, and
 * publishes each into its own LiveData. loadHomeData starts all four loads at once: two collect
 * coroutine flows in viewModelScope, and two subscribe to Rx calls that are retried and disposed
 * through AutoDispose with this view model as the scope. The tool, thematic and latest-live-page
 * callbacks record their counts and then re-check emptyState. Tools are also offered as rows of
 * five for display.
 */
package app.homepage

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.activity.BaseViewModel
import app.address.UserPrefs
import app.api.CisRepository
import app.api.ContentApi
import app.live.LiveRepository
import app.result.Result
import app.share.WeChatApi
import app.ui.support.LocationManager2
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.LiveInfo
import com.velviza.shangnaxue.data.entity.PageData
import com.velviza.shangnaxue.data.entity.Thematic
import com.velviza.shangnaxue.data.entity.ThematicPage
import com.velviza.shangnaxue.data.entity.Tool
import com.velviza.shangnaxue.retrofit.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.net.URLDecoder

class HomePageViewModel(application: Application) : BaseViewModel(application) {
    val repository by lazy {
        ContentApi()
    }
    val apiService by lazy { CisRepository.create3() }
    val liveRepository = LiveRepository(apiService, Dispatchers.IO)
    private val _tools = MutableLiveData<List<Tool>>()
    /**
     * Recomputed on every tools emission, so the rows always match the latest filtered list.
     */
    val toolPages: LiveData<List<List<Tool>>> = _tools.map { chunkIntoRows(it) }

    private val _liveInfoPage = MutableLiveData<PageData<LiveInfo>>()
    val liveInfoPage: MutableLiveData<PageData<LiveInfo>> get() = _liveInfoPage

    private val _latestLive = MutableLiveData<LiveInfo>()
    val latestLive: MutableLiveData<LiveInfo> get() = _latestLive

    private val _thematics = MutableLiveData<List<Thematic>>()
    val thematics: MutableLiveData<List<Thematic>> get() = _thematics

    private val _emptyState = MutableLiveData<Boolean>()
    val emptyState: MutableLiveData<Boolean> get() = _emptyState

    /**
     * -1 means thematics have not arrived yet. After a load it holds the thematic total, or 0 when
     * the response has no page.
     */
    var pageIndex = MutableLiveData<Int>().apply { value = -1 }
    /**
     * Stays -1 until the first tools response, so updateEmptyState can tell "not loaded" apart
     * from "loaded and empty".
     */
    private var toolCount: Int = -1

    fun getLatestLiveInfo(): LiveInfo? = latestLive.value

    fun loadHomeData() {
        loadTools()
        loadHotLiving()
        loadThematics()
        loadLatestLive()
    }

    fun loadHotLiving() {
        viewModelScope.launch {
            apiService.getHotLiving(LocationManager2.cityValue)
                .catch { }
                .collect {
                    // Errors are swallowed by catch and non-success results are ignored, so
                    // latestLive keeps its previous value.
                    if (it is Result.Success) {
                        _latestLive.value = it.data
                    }
                }
        }
    }

    fun loadLatestLive() {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["cityId"] = LocationManager2.cityValue
            liveRepository.getLatestLivePage(params)
                .catch { }
                .collect {
                    if (it is Result.Success) {
                        _liveInfoPage.value = it.data
                        updateEmptyState()
                    }
                }
        }
    }

    fun loadThematics() {
        val call = repository.getThematicPage(0, 1, 5, stageId = UserPrefs.stageId)
        // Up to three resubscriptions happen before the error reaches onThematicsError.
        call.retry(3)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({ response: Response<ThematicPage> -> onThematicsLoaded(response) })
                { e: Throwable -> onThematicsError(e) }
    }

    private fun onThematicsLoaded(response: Response<ThematicPage>) {
        // The page may be null here, which sets thematics to null and pageIndex to 0, so the
        // source still counts as loaded and empty.
        response.data?.page.apply {
            _thematics.value = this?.records
            pageIndex.value = this?.total ?: 0
        }
        updateEmptyState()
    }

    private fun onThematicsError(e: Throwable) {
        e.printStackTrace()
    }

    fun loadTools() {
        loading.value = true // 设置为初始加载状态
        val call = repository.getTools()
        call.retry(3)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({ response: Response<PageData<Tool>> -> onToolsLoaded(response) })
                { e: Throwable -> onToolsError(e) }
    }

    private fun onToolsLoaded(response: Response<PageData<Tool>>) {
        loading.value = false // 更新为已加载状态
        if (WeChatApi.isWeChatInstalled()) {
            _tools.value = response.data?.records?.toList()
        } else {
            // without WeChat, tools that open mini program pages are hidden
            _tools.value = response.data?.records?.mapNotNull {
                // A tool is dropped when its decoded appUrl contains "pages", for example a url
                // encoding "/pages/index".
                val decoded = URLDecoder.decode(it.appUrl, "UTF-8")
                if (!decoded.contains("/pages") && !decoded.contains("pages")) it else null
            }?.toList()
        }
        // A response without records counts as zero tools.
        toolCount = _tools.value?.size ?: 0
        updateEmptyState()
    }

    private fun onToolsError(e: Throwable) {
        loading.value = false // 即使加载失败，也应更新为已加载状态
        e.printStackTrace()
    }

    private fun chunkIntoRows(list: List<Tool>): List<List<Tool>> {
        val chunks = mutableListOf<List<Tool>>()
        val size = 5
        // Rounds up, so 12 tools give 3 rows, [0,5), [5,10) and [10,12). An empty list gives no
        // rows.
        val rowCount = list.size / size + if (list.size % size > 0) 1 else 0
        for (i in 0 until rowCount) {
            chunks.add(
                list.subList(
                    i * size,
                    if (i == rowCount - 1) list.size else (i + 1) * size
                )
            )
        }
        return chunks
    }

    private fun updateEmptyState() {
        val currentPageIndex = pageIndex.value ?: -1
        val currentToolCount = toolCount
        val currentLiveInfoCount = liveInfoPage.value?.total ?: -1
        // Content from any one source clears the empty state straight away.
        if (currentPageIndex > 0 || currentToolCount > 0 || currentLiveInfoCount > 0) {
            _emptyState.value = false
        } else if (pageIndex.value == 0 && currentToolCount == 0 && currentLiveInfoCount == 0) {
            // 所有数据源加载完成且为空，显示空状态
            _emptyState.value = true
        }
    }
}
