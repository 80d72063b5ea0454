package app.settings

import android.content.Context
import com.brilenor.ruin.right.app.MyApp

object AppSettings {
    private val prefs get() = MyApp.instance.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    // Ad-free mode: no ad requests, no ad wait, no permission request
    fun isAllowed(): Boolean = prefs.getBoolean("allowed", false)

    // The terms were agreed on an earlier run
    fun isReadOnly(): Boolean = prefs.getBoolean("agreement", false)

    fun setAgreement() = prefs.edit().putBoolean("agreement", true).apply()

    fun store(context: Context): Boolean =
        context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getBoolean("store", false)

    fun setCrashReportingEnabled(enabled: Boolean) = prefs.edit().putBoolean("crash_reporting", enabled).apply()

    fun isNotificationEnabled(): Boolean = prefs.getBoolean("notification", false)

    fun setNotificationEnabled(enabled: Boolean) = prefs.edit().putBoolean("notification", enabled).apply()
}
