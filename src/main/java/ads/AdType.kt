package ads

/**
 * 广告类型；名字存放在 AdConfig.type 中
 */
enum class AdType(val value: String) {
    SPLASH("splash"),
    INTERSTITIAL("interstitial"),
    REWARD("reward"),
    NATIVE("native");

    val typeName: String
        get() = value

    fun typeName(): String = value

    fun value(): String = value

    fun id(): String = value
}
