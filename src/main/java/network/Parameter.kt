package network

import com.brilenor.ruin.right.ui.fo.DestType

/** Query of the weather endpoint: the data asked for and the city id. */
object Parameter {
    fun build(dest: DestType, location: String): Map<String, String> =
        mapOf("dest" to dest.name.lowercase(), "location" to location)
}
