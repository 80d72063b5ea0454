package config

/** App-wide settings shared by the screens: the notice text decides whether the home page shows its subtitle bar. */
object AppConfig {
    var noticeText: String = ""
}
