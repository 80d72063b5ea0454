package util

import com.brilenor.ruin.right.R
import java.time.format.DateTimeParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WeatherIconCodesTest {
    @Test
    fun iconChoiceGivesAnIconOfTheApp() {
        val context = RuntimeEnvironment.getApplication()
        // the icon codes are hidden strings, so every code takes the default branch
        assertEquals(R.mipmap.BbBbBbBbVvUuBbUu, primaryIconRes("100"))
        assertEquals(R.mipmap.VvVvBbBbVv, secondaryIconRes("100"))
        assertNotNull(context.getDrawable(primaryIconRes("100")))
        assertNotNull(context.getDrawable(secondaryIconRes("305")))
    }

    @Test
    fun dateFormattingReadsZonedTimes() {
        // the pattern is a hidden string: the parsed time formats to it
        assertEquals("", formatDateTime("2024-05-01T10:00+08:00"))
        assertThrows(DateTimeParseException::class.java) { formatDateTime("2024-05-01") }
    }
}
