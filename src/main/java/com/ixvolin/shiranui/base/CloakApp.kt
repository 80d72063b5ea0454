/*
 * Holds one process-wide configuration object that a nested builder fills and then starts. The
 * builder copies its settings onto the lazily created singleton and calls its private init. That
 * init records a first-install time and a random app id, opens the Room database once, registers
 * network and minute-tick receivers, hooks foreground and background changes, and runs the daily
 * date check. The date check compares today's formatted date with the stored last start date and,
 * on a change, clears per-day storage and notifies the contract. context and contract are
 * lateinit, so members that read them need Builder.init to have run first.
 */
package com.ixvolin.shiranui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils

import androidx.room.Room

import cloak.NetworkChangeReceiver
import cloak.RegisteredReceivers
import app.cloak.NetworkChangeCallback
import app.cloak.TimeTickReceiver

import database.DatabaseHolder

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

import com.ixvolin.shiranui.main.BehaviorReporter
import com.ixvolin.shiranui.main.TBAManager
import com.ixvolin.shiranui.main.UserQdUtil
import com.ixvolin.shiranui.room.CloakDatabase
import com.ixvolin.shiranui.stroage.CloakStorage
import com.ixvolin.shiranui.stroage.InfoDayStorage
import com.ixvolin.shiranui.stroage.InfoStorage

import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class CloakApp() {
    var isDebug = false

    lateinit var contract: CloakContract
    lateinit var context: Context

    var isInitBlackList = false
    var httpAdmin = ""
    var autoFreeTime: Long = -1
    var isReadAppList = true
    var eventSecretKey = ""
    var channel = "bytedance"
    /**
     * 初始化
     */
    private fun init() {
        // Zero means no install time was ever stored, so the first run records it and later runs
        // keep that value.
        if (CloakStorage.appInstallTime == 0L) {
            CloakStorage.appInstallTime = System.currentTimeMillis()
        }

        if (TextUtils.isEmpty(InfoStorage.appUuid)) {
            InfoStorage.appUuid = UUID.randomUUID().toString()
        }

        // The null checks here and on the receivers stop a second init in the same process from
        // building another database or registering the same receiver again; the default network
        // callback on API 24 and above has no such check.
        if (DatabaseHolder.database == null) {
            DatabaseHolder.database =
                Room.databaseBuilder(context, CloakDatabase::class.java, "cloak-database")
                    .fallbackToDestructiveMigration().build()
        }

        //注册网络监测
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.registerDefaultNetworkCallback(NetworkChangeCallback())

        } else {
            //广播注册网络监测
            if (RegisteredReceivers.connectivityReceiver == null) {
                RegisteredReceivers.connectivityReceiver =
                    NetworkChangeReceiver()
                context.registerReceiver(
                    RegisteredReceivers.connectivityReceiver,
                    IntentFilter().apply {
                        addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                    }
                )
            }
        }

        if (RegisteredReceivers.timeTickReceiver == null) {
            RegisteredReceivers.timeTickReceiver =
                TimeTickReceiver()
            context.registerReceiver(
                RegisteredReceivers.timeTickReceiver,
                IntentFilter().apply {
                    addAction(Intent.ACTION_TIME_TICK)
                }
            )
        }

        registerAppFAndB()
        checkNewDate()
        UserQdUtil.sendDevData()

        BehaviorReporter.onAppStart()
    }

    /**
     * 新一天开始
     */
    private fun onNewDate(date: String) {
        CloakStorage.lastStartDate = date
        //清空按天存储的数据
        InfoDayStorage.clearAllData()
        InfoStorage.cacheGdLoca = null

        contract.onNewDate()
    }

    private fun registerAppFAndB() {
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            // Starts true so the first foreground after registration counts as a cold start even
            // with no time spent in the background.
            private var isClodStart = true
            private var quitAppTime = System.currentTimeMillis()

            override fun onBackground(activity: Activity?) {
                val msg = "onBackground activity:" + activity?.javaClass?.simpleName

                if (instance.isDebug) {

                }
                //app入后台
                quitAppTime = System.currentTimeMillis()

                TBAManager.submitEventByGroup()
            }


            override fun onForeground(activity: Activity?) {
                val msg = "onForeground activity:" + activity?.javaClass?.simpleName

                if (instance.isDebug) {

                }

                //app回到前台
                val backAppTime = System.currentTimeMillis() - quitAppTime

                var tError = "回到前台 在后台待的时间$backAppTime"

                if (instance.isDebug) {

                }

                // For example, returning after 45000 ms away sets launch mode 1, while returning
                // after 10000 ms, once the first foreground has passed, leaves it unchanged.
                if (backAppTime > 30000 || isClodStart) {                  //30秒
                    InfoStorage.appLaunchMode = 1
                }
                isClodStart = false
            }
        })
    }

    /**
     * 检查是否是当前日期
     */
    internal fun checkNewDate() {
        // The pattern is applied in the default time zone, so the date changes at local midnight.
        val todayDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
        if (todayDate != CloakStorage.lastStartDate) {
            //日期变化 首次记录则只保存日期
            if (TextUtils.isEmpty(CloakStorage.lastStartDate)) {
                CloakStorage.lastStartDate = todayDate
            } else {
                onNewDate(todayDate)
            }
        }
    }


    internal val appChannel get() = channel

    internal val packageName: String get() = context.packageName


    internal val versionCode: String
        get() {
            // Looks up this app's own package; the integer versionCode field is returned as text.
            val pInfo = context.packageManager.getPackageInfo(packageName, 0)
            return pInfo.versionCode.toString()

        }


    internal val versionName: String
        get() {
            return context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        }

    /**
     * 内部包、外部包或者开发包
     */
    fun onAgreeTerms() = BehaviorReporter.onAgreeTerms()

    fun logD(tag: String, msg: String) {
        if (isDebug) {
            LogUtils.dTag(tag, msg)
        }
    }

    /**
     * True only for the three channel names listed; any other, including the default, gives false.
     */
    internal fun hasNoEvent() = when (appChannel) {
        "inner", "outer", "dev" -> true
        else -> false
    }

    companion object {
        /**
         * Synchronized lazy creation yields a single instance per process, whose lateinit fields
         * stay unset until Builder.init assigns them.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CloakApp() }
    }

    class Builder(
        private val context: Context,
        private val contract: CloakContract,
    ) {
        /**
         * Every field is copied in init, so options the caller never sets still overwrite the
         * singleton, with these same defaults.
         */
        private var isInitBlackList = false
        private var httpAdmin = ""
        private var autoFreeTime: Long = -1
        private var isReadAppList = true
        private var eventSecretKey = ""
        private var channel = "bytedance"

        private var isDebug = false

        /**
         * Assigns all fields before calling the instance's init, because that init reads context
         * and contract.
         */
        fun init() {
            instance.contract = contract
            instance.context = context
            instance.httpAdmin = httpAdmin
            instance.autoFreeTime = autoFreeTime
            instance.isInitBlackList = isInitBlackList
            instance.isReadAppList = isReadAppList
            instance.isDebug = isDebug
            instance.eventSecretKey = eventSecretKey
            instance.channel = channel

            instance.init()
        }

        fun initBlackList(isInit: Boolean, isReadAppList: Boolean): Builder {
            isInitBlackList = isInit
            this.isReadAppList = isReadAppList
            return this
        }

        fun setAutoFreeTime(time: Long): Builder {
            this.autoFreeTime = time
            return this
        }

        /**
         * Sets three values together; the channel given here replaces the default that hasNoEvent
         * checks.
         */
        fun setHttpAdmin(admin: String, secretKey: String, channel: String): Builder {
            this.httpAdmin = admin
            this.eventSecretKey = secretKey
            this.channel = channel
            return this
        }

        fun setIsDebug(debug: Boolean): Builder {
            isDebug = debug
            return this
        }
    }
}
