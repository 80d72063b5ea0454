package api

import java.util.Locale

object LocationFormat {
    /** The "lon,lat" text of a city lookup, two decimals each. */
    fun formatLocation(lat: Double, lng: Double): String =
        String.format(Locale.ROOT, "%.2f,%.2f", lng, lat)
}
