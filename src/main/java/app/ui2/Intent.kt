/*
 * Starts CustomFlutterActivity with the route stored under flutter_entrypoint. The caller's bundle
 * is merged afterwards, so a flutter_entrypoint key inside it replaces the route.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velviza.shangnaxue.flutter.CustomFlutterActivity

fun Context.startFlutterRoute(route: String, bundle: Bundle? = null) {
    val intent = Intent(this, CustomFlutterActivity::class.java).apply {
        val bundle = Bundle().apply {
            putString("flutter_entrypoint", route)
            bundle?.let(::putAll)
        }
        putExtras(bundle)
    }
    startActivity(intent)
}
