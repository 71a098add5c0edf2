/*
 * Stores and reads typed values in one private SharedPreferences file named by APP_SHARED_PREFS.
 * The set operator picks the matching put call from the runtime type of the value and commits it
 * through the edit helper. The get operator picks the getter from the reified type argument.
 */
package com.sollemex.bestprice

import android.content.Context
import android.content.SharedPreferences

object PreferenceSDK {
    val APP_SHARED_PREFS = "PreferenceSDK"

    fun customPrefs(context: Context) :  SharedPreferences = context.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE)

    inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        // apply updates the in-memory values at once and writes them to disk in the background.
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    operator fun SharedPreferences.set(key: String, value: Any?) {
        // `is String?` also matches null, so a null value goes to putString, which removes the
        // key. Double and other types throw.
        when (value) {
            is String? -> edit { it.putString(key, value) }
            is Int -> edit { it.putInt(key, value) }
            is Boolean -> edit { it.putBoolean(key, value) }
            is Float -> edit { it.putFloat(key, value) }
            is Long -> edit { it.putLong(key, value) }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * The JvmName gives Java callers a plain method called setValue in place of the operator
     * extension.
     */
    @JvmName("setValue")
    fun set(prefs: SharedPreferences, key: String, value: Any?) { prefs[key] = value }

    inline operator fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T? = null): T? {
        // When the key is missing, the default comes back. With no default given, numeric types
        // return -1, Boolean returns false and String returns null.
        return when (T::class) {
            String::class -> getString(key, defaultValue as? String) as T?
            Int::class -> getInt(key, defaultValue as? Int ?: -1) as T?
            Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
            Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T?
            Long::class -> getLong(key, defaultValue as? Long ?: -1) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }
}
