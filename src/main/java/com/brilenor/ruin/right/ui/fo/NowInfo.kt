/*
 * Moshi model for the current-conditions reply, decoded by generated adapters down to a single
 * reading. Every reading field is a string, so values such as temperature or wind speed arrive as
 * text and the caller must parse them.
 */
package com.brilenor.ruin.right.ui.fo

import com.squareup.moshi.JsonClass

/** Current conditions: the envelope of [BseInfo] around `detail.now.data.now`. */
@JsonClass(generateAdapter = true)
data class NowInfo(
    val code: Int = 0,
    val detail: Detail = Detail(),
    val msg: String = ""
) {
    @JsonClass(generateAdapter = true)
    data class Detail(val now: Now = Now()) {
        @JsonClass(generateAdapter = true)
        data class Now(val data: Data = Data()) {
            /**
             * Unlike the outer levels, the reading defaults to null, so a reply without it decodes
             * to null here and readers must check it before use.
             */
            @JsonClass(generateAdapter = true)
            data class Data(val now: Now? = null) {
                @JsonClass(generateAdapter = true)
                data class Now(
                    val obsTime: String = "",
                    val temp: String = "",
                    val feelsLike: String = "",
                    val icon: String = "",
                    val text: String = "",
                    val windDir: String = "",
                    val windScale: String = "",
                    val windSpeed: String = "",
                    val humidity: String = "",
                    val pressure: String = "",
                    val vis: String = ""
                )
            }
        }
    }
}
