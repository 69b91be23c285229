/*
 * Lets the user open a route to a destination in any installed one of three map apps.
 * showNavigationPopup checks each app through AppInfo.isPackageInstalled, inflates a full-window
 * PopupWindow, hides rows for missing apps and wires the rest. A row tap builds that app's URI
 * from lat, lng and name, starts an ACTION_VIEW activity and dismisses the popup, while the
 * background and cancel view only dismiss it.
 */
package app.mapnav

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.share.AppInfo
import app.ui2.showToast
import com.velviza.shangnaxue.R

object MapNavigator {
    /**
     * Short-circuits, so the later package checks run only when the earlier ones fail.
     */
    fun isAnyMapInstalled(context: Context): Boolean {
        return isAmapInstalled(context) || isTencentMapInstalled(context) || isBaiduMapInstalled(
            context
        )
    }

    fun isBaiduMapInstalled(context: Context): Boolean {
        return AppInfo.isPackageInstalled(context, "com.baidu.BaiduMap")
    }

    fun isAmapInstalled(context: Context): Boolean {
        return AppInfo.isPackageInstalled(context, "com.autonavi.minimap")
    }

    fun isTencentMapInstalled(context: Context): Boolean {
        return AppInfo.isPackageInstalled(context, "com.tencent.map")
    }

    fun showNavigationPopup(context: Context, lat: Double?, lng: Double?, name: String?) {
        // Without any map app no popup is built; only a toast is shown.
        if (!isAnyMapInstalled(context)) {
            "下载地图软件后可导航".showToast()
            return
        }
        val contentView: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_simple_menu_naviroute, null)
        // Because the popup fills the window, taps on the content view outside the clickable rows
        // reach the listener below and dismiss it.
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //通过点击回调设置单击背景退出
        contentView.setOnClickListener { view ->
            onCancelClick(
                popupWindow, view
            )
        }
        contentView.findViewById<TextView>(R.id.cancel).setOnClickListener { view ->
            onCloseClick(
                popupWindow, view
            )
        }
        val tvAMap = contentView.findViewById<TextView>(R.id.tv_amap)
        // Rows for missing apps become GONE instead of getting a listener, and the divider checks
        // below read that state back.
        if (isAmapInstalled(context)) {
            tvAMap.setOnClickListener { view ->
                onAmapClick(lat, lng, name, context, popupWindow, view)
            }
        } else {
            tvAMap.visibility = View.GONE
        }
        val tvQMap = contentView.findViewById<TextView>(R.id.tv_qmap)
        if (isTencentMapInstalled(context)) {
            tvQMap.setOnClickListener { view ->
                onQqMapClick(name, lat, lng, context, popupWindow, view)
            }
        } else {
            tvQMap.visibility = View.GONE
        }
        val tvBMap = contentView.findViewById<TextView>(R.id.tv_bmap)
        if (isBaiduMapInstalled(context)) {
            tvBMap.setOnClickListener { view ->
                onBaiduMapClick(
                    name,
                    lat,
                    lng, context, popupWindow, view
                )
            }
        } else {
            tvBMap.visibility = View.GONE
        }
        val divider1 = contentView.findViewById<View>(R.id.divider1)
        val divider2 = contentView.findViewById<View>(R.id.divider2)
        // Dividers are only switched on here, never off, so their default comes from the layout.
        // The net result is that divider1 shows when tv_amap appears with at least one other row,
        // and divider2 only when tv_qmap and tv_bmap both appear. For example, with only the
        // tv_amap and tv_bmap apps installed, the third check shows divider1 alone.
        if (tvAMap.visibility == View.VISIBLE) {
            if (tvQMap.visibility != View.GONE) {
                divider1.visibility = View.VISIBLE
            }
        }
        if (tvBMap.visibility == View.VISIBLE) {
            if (tvQMap.visibility != View.GONE) {
                divider2.visibility = View.VISIBLE
            }
        }
        if (tvQMap.visibility == View.GONE) {
            if (tvAMap.visibility == View.VISIBLE) {
                if (tvBMap.visibility == View.VISIBLE) {
                    divider1.visibility = View.VISIBLE
                }
            }
        }
        popupWindow.isOutsideTouchable = false
        // The cast requires the context to be an AppCompatActivity; its decor view anchors the
        // popup at the bottom.
        popupWindow.showAtLocation(
            (context as AppCompatActivity).window.decorView, Gravity.BOTTOM, 0,
            0
        )
    }

    private fun onCancelClick(popupWindow: PopupWindow, view: View) {
        popupWindow.dismiss()
    }

    private fun onCloseClick(popupWindow: PopupWindow, view: View) {
        popupWindow.dismiss()
    }

    private fun onAmapClick(
        lat: Double?,
        lng: Double?,
        name: String?,
        context: Context,
        popupWindow: PopupWindow,
        view: View,
    ) {
        // All three row handlers run in the same order: build an ACTION_VIEW intent for the app's
        // URI scheme, start it from the context, then dismiss the popup.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("amapuri://route/plan/?dlat=$lat&dlon=$lng&dname=$name&dev=0&t=0")
        context.startActivity(intent)
        popupWindow.dismiss()
    }

    private fun onQqMapClick(
        name: String?,
        lat: Double?,
        lng: Double?,
        context: Context,
        popupWindow: PopupWindow,
        view: View,
    ) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The origin is a fixed label with fromcoord 0,0, and the destination coordinates go into
        // tocoord as lat,lng.
        intent.data =
            Uri.parse("qqmap://map/routeplan?type=bus&from=我的位置&fromcoord=0,0&to=" + name + "&tocoord=" + lat + "," + lng + "&policy=1&referer=myapp")
        context.startActivity(intent)
        popupWindow.dismiss()
    }

    private fun onBaiduMapClick(
        name: String?,
        lat: Double?,
        lng: Double?,
        context: Context,
        popupWindow: PopupWindow,
        view: View,
    ) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data =
            Uri.parse("baidumap://map/direction?origin=我的位置&destination=name:" + name + "|latlng:" + lat + "," + lng + "&mode=transit&sy=3&index=0&target=1")
        context.startActivity(intent)
        popupWindow.dismiss()
    }
}
