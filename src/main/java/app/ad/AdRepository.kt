/*
 * Requests ads from the default Retrofit API in suspend and RxJava forms. Each first checks
 * AdCache's shield for the channel, and a shielded channel gets an empty response with no network
 * call. Every request sends the parameters built by buildAdParams. cacheSplashAd downloads the
 * launch-screen ad's picture into AdCache's file and saves the model only when the download
 * succeeds. postAdClick reports a click on its own IO scope and prints any error.
 */
package app.ad

import androidx.lifecycle.LifecycleCoroutineScope
import app.address.UserPrefs
import app.download.FileDownloadManager
import app.network.EmptyResponseFactory
import app.network.ResponseTransformer
import app.network.RetrofitClient
import app.network.ThreadSchedulerTransformer
import app.share.AppInfo
import app.ui.support.LocationManager2
import com.velviza.shangnaxue.base.App
import com.velviza.shangnaxue.common.utils.filedownloader.DownLoadBean
import com.velviza.shangnaxue.data.entity.AdModel
import com.velviza.shangnaxue.retrofit.Response
import io.reactivex.Observable
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AdRepository {
    companion object {
        /** The ad channel of the launch screen. */
        private const val SPLASH_CHANNEL_ID = 1
    }

    suspend fun fetchAd(channelId: Int): Response<AdModel> {
        // The id is turned into a string so the key matches the one AdCache.shield writes.
        if (AdCache.isShielded(channelId.toString())) {
            return EmptyResponseFactory.emptyResponse()
        }

        val params = buildAdParams(channelId)
        return RetrofitClient.defaultApi().getAd(params)
    }

    /**
     * The Rx forms pass the stream through the response transformer and then the scheduler
     * transformer.
     */
    fun fetchAdObservable(channelId: Int): Observable<Response<AdModel>> {
        if (AdCache.isShielded(channelId.toString())) {
            return Observable.just(EmptyResponseFactory.emptyResponse())
        }
        return RetrofitClient.defaultApi()
            .getAdObservable(buildAdParams(channelId))
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    fun fetchAdList(channelId: Int): Observable<Response<List<AdModel>>> {
        if (AdCache.isShielded(channelId.toString())) {
            return Observable.just(EmptyResponseFactory.emptyResponse())
        }
        val params = buildAdParams(channelId)
        // The list request adds a count of 3 ads to the shared parameters.
        params["advertisementNum"] = 3
        return RetrofitClient.defaultApi()
            .getAdList(params)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }


    private fun buildAdParams(channelId: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["channelId"] = channelId
        // When no openid is stored, the device's Android ID is sent in its place.
        params["openid"] = UserPrefs.openid.ifEmpty { AppInfo.getAndroidId(App.app) }
        params["cityId"] = LocationManager2.cityValue

        val locationLatitude = LocationManager2.latitude
        val locationLongitude = LocationManager2.longitude
        // The current position is sent only when both values are above zero, so an unset 0 is left
        // out; any position with a negative coordinate is left out as well.
        if (locationLatitude > 0 && locationLongitude > 0) {
            params["cLatitude"] = locationLatitude
            params["cLongitude"] = locationLongitude
        }


        // The chosen location goes as latitude and longitude, apart from the current position sent
        // with the "c" prefix.
        val latitude = LocationManager2.selectedLatLng.latitude
        val longitude = LocationManager2.selectedLatLng.longitude
        if (latitude > 0 && longitude > 0) {
            params["latitude"] = latitude
            params["longitude"] = longitude
        }
        val stageId = UserPrefs.stageId
        // stageId is sent only when positive.
        if (stageId > 0) {
            params["stageId"] = stageId
        }
        return params
    }

    /**
     * Fetches the splash ad for the next launch: its picture goes to AdCache's file, and the model
     * is saved once the picture is whole, so SplashActivity finds both or neither.
     */
    fun cacheSplashAd(scope: LifecycleCoroutineScope) {
        scope.launch {
            // A network error or a response with no data becomes null, and the launch then ends
            // without touching the cache.
            val ad = runCatching { fetchAd(SPLASH_CHANNEL_ID).data }.getOrNull()
            val picture = ad?.picture
            if (picture.isNullOrEmpty()) return@launch
            // The old picture and model are removed before the download starts, so if it fails no
            // cached ad remains and hasCachedAd returns false.
            AdCache.deleteCachedImage()
            val file = File(AdCache.createImageFile() ?: return@launch)
            FileDownloadManager.create().apply {
                setDownloadListener(object : FileDownloadManager.DownloadListener {
                    // The model is saved only after the whole picture is written, which keeps
                    // model and file in step.
                    override fun onSuccess(url: String) = UserPrefs.saveAdModel(ad)
                    override fun onFailure(url: String) {}
                    override fun onProgress(url: String, progress: Float) {}
                })
                // The file's folder and name are passed apart, and the download runs in the
                // caller's lifecycle scope.
                download(DownLoadBean(picture, file.parent!!, file.name), scope)
            }
        }
    }

    fun postAdClick(adId: String) {
        val requestParams = HashMap<String, Any>()
        requestParams["advertisementId"] = adId
        // Unlike buildAdParams, the openid is sent as stored, even when empty.
        requestParams["openid"] = UserPrefs.openid
        requestParams["cityId"] = LocationManager2.cityValue
        // The empty onEach only lets launchIn collect the flow. The new IO scope is tied to no
        // lifecycle, so the report outlives the caller.
        RetrofitClient.defaultApi()
            .postAdClick(requestParams)
            .onEach { }
            .catch { it.printStackTrace() }
            .launchIn(CoroutineScope(Dispatchers.IO))
    }

}
