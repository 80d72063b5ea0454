/*
 * Generic response envelope parsed by a Moshi-generated adapter, pairing an integer code and
 * message with a payload of type T.
 */
package com.brilenor.ruin.right.ui.fo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class BseInfo<T>(
    @Json(name = "code")
    val code: Int,

    @Json(name = "detail")
    val detail: T,

    @Json(name = "msg")
    val msg: String
)
