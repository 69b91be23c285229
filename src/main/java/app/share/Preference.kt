/*
 * A property delegate backed by SharedPreferences: on read, the type of the default value picks
 * the getter; on write, the value's own type picks the putter.
 */
package app.share

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the app's shared preferences under [name]; reads give [default] until a value
 * is written. Types: Long, Int, Boolean, Float and String.
 */
class Preference<T>(private val context: Context, private val name: String, private val default: T) :
    ReadWriteProperty<Any?, T> {

    /**
     * Lazy, so the file opens only on the first read or write. packageName + "_preferences" is the
     * same file name the default shared preferences use.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        // Branches on the default's runtime type, so a null default matches no branch and throws.
        when (default) {
            is Long -> getLong(name, default)
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            is String -> getString(name, default)
            else -> throw IllegalArgumentException("Unsupported preference type: $name")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        with(prefs.edit()) {
            when (value) {
                is Long -> putLong(name, value)
                is Int -> putInt(name, value)
                is Boolean -> putBoolean(name, value)
                is Float -> putFloat(name, value)
                is String -> putString(name, value)
                else -> throw IllegalArgumentException("Unsupported preference type: $name")
            }
            // apply updates the in-memory values at once and writes to disk in the background, so
            // the next read already sees the new value.
            apply()
        }
    }
}
