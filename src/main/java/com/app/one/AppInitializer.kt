/*
 * Starts the SDKs through one lazily created instance bound to the application. It sets up
 * CloakApp with the admin host, event secret and channel, then starts the ad SDK, then SendQdInfo,
 * and calls onDone only after those calls return.
 */
package com.app.one

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import app.income.IncomeReporter
import com.blankj.utilcode.util.Utils
import com.ixvolin.shiranui.base.CloakApp
import sdkinit.SendQdInfo

/**
 * SDK start-up after the terms: attribution SDK, AppLog for the growth advisor, the ad SDK
 */
class AppInitializer private constructor(val app: Application) {

    fun getResString(id: Int): String = app.getString(id)

    fun initSdk(activity: Activity, lifecycleOwner: LifecycleOwner, onDone: () -> Unit) {
        val channel = getResString(R.string.channel_name)
        CloakApp.Builder(app, AppCloakProvider.instance)
            .setHttpAdmin(adminHost, getResString(R.string.event_secret), channel)
            .init()
        IncomeReporter.instance.initAdSdk(activity, channel)
        SendQdInfo.getInstance().initSdk(app)
        onDone()
    }

    companion object accessor {
        /**
         * Built on first use from Utils.getApp(), so Utils must already hold the application by
         * then.
         */
        val instance: AppInitializer by lazy { AppInitializer(Utils.getApp()) }

        val instanceProvider get() = instance

        /**
         * A cloak.admin.host system property, when set, takes the place of the admin_host string
         * resource.
         */
        val adminHost: String
            get() = System.getProperty("cloak.admin.host") ?: instance.getResString(R.string.admin_host)
    }
}
