/*
 * Preference file cloak_info for ids and tracking values; appUuid and deviceId stay null until
 * written.
 */
package com.ixvolin.shiranui.stroage

object InfoStorage : PrefStorage("cloak_info") {
    var appUuid by pref<String?>(null)
    /** 缓存的高德定位 (json) */
    var cacheGdLoca by pref<String?>(null)
    var appLaunchMode by pref(0)
    var deviceId by pref<String?>(null)
    var csjTrackPlan by pref("")
    var csjTrackChannel by pref("")
    var videoUndertakeType by pref("")
}
