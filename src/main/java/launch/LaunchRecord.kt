package launch

import android.content.Context
import com.brilenor.ruin.right.app.MyApp

// The first launch time, 0 until the install has been reported
object LaunchRecord {
    private val prefs get() = MyApp.instance.getSharedPreferences("launch_record", Context.MODE_PRIVATE)

    var launchCount: Long
        get() = prefs.getLong("launch_count", 0L)
        set(value) = prefs.edit().putLong("launch_count", value).apply()
}
