/*
 * Declares the callbacks the host app hands to the builder; of these, the shown CloakApp code
 * calls only onNewDate, when the stored start date changes.
 */
package com.ixvolin.shiranui.base

import com.ixvolin.shiranui.http.bean.AmapLonBean
import org.json.JSONObject

interface CloakContract {

    fun onNewDate()

    fun onTrackSuccess(eventName: String, extra: String, isSuccess: Boolean)

    fun onBlackStatusChanged(status: Boolean)

    fun onGetUserInfoUnlimited(age: String, gender: String)

    /**
     * Results arrive through the callback instead of a return value.
     */
    fun getCsjApplogDid(block: (String, String) -> Unit)

    fun getOaid(getOaid: (String) -> Unit)

    fun getLocation(call: (AmapLonBean?) -> Unit)

    fun sendCsjApplogEvent(eventName: String, params: JSONObject)

    fun flushGMUserInfo()

    fun getUmengRemoteValue(key: String): String?

    fun provideUserId(): Long

    val userNick: String

    val pureMode: Boolean
}
