/*
 * Moshi-parsed pair of strings read from the JSON keys ip and name.
 */
package com.brilenor.ruin.right.ui.fo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key ip is stored in the property named code.
 */
@JsonClass(generateAdapter = true)
data class LocationBean(
    @Json(name = "ip")
    val code: String,
    @Json(name = "name")
    val name: String
)
