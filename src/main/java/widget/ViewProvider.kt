/*
 * Exposes a view of type T, which may be a nullable View.
 */
package widget

import android.view.View

interface ViewProvider<T : View?> {
    val view: T
}
