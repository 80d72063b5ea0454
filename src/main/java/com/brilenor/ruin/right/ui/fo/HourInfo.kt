/*
 * Moshi model of the hourly forecast answer, whose nested detail holds a list of hourly entries
 * and one text summary. Any absent key takes its declared default, including an empty list and an
 * empty Summary. Hourly entries keep their time as a string and parse it only when asked.
 */
package com.brilenor.ruin.right.ui.fo

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import java.time.OffsetDateTime

/** 24-hour forecast: the envelope of [BseInfo] around `detail.hour.data.{hourly,summary}`. */
@JsonClass(generateAdapter = true)
data class HourInfo(
    val code: Int = 0,
    val detail: Detail = Detail(),
    val msg: String = ""
) {
    @JsonClass(generateAdapter = true)
    data class Detail(val hour: Hour = Hour()) {
        @JsonClass(generateAdapter = true)
        data class Hour(val data: Data = Data()) {
            @JsonClass(generateAdapter = true)
            data class Data(
                val hourly: List<Hourly> = emptyList(),
                val summary: Summary = Summary()
            ) {
                @JsonClass(generateAdapter = true)
                data class Hourly(
                    val fxTime: String = "",
                    val temp: String = "",
                    val icon: String = "",
                    val text: String = "",
                    val temperature: String = "",
                    val rainProb: Double = 0.0,
                    val relativeHumidity: Double = 0.0,
                    val thunderProb: Int = 0,
                    val windSpeed: String = ""
                ) {
                    /**
                     * Parses fxTime as an ISO date-time with offset and drops the offset, keeping
                     * the wall-clock time, so 13:00+08:00 gives 13:00. An empty fxTime, the
                     * default, throws DateTimeParseException on every access.
                     */
                    val time: LocalDateTime get() = OffsetDateTime.parse(fxTime).toLocalDateTime()
                    /**
                     * Recomputed from text on each read and not stored, so it has no part in
                     * equals, hashCode or copy.
                     */
                    val descText: String get() = text
                }

                @JsonClass(generateAdapter = true)
                data class Summary(
                    val apparentTemp: String = "",
                    val desc: String = "",
                    val timeDesc: String = "",
                    val highLowDesc: String = "",
                    val humidityDesc: String = "",
                    val windDirectionDesc: String = "",
                    val windSpeedDesc: String = "",
                    val pressure: String = "",
                    val uvDesc: String = ""
                )
            }
        }
    }
}
