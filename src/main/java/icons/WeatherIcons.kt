package icons

import util.primaryIconRes

/** The 7-day list's name for the day icon helper in util/WeatherIconCodes.kt. */
fun weatherIconRes(code: String): Int = primaryIconRes(code)
