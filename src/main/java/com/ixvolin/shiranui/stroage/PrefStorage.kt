/*
 * Base for SharedPreferences-backed objects. Each subclass names one file, and pref(default)
 * returns a delegate that reads and writes the property under its own name as the key. The runtime
 * type of the value picks the typed getter or putter, so the stored type follows the declaration.
 */
package com.ixvolin.shiranui.stroage

import android.content.Context
import android.content.SharedPreferences
import com.ixvolin.shiranui.base.CloakApp
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * SharedPreferences 存储，属性名即键名
 */
open class PrefStorage(private val name: String) {
    /**
     * Android caches one instance per file name, so this lookup is cheap after the first access.
     */
    val prefs: SharedPreferences
        get() = CloakApp.instance.context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun clearAllData() {
        prefs.edit().clear().apply()
    }

    protected fun <T> pref(default: T) = object : ReadWriteProperty<PrefStorage, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: PrefStorage, property: KProperty<*>): T = with(prefs) {
            // A null default falls to the string branch, so pref<String?>(null) reads a string or
            // null. A Double default would be cast to String and throw.
            when (default) {
                is Long -> getLong(property.name, default)
                is Int -> getInt(property.name, default)
                is Boolean -> getBoolean(property.name, default)
                is Float -> getFloat(property.name, default)
                else -> getString(property.name, default as String?)
            } as T
        }

        override fun setValue(thisRef: PrefStorage, property: KProperty<*>, value: T) {
            // Each write is committed with apply, which updates memory at once and writes to disk
            // in the background.
            prefs.edit().apply {
                when (value) {
                    is Long -> putLong(property.name, value)
                    is Int -> putInt(property.name, value)
                    is Boolean -> putBoolean(property.name, value)
                    is Float -> putFloat(property.name, value)
                    else -> putString(property.name, value as String?)
                }
            }.apply()
        }
    }
}
