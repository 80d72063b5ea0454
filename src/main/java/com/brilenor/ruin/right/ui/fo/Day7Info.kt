/*
 * Moshi model of the 7-day forecast answer: code, msg and a nested detail that leads down to a
 * list of daily entries. Every field has a default, so a missing key yields zero, an empty string,
 * an empty list or an empty nested object instead of failing.
 */
package com.brilenor.ruin.right.ui.fo

import com.squareup.moshi.JsonClass

/** 7-day forecast: the envelope of [BseInfo] around `detail.days.data.daily`. */
@JsonClass(generateAdapter = true)
data class Day7Info(
    val code: Int = 0,
    val detail: Detail = Detail(),
    val msg: String = ""
) {
    @JsonClass(generateAdapter = true)
    data class Detail(val days: Days = Days()) {
        @JsonClass(generateAdapter = true)
        data class Days(val data: Data = Data()) {
            @JsonClass(generateAdapter = true)
            data class Data(val daily: List<Daily> = emptyList()) {
                @JsonClass(generateAdapter = true)
                data class Daily(
                    val fxDate: String = "",
                    val tempMax: String = "",
                    val tempMin: String = "",
                    val iconDay: String = "",
                    val textDay: String = "",
                    val iconNight: String = "",
                    val textNight: String = ""
                )
            }
        }
    }
}
