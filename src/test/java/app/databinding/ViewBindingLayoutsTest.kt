/*
 * Inflates every generated binding class to catch layouts whose ids or view types no longer match
 * the code. The first test finds plain view bindings by scanning compiled class directories, and
 * the second asks the data binding mapper which layouts it knows. Both collect every failure into
 * a list and compare it with an empty one, so a single run reports all broken layouts at once.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.velviza.shangnaxue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Every view binding in the build inflates its layout and finds each view it looks up, of the type
 * it casts to: a missing id or a wrong type throws from bind().
 */
@RunWith(RobolectricTestRunner::class)
class ViewBindingLayoutsTest {

    @Test
    fun everyViewBindingInflatesWithItsViews() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Only directory class roots are scanned, so bindings inside jars are skipped, and names
        // with '$' are nested classes. A view binding is told apart from a data binding by a
        // static bind(View) and a three-argument inflate; distinct() drops a class found under two
        // roots.
        val bindings = listOf("app/databinding", "databinding").flatMap { dir ->
            javaClass.classLoader!!.getResources(dir).toList().filter { it.protocol == "file" }
                .flatMap { File(it.toURI()).listFiles()!!.map { f -> f.name } }
                .filter { it.endsWith(".class") && '$' !in it }
                .map { Class.forName(dir.replace('/', '.') + "." + it.removeSuffix(".class")) }
                .filter { type ->
                    !ViewDataBinding::class.java.isAssignableFrom(type) &&
                        type.methods.any { it.name == "bind" && it.parameterTypes.contentEquals(arrayOf(View::class.java)) } &&
                        type.methods.any { it.name == "inflate" && it.parameterCount == 3 }
                }
        }.distinct()
        // Guards against a scan that finds nothing, which would let the failure check pass with
        // nothing tested.
        assertTrue(bindings.map { it.simpleName }.containsAll(listOf("ActivityDetailBinding", "FrameInfoBinding")))
        val failures = bindings.mapNotNull { type ->
            try {
                val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                // Reflection wraps whatever bind() throws in InvocationTargetException, so the
                // caught targetException is the real cause.
                val binding = inflate.invoke(null, inflater, null, false)
                if (type.getMethod("getRoot").invoke(binding) == null) "${type.simpleName}: no root" else null
            } catch (e: java.lang.reflect.InvocationTargetException) {
                "${type.simpleName}: ${e.targetException}"
            } catch (e: NoSuchMethodException) {
                "${type.simpleName}: $e"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun everyLayoutTheMapperKnowsInflatesIntoItsBinding() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val mapper = com.velviza.shangnaxue.DataBinderMapperImpl()
        // A layout counts as known when the mapper resolves its tag, layout/<name>_0, to a
        // non-zero id; the size check below fails if a tag format mismatch leaves the list nearly
        // empty.
        val mapped = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        assertTrue(mapped.size > 100)
        val failures = mapped.mapNotNull { field ->
            try {
                if (DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), null, false) == null) "${field.name}: null" else null
            } catch (e: Exception) {
                "${field.name}: $e"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
