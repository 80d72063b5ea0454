package util

/** The hourly strip's names for the icon and time helpers beside it in WeatherIconCodes.kt. */
object TimeUtils {
    fun iconRes(code: String): Int = secondaryIconRes(code)

    fun formatTime(value: String): String = formatDateTime(value)
}
