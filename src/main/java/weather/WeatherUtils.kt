package weather

import util.primaryIconRes

object WeatherUtils {
    /** The icon of a weather condition code. */
    fun getSkyIcon(code: String): Int = primaryIconRes(code)
}
