/*
 * Drives a persisted, step-by-step attribution report flow: BehaviorStorage.currentCsjTrackStep
 * moves through the five step constants, and exeCsjTrackStep runs the action for whichever step is
 * current. onAgreeTerms and onAppStart first obtain the AppLog did and appId through getApplogDid,
 * then start the steps. The user-event hooks store counters in BehaviorStorage and rerun the
 * current step. Ad impressions are saved to the ad database for the calculation step, and
 * onTimeTick retries that step. onCurrentStepCompleted is the only method here that moves the step
 * forward.
 */
package com.ixvolin.shiranui.main

import behavior.KeyBehaviorRetry
import database.DatabaseHolder
import entity.ShowAdRecord
import app.http.cloak.TrackReporter
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.ixvolin.shiranui.base.CloakApp
import com.ixvolin.shiranui.http.bean.BehaviorBean
import com.ixvolin.shiranui.stroage.BehaviorStorage
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 关键行为上报
 */
object BehaviorReporter {

    /**
     * 上报步骤列表
     */
    const val STEP_INIT_APP_LOG = 0
    const val STEP_SEND_CSJ_INSTALL = 1
    const val STEP_CALCULATE_KEY_BEHAVIOR = 2
    const val STEP_SEND_KEY_BEHAVIOR = 3
    const val STEP_COMPLETE = 4
    /**
     * The order here must match the numeric order of the constants, because onCurrentStepCompleted
     * finds the next step by list position and onAdImpression/onAppStart compare step values with
     * >.
     */
    private val stepList = listOf(
        STEP_INIT_APP_LOG,
        STEP_SEND_CSJ_INSTALL,
        STEP_CALCULATE_KEY_BEHAVIOR,
        STEP_SEND_KEY_BEHAVIOR,
        STEP_COMPLETE
    )

    /**
     * 是否已开始获取Applog的did
     */
    private var isGetApplogDid = false

    /**
     * 获取DID
     */
    private fun getApplogDid(action: (bdDid: String, appId: String) -> Unit) {
        // After the first call, the values saved in BehaviorStorage are passed straight to the
        // action instead of asking the contract again; the flag lives only in memory, so each
        // process start fetches once.
        if (isGetApplogDid) {
            action(BehaviorStorage.csjAppLogDid, BehaviorStorage.csjAppLogAppId)
        } else {
            // Set before the asynchronous request, so a second call made while the first is still
            // pending takes the stored-values branch.
            isGetApplogDid = true
            if (CloakApp.instance.isDebug) {
                LogUtils.iTag("KeyBehavior", "初始化AppLog")
            }
            CloakApp.instance.contract.getCsjApplogDid { bdDid, appId ->
                if (CloakApp.instance.isDebug) {
                    LogUtils.iTag("KeyBehavior", "初始化AppLog 完毕 did：$bdDid  appId:$appId")
                }
                BehaviorStorage.csjAppLogDid = bdDid
                BehaviorStorage.csjAppLogAppId = appId
                // The three delayed sends are scheduled only when no key-behavior condition is
                // stored and InfoManager does not report success, for example at 5 s, 10 s and 15
                // s after the did arrives.
                if (TextUtils.isEmpty(BehaviorStorage.keyBehaviorCondition) && !InfoManager.isCsjTrackSuccess) {
                    getKeyBehaviorByAutoTime(5 * 1000L, bdDid, appId)
                    getKeyBehaviorByAutoTime(10 * 1000L, bdDid, appId)
                    getKeyBehaviorByAutoTime(15 * 1000L, bdDid, appId)
                }
                action(bdDid, appId)
            }
        }
    }

    /**
     * 无行为自动上报时间
     */
    @OptIn(DelicateCoroutinesApi::class)
    private fun getKeyBehaviorByAutoTime(
        delayTime: Long,
        bdDid: String,
        appId: String
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            delay(delayTime)
            // The condition is checked again when the delay ends, so a send is skipped if a
            // condition was stored in the meantime.
            if (TextUtils.isEmpty(BehaviorStorage.keyBehaviorCondition)) {
                TrackReporter.sendCsjTrack(bdDid, appId) { }
            }
        }
    }

    /**
     * 执行当前转化步骤
     */
    fun exeCsjTrackStep(isFromTimeTick: Boolean = false) {
        //已经全部上报完毕
        if (BehaviorStorage.currentCsjTrackStep == STEP_COMPLETE) {
            return
        }
        // STEP_INIT_APP_LOG has no action here; it is left only through onAgreeTerms.
        // STEP_COMPLETE never reaches this point because of the early return above.
        when (BehaviorStorage.currentCsjTrackStep) {
            //初始化AppLog
            STEP_INIT_APP_LOG -> {}
            // 发送CSJInstall
            STEP_SEND_CSJ_INSTALL -> {
                TrackReporter.initCsjCommonTrack(
                    BehaviorStorage.csjAppLogDid,
                    BehaviorStorage.csjAppLogAppId
                )
            }
            //计算关键行为
            STEP_CALCULATE_KEY_BEHAVIOR -> {
                // Tick-driven calls are capped: with the counter starting at 0, values 0 through
                // 10 pass, so at most 11 tick retries happen; calls from user events skip the cap.
                if (isFromTimeTick) {
                    if (BehaviorStorage.retryGetKeyEvtCountByTimeTick <= 10 && TextUtils.isEmpty(
                            BehaviorStorage.keyBehaviorCondition
                        )
                    ) {
                        BehaviorStorage.retryGetKeyEvtCountByTimeTick += 1
                        LogUtils.i("执行步骤 计算关键行为(TimeTick重试 当前重试次数${BehaviorStorage.retryGetKeyEvtCountByTimeTick})")
                    } else {
                        return
                    }
                }
                KeyBehaviorRetry.retry()
            }
            //发送关键行为
            STEP_SEND_KEY_BEHAVIOR -> {
                // An empty or unparsable stored condition becomes null, and this is treated the
                // same as having no condition.
                val condition = try {
                    if (!TextUtils.isEmpty(BehaviorStorage.keyBehaviorCondition)) {
                        Gson().fromJson(
                            BehaviorStorage.keyBehaviorCondition,
                            BehaviorBean.ConditionBean::class.java
                        )
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
                // The step is advanced by TrackReporter.sendCsjCommonTrack once the server accepts it.
                if (condition?.name != null && !BehaviorStorage.isReportKeyBehaviorByService) {
                    // Sent only when the condition has a name and the server is not flagged as
                    // doing the report itself; the early return leaves the step unchanged.
                    TrackReporter.sendCsjCommonTrack(
                        BehaviorStorage.csjAppLogDid,
                        BehaviorStorage.csjAppLogAppId
                    )
                    return
                }
                // 无关键行为条件或由服务端上报时直接进入下一步
                onCurrentStepCompleted(8)
            }
        }
    }

    /**
     * 定时轮询
     */
    internal fun onTimeTick() {
        // Ticks do nothing while offline or before getApplogDid has been called in this process.
        if (!NetworkUtils.isConnected()) {
            return
        }
        if (isGetApplogDid) {
            exeCsjTrackStep(true)
        }
    }

    /**
     * 同意协议
     */
    internal fun onAgreeTerms() {
        getApplogDid { bdDid, appId ->
            if (CloakApp.instance.isDebug) {
                LogUtils.iTag("KeyBehavior", "onAgreeTerms bdDid:$bdDid appId:$appId")
            }
            // Only the very first agreement advances from step 0 to STEP_SEND_CSJ_INSTALL; the tag
            // value 7 is only logged.
            if (BehaviorStorage.currentCsjTrackStep == STEP_INIT_APP_LOG) {
                onCurrentStepCompleted(7)
                exeCsjTrackStep()
            }
        }
    }

    /**
     * 应用启动
     */
    internal fun onAppStart() {
        // Before terms are agreed (step 0) nothing starts; afterwards each launch refetches the
        // did and resumes at the saved step.
        if (BehaviorStorage.currentCsjTrackStep > STEP_INIT_APP_LOG) {
            getApplogDid { bdDid, appId ->
                exeCsjTrackStep()
            }
        }
    }

    /**
     * 登录
     */
    fun onLoginIn() {
        BehaviorStorage.login = true
        exeCsjTrackStep()
    }

    /**
     * 进入应用首页
     */
    fun onEnterAppHome() {
        BehaviorStorage.enterAppHome = true
        exeCsjTrackStep()
    }

    /**
     * 通关成语
     */
    fun onIdiomPassed(count: Int) {
        BehaviorStorage.idiomPassCount = count
        exeCsjTrackStep()
    }

    /**
     * 播放剧集
     */
    fun onPlayDrama() {
        BehaviorStorage.watchDramaCount += 1
        exeCsjTrackStep()
    }

    /**
     * 解锁剧集
     */
    fun onUnlockDrama() {
        BehaviorStorage.unlockDramaCount += 1
        exeCsjTrackStep()
    }

    /**
     * 累积提现金额
     */
    fun onWashout(amount: Float) {
        BehaviorStorage.washoutTotalCount += 1
        BehaviorStorage.washoutTotalAmount += amount
        exeCsjTrackStep()
    }

    /**
     * 广告展示
     */
    fun onAdImpression(adPosId: String, adType: String, adPreEcpm: Float?, requestId: String?) {
        // Impressions are no longer recorded once the flow has passed the calculation step, for
        // example at STEP_SEND_KEY_BEHAVIOR (3) or STEP_COMPLETE (4).
        if (BehaviorStorage.currentCsjTrackStep > STEP_CALCULATE_KEY_BEHAVIOR) {
            if (CloakApp.instance.isDebug) {
                LogUtils.iTag("KeyBehavior", "onAdImpression 归因回传已完成 不需要再记录关键行为")
            }
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            // The duplicate check and the insert run on the IO dispatcher because both query the
            // ad database.
            if (BehaviorStorage.isRefuseSameRequestId) {
                if (checkHasSameRequest(requestId)) {
                    if (CloakApp.instance.isDebug) {
                        LogUtils.iTag(
                            "KeyBehavior",
                            "onAdImpression 出现重复request id  且关键行为条件配置需要过滤重复 本次曝光不记录 不计算"
                        )
                    }
                    return@launch
                }
            }
            val showAdRecord = ShowAdRecord(
                adPosId, adType, adPreEcpm, System.currentTimeMillis(), requestId
            )
            // If the database is not available, the record is silently not stored, but the step
            // still runs.
            val adDao = DatabaseHolder.database?.adDao()
            adDao?.insert(showAdRecord)
            exeCsjTrackStep()
        }
    }

    /**
     * 检查事件上报是否重复
     */
    suspend fun checkHasSameRequest(requestId: String?): Boolean {
        if (CloakApp.instance.isDebug) {
            LogUtils.iTag("KeyBehavior", "检查是否有重复的request id：$requestId")
        }
        // Impressions with a null or empty request id are never treated as duplicates.
        if (requestId.isNullOrEmpty()) {
            if (CloakApp.instance.isDebug) {
                LogUtils.iTag("KeyBehavior", "request id：$requestId 为空 默认返回无重复")
            }
            return false
        }
        val adDao = DatabaseHolder.database?.adDao()
        val byRequestId = adDao?.getByRequestId(requestId)
        if (CloakApp.instance.isDebug) {
            LogUtils.iTag("KeyBehavior", "request id：$requestId 重复次数${byRequestId?.size ?: 0}")
        }
        // Returns true only when at least one stored record has this request id; a missing
        // database gives false.
        return !(byRequestId.isNullOrEmpty())
    }

    /**
     * 当前步骤执行完毕
     */
    internal fun onCurrentStepCompleted(tag: Int) {
        val current = BehaviorStorage.currentCsjTrackStep
        if (CloakApp.instance.isDebug) {
            LogUtils.iTag("KeyBehavior", "onCurrentStepCompleted tag:$tag current:$current ")
        }
        // A value not in stepList gives index -1, so the next step becomes STEP_INIT_APP_LOG.
        val currentIndex = stepList.indexOf(current)
        val index = currentIndex + 1
        // At STEP_COMPLETE the index would be 5, which is past the end, so the step stays at 4 and
        // repeated calls do nothing.
        if (index >= stepList.size) {
            return
        }
        BehaviorStorage.currentCsjTrackStep = stepList[index]
    }
}
