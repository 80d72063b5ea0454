package com.brilenor.ruin.right.app

import android.app.Application
import android.content.Context

class MyApp : Application() {
    val channelName: String get() = getString(com.brilenor.ruin.right.R.string.channel_name)

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: MyApp
    }

    object accessor {
        fun getApp(): Context = instance
    }
}
