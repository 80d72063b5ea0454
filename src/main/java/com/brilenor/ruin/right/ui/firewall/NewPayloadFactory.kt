package com.brilenor.ruin.right.ui.firewall

import kotlin.jvm.internal.Lambda
import network.WeatherRepository

internal object NewPayloadFactory : Lambda<WeatherRepository>(0), () -> WeatherRepository {
    override fun invoke(): WeatherRepository {
        return WeatherRepository()
    }
}
