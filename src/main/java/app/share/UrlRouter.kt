package app.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import app.ad.AppState
import app.ui2.urlDecode
import com.velviza.shangnaxue.base.AppWebViewActivity

object UrlRouter {

    fun openUrl(context: Context, url: String) {
        // Decoding happens once here, and launchMiniProgram decodes the fallback path a second
        // time.
        val decodeUrl = url.urlDecode()

        // runCatching swallows parse errors, so a malformed link still gets routed; only the
        // campaign id capture is skipped.
        runCatching {
            val uri = Uri.parse(decodeUrl)
            val campaignId = uri.getQueryParameter("promotionEventInfoId")
            // A missing or empty parameter leaves the previous AppState value in place.
            if (!campaignId.isNullOrEmpty()) {
                AppState.currentState = campaignId
            }
        }

        // Prefix tests are case-sensitive and run in order. "https" also matches "http", and the
        // http test runs before the page-path tests.
        if (decodeUrl.startsWith("http")) {
            val extras = Bundle()
            extras.putString("webview_url", decodeUrl)
            val intent = Intent(context, AppWebViewActivity::class.java)
            intent.putExtras(extras)
            context.startActivity(intent)
        } else if (decodeUrl.startsWith("snx")) {
            AppScheme.openScheme(context, decodeUrl)
        } else if (decodeUrl.startsWith("/pagesMall/pages/classification-menu/index")) {
            AppScheme.openScheme(context, decodeUrl.replace("/pagesMall/pages/classification-menu/index", "snx://app/mall-classify"))
        } else if (decodeUrl.startsWith("/pagesSchool/pages/details/index")) {
            AppScheme.openScheme(context, decodeUrl.replace("/pagesSchool/pages/details/index", "snx://app/school-detail"))
        } else if (decodeUrl.startsWith("/pages/school-details/index")) {
            AppScheme.openScheme(context, decodeUrl.replace("/pages/school-details/index", "snx://app/school-detail"))
        } else if (decodeUrl.startsWith("/pages/article-details/index")) {
            AppScheme.openScheme(context, decodeUrl.replace("/pages/article-details/index", "snx://app/article-detail"))
        } else if (decodeUrl.startsWith("/pagesMall/pages/goods-details/index")) {
            AppScheme.openScheme(context, decodeUrl.replace("/pagesMall/pages/goods-details/index", "snx://app/product-detail"))
        } else if (decodeUrl.startsWith("/pagesMall/pages/goods-classification-list/index")) {
            AppScheme.openScheme(
                context,
                decodeUrl.replace("/pagesMall/pages/goods-classification-list/index", "snx://app/mall-classify-list")
            )
        } else if (decodeUrl.startsWith("/pages/mall-home/index")) {
            AppScheme.openScheme(
                context,
                decodeUrl.replace("/pages/mall-home/index", "snx://app/mall-home")
            )
        } else if (decodeUrl.startsWith("/pages/special-topic-list/index")) {
            AppScheme.openScheme(
                context,
                decodeUrl.replace("/pages/special-topic-list/index", "snx://app/topic-list")
            )
        } else if (decodeUrl.startsWith("/pages/special-topic-details/index")) {
            AppScheme.openScheme(
                context,
                decodeUrl.replace("/pages/special-topic-details/index", "snx://app/topic-detail")
            )
        } else if (decodeUrl.startsWith("/pagesTools/pages/policy-encyclopedia/index")) {
            AppScheme.openScheme(context, decodeUrl.replace("/pagesTools/pages/policy-encyclopedia/index","snx://app/policy-encyclopedia"))
        } else {
            // Any unmatched string, including a relative path not listed above, is treated as a
            // mini program page path.
            WeChatApi.launchMiniProgram(decodeUrl)
        }
    }

    /**
     * A web link stays in the view; any other link (snx scheme, mini program page) goes through
     * openUrl and is not loaded.
     */
    fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Returning false lets the WebView load the URL itself. Because the check is
        // case-sensitive, an uppercase "HTTP" link goes to openUrl instead.
        if (url.startsWith("http")) {
            return false
        }
        openUrl(view.context, url)
        return true
    }
}
