package store

import android.content.Context
import com.brilenor.ruin.right.app.MyApp

// The city picked in the search, until the main screen has loaded it
object SelectedLocation {
    private val prefs get() = MyApp.instance.getSharedPreferences("selected_location", Context.MODE_PRIVATE)

    var cityName: String
        get() = prefs.getString("city_name", "") ?: ""
        set(value) = prefs.edit().putString("city_name", value).apply()

    var cityCode: String
        get() = prefs.getString("city_code", "") ?: ""
        set(value) = prefs.edit().putString("city_code", value).apply()
}
