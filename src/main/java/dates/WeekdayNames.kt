package dates

import com.brilenor.ruin.right.R
import java.time.DayOfWeek
import java.time.LocalDate

object WeekdayNames {
    /** The short weekday name of a `yyyy-MM-dd` date, as a string resource. */
    fun weekdayNameRes(date: String): Int = when (LocalDate.parse(date).dayOfWeek!!) {
        DayOfWeek.MONDAY -> R.string.monday
        DayOfWeek.TUESDAY -> R.string.tuesday
        DayOfWeek.WEDNESDAY -> R.string.wednesday
        DayOfWeek.THURSDAY -> R.string.thursday
        DayOfWeek.FRIDAY -> R.string.friday
        DayOfWeek.SATURDAY -> R.string.saturday
        DayOfWeek.SUNDAY -> R.string.sunday
    }
}
