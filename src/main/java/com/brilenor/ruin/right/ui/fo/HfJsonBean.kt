/*
 * Moshi model of the city lookup answer: code, msg and a location list whose entries carry id,
 * name, coordinates as strings, region and country; any absent key takes its default.
 */
package com.brilenor.ruin.right.ui.fo

import com.squareup.moshi.JsonClass

/** City lookup answer: the envelope of [BseInfo] around the GeoAPI `location` list. */
@JsonClass(generateAdapter = true)
data class HfJsonBean(
    val code: Int = 0,
    val detail: Detail = Detail(),
    val msg: String = ""
) {
    @JsonClass(generateAdapter = true)
    data class Detail(val location: List<Location> = emptyList()) {
        @JsonClass(generateAdapter = true)
        data class Location(
            val id: String = "",
            val name: String = "",
            val lat: String = "",
            val lon: String = "",
            val adm1: String = "",
            val country: String = ""
        )
    }
}
