/*
 * Shows a full-screen prompt that drives a location permission request and stores success in
 * PermissionStore.locationPermissionState, finishing once that state is set to 2. A tap on the
 * root layout first checks a location provider through the lazily obtained LocationManager. If the
 * provider is off, it opens a decoded system screen; otherwise requestLocationPermission checks,
 * asks or redirects. permissionRequested is set before the app leaves the screen, so the RESUMED
 * block re-checks the grant on return.
 */
package com.brilenor.ruin.right.ui.ui

import codec.ByteCodec

import store.PermissionStore

import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.brilenor.ruin.right.databinding.ActivityLocationPermissionBinding

import kotlinx.coroutines.launch

class LocationPermissionActivity : AppCompatActivity() {

    val binding by lazy {
        ActivityLocationPermissionBinding.inflate(layoutInflater)
    }
    val locationManager by lazy {
        getSystemService(
        /* name = */ ByteCodec.decode(byteArrayOf(), byteArrayOf())
    ) as LocationManager
    }
    /**
     * Every root-layout tap sets this flag and the next resume clears it, so the grant check runs
     * once per tap rather than on every resume.
     */
    var permissionRequested = false

private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // A denial leaves the stored state unchanged, and the activity finishes either way.
            PermissionStore.locationPermissionState = 2
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContentView(binding.root)
        lifecycleScope.launch {
            // Re-check the permission each time the screen comes back after a request
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (permissionRequested) {
                    permissionRequested = false
                    if (ContextCompat.checkSelfPermission(
                            this@LocationPermissionActivity,
                            ByteCodec.decode(byteArrayOf(), byteArrayOf())
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        PermissionStore.locationPermissionState = 2
                        finish()
                    }
                }
            }
        }

        binding.rootLayout.setOnClickListener {
            permissionRequested = true
            if (!locationManager.isProviderEnabled(ByteCodec.decode(byteArrayOf(), byteArrayOf()))) {
                startActivity(Intent(ByteCodec.decode(byteArrayOf(), byteArrayOf())))
            } else {
               requestLocationPermission()
            }
        }

        // This button only closes the screen and does not touch the stored state.
        binding.permissionButton.setOnClickListener {
            finish()
        }
    }

        fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
               ByteCodec.decode(byteArrayOf(), byteArrayOf())
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            PermissionStore.locationPermissionState = 2
            finish()
        } else {
            // Each refused check bumps the counter. From 0 it becomes 1 and the runtime dialog is
            // launched; from 1 it becomes 2 and the settings screen opens instead.
            PermissionStore.locationPermissionState = PermissionStore.locationPermissionState + 1
            // After repeated attempts, send the user to the app's settings page instead
            if (PermissionStore.locationPermissionState >= 2) {
                startActivity(Intent(ByteCodec.decode(byteArrayOf(), byteArrayOf())).apply {
                    // The decoded prefix is joined with this app's package name to build the data
                    // URI, and FLAG_ACTIVITY_NEW_TASK starts the target in a new task.
                    data = Uri.parse(ByteCodec.decode(byteArrayOf(), byteArrayOf()) + packageName)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            } else {
                permissionLauncher.launch(ByteCodec.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }


}
