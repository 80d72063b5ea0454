/*
 * Hosts the home and future pages in a ViewPager that the bottom navigation switches, and shares
 * the MainFirewall view model, whose hourly data is also exposed as integer lists per emission.
 * For location, requestLocationIfPermitted either opens the permission screen or starts GPS
 * updates whose listener passes each fix to the view model. startLocationFlow then requests data
 * for the stored coordinates. Helper classes reach private members through the companion object,
 * and onResume applies a city chosen in the search screen.
 */
package com.brilenor.ruin.right.ui.main

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brilenor.ruin.right.R
import com.brilenor.ruin.right.adapter.MainPagerAdapter
import com.brilenor.ruin.right.databinding.ActivityMainBinding
import com.brilenor.ruin.right.ui.firewall.MainFirewall
import com.brilenor.ruin.right.ui.ui.LocationPermissionActivity
import com.brilenor.ruin.right.ui.ui.MCityAActivity
import com.brilenor.ruin.right.ui.ui.future.FutureFragment
import com.brilenor.ruin.right.ui.ui.home.HomeFragment
import com.pg.one.ad.bean.AdConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import store.SelectedLocation

class MainActivity : AppCompatActivity() {
    private var binding: ActivityMainBinding? = null

    val mainFirewall: MainFirewall by lazy { ViewModelProvider(this)[MainFirewall::class.java] }

    val qWeatherViewModel get() = mainFirewall

    /**
     * Each access builds a new flow. A temperature that is not a whole number, such as "21.5" or
     * an empty string, becomes 0.
     */
    val hourlyFlow get() = mainFirewall.hourlyLiveData.map { list -> list.map { it.temp.toIntOrNull() ?: 0 } }

    val hourlyWindSpeedEntryFlow get() = mainFirewall.hourlyLiveData.map { list -> list.map { it.windSpeed.toIntOrNull() ?: 0 } }

    val summaryInfoFlow get() = mainFirewall.summaryInfoFlow

    /**
     * This flow has no replay and no buffer. A value emitted while nothing collects is lost, and
     * emit waits for every active collector.
     */
    val adType = MutableSharedFlow<AdConfig>()

    var isLanguageMatched = false

    private var loadingDialog: Dialog? = null

    private val locationManager by lazy { getSystemService(LOCATION_SERVICE) as LocationManager }

    /**
     * Runs on each fix. The view model gets the location first, and then
     * RemoveLocationUpdatesAction runs with the manager and this activity.
     */
    private val locationListener = LocationListener { location ->
        mainFirewall.updateLocation(location)
        RemoveLocationUpdatesAction(locationManager, this).invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater).also { binding = it }
        setContentView(binding.root)
        binding.viewPager.adapter = MainPagerAdapter(supportFragmentManager, arrayListOf<Fragment>(HomeFragment(), FutureFragment()))
        binding.bottomNavigation.setOnItemSelectedListener {
            // Any item other than the future tab selects page 0. Returning true marks the tapped
            // item as selected.
            binding.viewPager.currentItem = if (it.itemId == R.id.navigation_future) 1 else 0
            true
        }
        // Each block runs in its own coroutine in the lifecycle scope and is cancelled on destroy.
        // They run concurrently, and nothing orders their completion.
        lifecycleScope.launch(block = MainActivityIconContinuation(this))
        lifecycleScope.launch(block = MainActivityLaunchContinuation(this))
        lifecycleScope.launch(block = MainActivityInitContinuation(this))
        lifecycleScope.launch { LocationStateContinuation(this@MainActivity).run() }
    }

    override fun onResume() {
        super.onResume()
        LocationPermissionContinuation(this).run()
        // A city picked in the search replaces the located one
        if (SelectedLocation.cityCode.isNotEmpty()) {
            // Clearing the code afterwards makes each pick apply only once; later resumes leave
            // the shown location as it is.
            mainFirewall.xp(SelectedLocation.cityCode, this)
            mainFirewall.locationName.value = SelectedLocation.cityName
            SelectedLocation.cityCode = ""
        }
    }

    fun openCityA() {
        startActivity(Intent(this, MCityAActivity::class.java))
    }

    fun showLoadingDialog() {
        // The dialog is built on first use and reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = Dialog(this).apply { setContentView(R.layout.dialog_loading) }
        }
        loadingDialog?.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    fun getLocationListener(): LocationListener = locationListener

    // The fix is in: look up its city and fetch the weather
    fun startLocationFlow() {
        // Reads currentLocation, so it must follow updateLocation. Before any fix it uses whatever
        // the view model holds initially.
        mainFirewall.getHomePacket(mainFirewall.currentLocation.latitude, mainFirewall.currentLocation.longitude, this)
    }

    private fun requestLocationIfPermitted() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Only fine location is checked. A zero interval and zero distance ask for every GPS
            // fix, and the refreshing flag is raised before the request.
            mainFirewall.refreshingLiveData.value = true
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, locationListener)
        } else {
            startActivity(Intent(this, LocationPermissionActivity::class.java))
        }
    }

    companion object {
        fun getFirewallOf(activity: MainActivity) = activity.mainFirewall

        fun bindingOf(activity: MainActivity) = activity.binding

        fun requestLocationIfPermittedOf(activity: MainActivity) = activity.requestLocationIfPermitted()
    }
}
