package app.share

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import app.address.UserPrefs
import app.network.AppConfig
import app.ui2.urlEncode
import com.velviza.shangnaxue.base.App
import com.velviza.shangnaxue.ui.homepage.HomeActivity
import com.velviza.shangnaxue.ui.settings.FeedBackActivity
import com.velviza.shangnaxue.ui.user.SignInActivity
import java.io.UnsupportedEncodingException
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AppScheme {
    //通过schemeString解析
    public fun openScheme(context: Context, schemeString: String) {
        try {
            val uri = Uri.parse(schemeString)
            val intent = Intent()
            intent.data = uri
            // MATCH_DEFAULT_ONLY counts only activities that accept implicit intents in the
            // default category. When such an activity declares this scheme, it opens directly and
            // every prefix branch below is skipped.
            if (context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                context.startActivity(intent)
            } else {
                if (schemeString.startsWith("snx://app/mall-home")) {
                    val bundle = Bundle()
                    bundle.putInt("target_index", 3)
                    val intent = Intent(context, HomeActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                } else if (schemeString.startsWith("snx://app/recommend-home")) {
                    val bundle = Bundle()
                    bundle.putInt("target_index", 0)
                    bundle.putInt("target_second_index", 0)
                    val intent = Intent(context, HomeActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                } else if (schemeString.startsWith("snx://app/latest-home")) {
                    val bundle = Bundle()
                    bundle.putInt("target_index", 0)
                    bundle.putInt("target_second_index", 1)
                    val intent = Intent(context, HomeActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                } else if (schemeString.startsWith("snx://app/live-home")) {
                    val bundle = Bundle()
                    bundle.putInt("target_index", 0)
                    bundle.putInt("target_second_index", 2)
                    val intent = Intent(context, HomeActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                } else if (schemeString.startsWith("snx://app/school-home")) {
                    val bundle = Bundle()
                    bundle.putInt("target_index", 1)
                    val intent = Intent(context, HomeActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                } else if (schemeString.startsWith("snx://app/feedback")) {
                    val objectId = uri.getQueryParameter("objectId")
                    val type = uri.getQueryParameter("type")
                    // HomeActivity is started first so the feedback or sign-in screen opens on top
                    // of it.
                    context.startActivity(Intent(context, HomeActivity::class.java))
                    //get uid
                    if (UserPrefs.hasUserUid()) {
                        val bundle = Bundle()
                        bundle.putString("object_id", objectId)
                        // A missing type becomes -1. A non-numeric one such as type=abc throws
                        // NumberFormatException into the outer catch, after HomeActivity has
                        // already been started.
                        bundle.putInt("type", type?.toInt() ?: -1)
                        val intent = Intent(context, FeedBackActivity::class.java)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    } else {
                        context.startActivity(Intent(context, SignInActivity::class.java))
                    }
                } else if (schemeString.startsWith("snx://app/share")) {
                    share(schemeString)
                } else {
                    // Unknown schemes bring up HomeActivity only when App.appState does not report
                    // it as present.
                    if (App.appState.containsActivity(HomeActivity::class.java).not()) {
                        context.startActivity(Intent(context, HomeActivity::class.java))
                    }
                }
            }
        } catch (e: Exception) {
            // Any Exception from parsing, resolving or starting an activity is printed here, so no
            // Exception reaches the caller.
            e.printStackTrace()
        }
    }

    @Throws(UnsupportedEncodingException::class)
    fun share(schemeString: String) {
        val uri = Uri.parse(schemeString)
        // Absent parameters default to empty strings, so a missing actPlatformId leaves an empty
        // id= in the page URL.
        val title = uri.getQueryParameter("title") ?: ""
        val content = uri.getQueryParameter("content") ?: ""
        val imgUrl = uri.getQueryParameter("imgUrl") ?: ""
        val actPlatformId = uri.getQueryParameter("actPlatformId") ?: ""

        val wxPatchShareUrl_ = "/pagesSingle/pages/web-view/index?url="
        // Only the activity page URL with its id is encoded, so its ? and = cannot split the outer
        // url parameter. For example, actPlatformId=42 gives the fixed path followed by the
        // encoded page URL plus ?id=42.
        val wxPatchShareUrl2 = wxPatchShareUrl_ + (AppConfig.activityPageUrl() + "?id=${actPlatformId}").urlEncode()
        // The coroutine runs in a fresh scope on the main dispatcher that is tied to no lifecycle,
        // and it passes App.app rather than any caller's context.
        CoroutineScope(Dispatchers.Main).launch {
            ShareUtil.shareToSession(App.app, null, wxPatchShareUrl2, title, content, imgUrl)
        }
    }

    //创建URL传入queryParams
    fun appendQuery(url:String,queryParams:Map<String,Any>):String{
        val uri = URI(url)
        val sb = StringBuffer()
        for (entry in queryParams){
            val key = entry.key
            val value = entry.value
            // Keys and values are URL-encoded; for example, {a=1,b=2} becomes "&a=1&b=2".
            sb.append("&${key.urlEncode()}=${value.toString().urlEncode()}")
        }
        // An existing raw query is extended, so x=1 plus {a=1} gives x=1&a=1. Without a query the
        // leading & is dropped, and an empty map on such a URL leaves a bare trailing ?.
        val newQuery = uri.rawQuery?.plus(sb) ?: sb.removePrefix("&").toString()
        // The query and fragment are kept in their encoded form; only the base is rebuilt.
        val newUri = URI(URI(uri.scheme, uri.authority, uri.path, null, null).toString() + "?" + newQuery + (uri.rawFragment?.let { "#$it" } ?: ""))
        // toURL needs an absolute URI, so a relative url throws IllegalArgumentException.
        return newUri.toURL().toString()
    }
}
