/*
 * Preference file cloak_behavior holding tracking and behavior state. Each property is read from
 * or written to SharedPreferences on every access, with its own name as the key.
 */
package com.ixvolin.shiranui.stroage

object BehaviorStorage : PrefStorage("cloak_behavior") {
    var csjAppLogDid by pref("")
    var csjAppLogAppId by pref("")
    var keyBehaviorCondition by pref<String?>(null)
    var activeCondition by pref("")
    var conditionConfigId by pref(0)
    var conditionConfigVersion by pref(0)
    var keyBehaviorConfigName by pref("")
    var currentCsjTrackStep by pref(0)
    var retryGetKeyEvtCountByTimeTick by pref(0)
    var isReportKeyBehaviorByService by pref(false)
    /**
     * This flag defaults to true, unlike the other flags here, which start as false.
     */
    var isRefuseSameRequestId by pref(true)
    var login by pref(false)
    var enterAppHome by pref(false)
    var idiomPassCount by pref(0)
    var watchDramaCount by pref(0)
    var unlockDramaCount by pref(0)
    var washoutTotalCount by pref(0)
    var washoutTotalAmount by pref(0f)
}
