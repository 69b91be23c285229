/*
 * Shows a school's position on a small, static AMap map. When enrollment boundary polygons are
 * available, it draws them and sends taps to a catchment web page instead of a navigation popup.
 * Arguments packed by newInstance are unpacked in onCreate, and the binding is inflated in
 * onCreateView. setupView runs once the fragment reaches RESUMED. The fragment forwards its
 * lifecycle callbacks to the MapView so the map's native state follows the fragment.
 */
package com.velviza.shangnaxue.ui.school

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolygonOptions
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.AppWebViewActivity
import com.velviza.shangnaxue.base.BaseFragment
import com.velviza.shangnaxue.data.entity.SchoolDetail
import com.velviza.shangnaxue.data.entity.SchoolExtraInfo
import com.velviza.shangnaxue.data.entity.SchoolResource
import app.network.AppConfig
import app.databinding.MapPageBinding
import app.databinding.SingleTextBinding
import app.ui2.setEllipsizedText
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.support.LocationManager2
import app.mapnav.MapNavigator
import app.share.DensityUtils
import widget.RoundOutlineProvider

class SchoolMapFragment : BaseFragment() {
    /**
     * When this stays null, setupView still creates and resumes the MapView but its coroutine
     * returns before adding a marker, camera move or listeners.
     */
    private var school: SchoolDetail? = null
    /**
     * Assigned in onCreateView and never cleared; the lifecycle overrides below all read it, so
     * any of them running before onCreateView would throw.
     */
    private lateinit var mBinding: MapPageBinding
    private var images: List<SchoolResource>? = null
    private var schoolExtraInfo: SchoolExtraInfo? = null

    companion object Factory {
        fun newInstance(
            school: SchoolDetail,
            schoolExtraInfo: SchoolExtraInfo?,
            images: ArrayList<SchoolResource>?
        ): SchoolMapFragment {
            // The keys written here must match the ones read back in onCreate; schoolExtraInfo and
            // images may be null and then read back as null.
            return SchoolMapFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("school", school)
                    putParcelable("school_extra_info", schoolExtraInfo)
                    putParcelableArrayList("images", images)
                }
            }
        }
    }

    /**
     * Returns null when the asset cannot be opened. The buffer is sized from available() and
     * filled by a single read, and the stream is closed in finally whether or not reading
     * succeeded.
     */
    private fun readAssetBytes(context: Context, assetPath: String): ByteArray? {
        var inStream: InputStream? = null
        var bytes: ByteArray? = null
        try {
            inStream = context.resources.assets.open(assetPath)
            bytes = ByteArray(inStream.available())
            inStream.read(bytes)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return bytes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, all three fields stay null, so setupView draws nothing
        // school-specific.
        arguments?.apply {
            school = getParcelable("school")
            schoolExtraInfo = getParcelable("school_extra_info")
            images = getParcelableArrayList("images")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = MapPageBinding.inflate(inflater)
        return mBinding.root
    }

    /**
     * Maps the five segment labels to the codes "0" to "3" and "-1". Null or any other label gives
     * "", so openWebView then sends an empty grade parameter, for example "&grade=".
     */
    fun getGradeCode(s: String?): String {
        var gradeCode = ""
        when (s) {
            "幼儿园" -> gradeCode = "0"
            "小学" -> gradeCode = "1"
            "初中" -> gradeCode = "2"
            "高中" -> gradeCode = "3"
            "托育园" -> gradeCode = "-1"
            else -> gradeCode = ""
        }
        return gradeCode
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defers setupView until the lifecycle is RESUMED. Because setupView does not suspend, it
        // runs in one go, and it runs again each time a new view is created.
        lifecycleScope.launchWhenResumed {
            setupView()
        }
    }

    private fun setupView() {
        mBinding.mapView.apply {
            clipToOutline = true
            outlineProvider = RoundOutlineProvider(DensityUtils.dpToPx(baseActivity, 4f))

            // No saved bundle is passed, so map state is not restored here. The fragment's own
            // onResume forwarding already ran before this point, so the view is resumed
            // explicitly.
            onCreate(null)
            onResume()
        }

        // Runs on the main dispatcher; only the two asset reads below switch to IO.
        lifecycleScope.launch {
            val school = this@SchoolMapFragment.school ?: return@launch
            val boundary = schoolExtraInfo?.borderForGD
            // Missing coordinates fall back to 0.0, which places the marker and camera at latitude
            // 0, longitude 0.
            val latLng = LatLng(school.latitude ?: .0, school.longitude ?: .0)
            val address = "${school.cityName}${school.areaName}${school.address}"
            val aMap = mBinding.mapView.map

            // The custom map style is only applied when an enrollment boundary is shown
            if (!boundary.isNullOrEmpty()) {
                // The two reads run one after the other; a null result from either is passed on to
                // the style options unchanged.
                val styleData = withContext(Dispatchers.IO) {
                    readAssetBytes(baseActivity, "amap_style/style.data")
                }
                val styleExtraData = withContext(Dispatchers.IO) {
                    readAssetBytes(baseActivity, "amap_style/style_extra.data")
                }

                aMap.setCustomMapStyle(
                    CustomMapStyleOptions().apply {
                        setEnable(true)
                        setStyleData(styleData)
                        setStyleExtraData(styleExtraData)
                    }
                )
            }

            // With every gesture and control off, the map is a fixed preview, and the marker and
            // map click listeners are its only interaction.
            aMap.uiSettings.apply {
                isZoomControlsEnabled = false
                isScaleControlsEnabled = false
                setAllGesturesEnabled(false)
            }
            // Arguments are target, zoom 13.2, tilt 0 and bearing 0, so the view looks straight
            // down with north up.
            aMap.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        latLng,
                        13.2f,
                        0f,
                        0f
                    )
                )
            )
            // fromView renders this view into a bitmap once, so later changes to labelView do not
            // alter the marker.
            val labelView = SingleTextBinding.inflate(LayoutInflater.from(baseActivity)).apply {
                textView.text = school.name
            }

            aMap.addMarker(
                MarkerOptions().position(latLng)
                    .draggable(false)
                    .icon(BitmapDescriptorFactory.fromView(labelView.root))
            )
            // Returning true marks the click as consumed, so AMap's default marker click handling
            // does not run; each branch does the same thing as the map click listener set below.
            aMap.setOnMarkerClickListener {
                if (boundary.isNullOrEmpty()) {
                    MapNavigator.showNavigationPopup(baseActivity, school.latitude, school.longitude, address)
                } else {
                    openWebView(latLng, school.schoolId, school.segmentGradeName)
                }
                true
            }

            if (boundary.isNullOrEmpty()) {
                mBinding.mapView.map.setOnMapClickListener {
                    MapNavigator.showNavigationPopup(baseActivity, school.latitude, school.longitude, address)
                }
            } else {
                mBinding.titleText.visibility = View.VISIBLE
                // An empty scope string is treated like a missing one and leaves the area text
                // hidden.
                school.enrollmentInfo?.enrollmentScope?.takeUnless(String::isEmpty)
                    ?.let { enrollmentScope ->
                        mBinding.tvEnrollmentArea.visibility = View.VISIBLE
                        // Posting defers the call until after layout, so width holds the measured
                        // size instead of 0; the text is limited to 3 lines.
                        mBinding.tvEnrollmentArea.post {
                            mBinding.tvEnrollmentArea.setEllipsizedText(
                                enrollmentScope, mBinding.tvEnrollmentArea.width, 3
                            )
                        }
                    }

                drawBorders(schoolExtraInfo?.borderForGD)
                mBinding.mapView.map.setOnMapClickListener {
                    openWebView(latLng, school.schoolId, school.segmentGradeName)
                }
            }

            // In this case, distanceText is neither shown nor hidden, so it keeps the visibility
            // given by the layout.
            if (!boundary.isNullOrEmpty() && schoolExtraInfo?.wechatLiveInfo != null) {
                return@launch
            }

            val newImgs = images
            if (!newImgs.isNullOrEmpty()) {
                mBinding.distanceText.visibility = View.VISIBLE
                // For example, 5 images give the label "5张".
                mBinding.distanceText.text = "${newImgs.size}张"
                mBinding.distanceText.setOnClickListener {
                    // Only the image URLs are passed on, as a String array under "images".
                    val images = newImgs.map { it.imageUrl }.toTypedArray()
                    val intent = Intent(baseActivity, SchoolImageActivity::class.java).apply {
                        putExtras(Bundle().apply { putStringArray("images", images) })
                    }
                    baseActivity.startActivity(intent)
                }
            } else {
                mBinding.distanceText.visibility = View.GONE
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    /**
     * Forwarded from onDestroy rather than onDestroyView, so the MapView is released only when the
     * fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.mapView.onDestroy()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        mBinding.mapView.onSaveInstanceState(savedInstanceState)
    }

    /**
     * With latLng (31.2, 121.5), schoolId "s1" and a grade label mapping to "1", the URL ends in
     * "&lnglat=31.2,121.5&sid=s1&cityId=<city>&grade=1"; the lnglat value carries latitude first.
     */
    private fun openWebView(latLng: LatLng, schoolId: String?, gradeName: String?) {
        val gradeCode = getGradeCode(gradeName)
        val context = baseActivity
        val intent = Intent(context, AppWebViewActivity::class.java).apply {
            putExtras(Bundle().apply {
                putString(
                    "webview_url",
                    "${AppConfig.baseUrl}&index=0&lnglat=${latLng.latitude},${latLng.longitude}&sid=${schoolId}&cityId=${LocationManager2.cityValue}&grade=$gradeCode"
                )
                putString("webview_title", "对口学区")
            })
        }
        context.startActivity(intent)
    }

    // Each boundary point is stored as [longitude, latitude]
    private fun drawBorders(boundaries: Array<out Array<out Array<Double>>?>?) {
        // A null or empty array draws nothing and leaves the map without polygons.
        if (boundaries.isNullOrEmpty()) {
            return
        }

        // Each inner array becomes one separately styled polygon; a point [121.47, 31.23] becomes
        // LatLng(31.23, 121.47). A null entry still adds a polygon, but with no points.
        for (line in boundaries) {
            val polygon = PolygonOptions().apply {
                strokeColor(ContextCompat.getColor(baseActivity, R.color.border))
                strokeWidth(DensityUtils.dpToPx(baseActivity, .5f))
                fillColor(ContextCompat.getColor(baseActivity, R.color.border_background))
                addAll(line?.map { LatLng(it[1], it[0]) } ?: emptyList())
            }
            mBinding.mapView.map.addPolygon(polygon)
        }
    }
}
