package com.brilenor.ruin.right.ui.fo

/** Which weather data a request asks for; its lower-case name is also the key under `detail`. */
enum class DestType {
    DAYS, NOW, HOUR, INDICES
}
