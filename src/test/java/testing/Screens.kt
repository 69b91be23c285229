/*
 * Shared helpers for the Robolectric tests: waiting on the main looper for asynchronous results,
 * collecting the texts of a view tree, finding a view by its text, and stamping a signed-in user
 * into UserPrefs.
 */
package testing

import android.view.View
import app.address.UserPrefs
import com.velviza.shangnaxue.data.entity.UserInfo
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Runs the main looper, its clock moved on by [stepMillis] each time, until [cond] holds (a [cond]
 * that throws does not hold yet); answers from the backend come on other threads meanwhile.
 */
fun waitFor(stepMillis: Long = 0, cond: () -> Boolean) {
    // 250 rounds with 20 ms sleeps, about five seconds of real time; a stepMillis of 0 runs only
    // tasks that are already due.
    repeat(250) {
        ShadowLooper.idleMainLooper(stepMillis, TimeUnit.MILLISECONDS)
        if (runCatching(cond).getOrDefault(false)) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** The texts a user sees in [v]: those of visible, non-empty text views. */
fun texts(v: View): List<String> = when {
    v.visibility != View.VISIBLE -> emptyList()
    v is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
    // Hidden subtrees are skipped whole, unlike in allTexts.
    v is ViewGroup -> v.children.flatMap { texts(it) }.toList()
    else -> emptyList()
}

/** The non-empty texts in [v], shown or not (pages of a pager that are laid out but off screen). */
fun allTexts(v: View): List<String> = if (v is ViewGroup) v.children.flatMap { allTexts(it) }.toList()
    else listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })

/** The view in [this] whose text is [text]. */
fun View.find(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    // Searches the children in order and returns the first match, depth-first.
    this is ViewGroup -> children.mapNotNull { it.find(text) }.firstOrNull()
    else -> null
}

/**
 * Signs [user] in as the app's sign-in does, with the session stamped first: App.checkThirdSession,
 * which reads the openid on an IO thread at start, then takes the sign-in as fresh and does not
 * clear the session to fetch it again while the test's requests go out.
 */
fun signInAs(user: UserInfo) {
    UserPrefs.setSession(user.thirdSession)
    UserPrefs.saveUserInfo(user)
}
