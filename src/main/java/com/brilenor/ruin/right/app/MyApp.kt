package com.brilenor.ruin.right.app

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.brilenor.ruin.right.R

class MyApp : Application() {
    val channelName: String get() = getString(R.string.channel_name)

    override fun onCreate() {
        super.onCreate()
        instance = this
        // utilcode's own manifest provider would do this; library manifests are not merged here
        Utils.init(this)
    }

    companion object {
        lateinit var instance: MyApp
    }

    object accessor {
        fun getApp(): Context = instance
    }
}
