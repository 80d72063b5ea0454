/*
 * Moshi model for the life-index reply, decoded by generated adapters from the outer envelope down
 * to a list of daily entries. Every field has a default, so a reply that lacks any level decodes
 * to empty strings, zero or an empty list and does not fail.
 */
package com.brilenor.ruin.right.ui.fo

import com.squareup.moshi.JsonClass

/** Life indices of the day: the envelope of [BseInfo] around `detail.indices.data.daily`. */
@JsonClass(generateAdapter = true)
data class IndicesInfo(
    val code: Int = 0,
    val detail: Detail = Detail(),
    val msg: String = ""
) {
    @JsonClass(generateAdapter = true)
    data class Detail(val indices: Indices = Indices()) {
        @JsonClass(generateAdapter = true)
        data class Indices(val data: Data = Data()) {
            @JsonClass(generateAdapter = true)
            data class Data(val daily: List<Daily> = emptyList()) {
                @JsonClass(generateAdapter = true)
                data class Daily(
                    val date: String = "",
                    val type: String = "",
                    val name: String = "",
                    val level: String = "",
                    val category: String = ""
                )
            }
        }
    }
}
