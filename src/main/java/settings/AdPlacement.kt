/*
 * Gives each placement constant its id string. The companion exposes the interstitial id both as a
 * property and as a function; it exposes the native id as a property.
 */
package settings

/**
 * 广告位id
 */
enum class AdPlacement(private val placementId: String) {
    INTERSTITIAL("interstitial_placement"),
    NATIVE("native_placement"),
    DAILY("daily_placement");

    fun id(): String = placementId

    companion object {
        val interstitialId: String
            get() = INTERSTITIAL.id()

        fun interstitialId(): String = interstitialId

        val nativeId: String
            get() = NATIVE.id()
    }
}
