package com.brilenor.ruin.right.ui.fo

import com.brilenor.ruin.right.R
import java.time.LocalDate

/**
 * One detail card of the home page: [icon], a title given as a string resource [spi]
 * (or as text [cys] when [spi] is -1) and a value [cy]. The six cards of the current
 * weather are shared instances, filled in by the weather fetch.
 */
class HoType(val icon: Int, spi: Int, cys: String = "", cy: String = "") {
    private var spiValue = spi
    private var cysValue = cys
    private var cyValue = cy

    val spi: Int get() = spiValue
    val cys: String get() = cysValue
    val cy: String get() = cyValue

    /** A card of plain texts: [desc2] as its title, [desc1] as its value. */
    constructor(date: LocalDate, desc: String, icon: String, type: String, desc1: String, desc2: String) :
            this(R.mipmap.ic_default, -1, desc2, desc1)

    fun setSpi(spi: Int) {
        spiValue = spi
    }

    fun setCys(cys: String) {
        cysValue = cys
    }

    fun setCy(cy: String) {
        cyValue = cy
    }

    companion object {
        val FEELS_LIKE = HoType(R.drawable.ho_feels_like, R.string.ho_feels_like)
        val HUMIDITY = HoType(R.drawable.ho_humidity, R.string.ho_humidity)
        val PRESSURE = HoType(R.drawable.ho_pressure, R.string.ho_pressure)
        val SOUTHEAST_WIND = HoType(R.drawable.ho_wind, R.string.ho_southeast_wind)
        val UV_INDEX = HoType(R.drawable.ho_uv_index, R.string.ho_uv_index)
        val VISIBILITY = HoType(R.drawable.ho_visibility, R.string.ho_visibility)
    }
}
