package store

import android.content.Context
import com.brilenor.ruin.right.app.MyApp

// Location-permission attempts: counts refusals, 2 once granted, -1 once the main screen has reacted
object PermissionStore {
    private val prefs get() = MyApp.instance.getSharedPreferences("permission_store", Context.MODE_PRIVATE)

    var locationPermissionState: Int
        get() = prefs.getInt("location_permission_state", 0)
        set(value) = prefs.edit().putInt("location_permission_state", value).apply()

    fun current() = locationPermissionState

    fun update(value: Int) {
        locationPermissionState = value
    }
}
