/*
 * Lets the user search for a location and pick one from a list. Tapping emptyText runs a search
 * with the trimmed input, and its callback refreshes the adapter and sets loading back to false.
 * While the activity is resumed, it collects the loading flow: true disables the input and shows a
 * loading dialog, and false re-enables the input and dismisses it. Picking a row stores its name
 * and code in SelectedLocation and closes the screen.
 */
package com.brilenor.ruin.right.ui.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilenor.ruin.right.R
import com.brilenor.ruin.right.databinding.ActivityMcityAactivityBinding
import com.brilenor.ruin.right.ui.firewall.LocationFirewall
import kotlinx.coroutines.launch
import store.SelectedLocation

class MCityAActivity : AppCompatActivity() {

    val binding by lazy { ActivityMcityAactivityBinding.inflate(layoutInflater) }

    val locationFirewall by lazy { ViewModelProvider(this)[LocationFirewall::class.java] }

    var adapter: MCityAAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        adapter = MCityAAdapter(locationFirewall.filteredLocations) {
            // Remember the picked location and close the picker
            SelectedLocation.cityName = it.name
            SelectedLocation.cityCode = it.code

            finish()
        }
        binding.titleText.setOnClickListener { finish() }
        binding.listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.listView.adapter = adapter
        binding.emptyText.setOnClickListener {
            val content = binding.inputField.text.toString().trim()
            // Blank or whitespace-only input is ignored, so no search starts and the loading
            // dialog stays closed.
            if (content.isNotEmpty()) {
                locationFirewall.searchLocations(this, content.toString()) {
                    adapter?.notifyDataSetChanged()
                    // Resetting loading here makes the collector below re-enable the input and
                    // close the dialog.
                    locationFirewall.loading.value = false
                }
            }
        }
        lifecycleScope.launch {
            // Collection pauses when the activity leaves RESUMED and starts again when it returns.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                locationFirewall.loading.collect {
                    if (it) {
                        binding.inputField.isEnabled = false
                        showDialog()
                    } else {
                        binding.inputField.isEnabled = true
                        dismissDialog()
                    }
                }
            }
        }
    }

    /**
     * Holds the loading dialog while it is shown and is null otherwise.
     */
    var dialog: AlertDialog? = null

    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    fun showDialog() {
        // Repeated true emissions reuse the open dialog instead of stacking a new one.
        if (dialog != null) {
            return
        }
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null, false)
        // Back presses and outside taps cannot close it, so only loading turning false removes it.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(dialogView)
        dialog = dialogBuilder.create()
        dialog?.show()
        dialog?.window?.let {
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

}
