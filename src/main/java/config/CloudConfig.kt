package config

import com.umeng.cconfig.UMRemoteConfig

// The remote config that can send the main screen to a city on launch: its id and the labels of that fetch
object CloudConfig {
    val ruinCloud = RuinCloud()

    class RuinCloud {
        fun target(): String = UMRemoteConfig.getInstance().getConfigValue("ruin_target") ?: ""

        fun options(): Pair<String, String> =
            Pair(UMRemoteConfig.getInstance().getConfigValue("ruin_tag") ?: "", UMRemoteConfig.getInstance().getConfigValue("ruin_label") ?: "")
    }
}
