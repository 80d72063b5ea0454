package com.brilenor.ruin.right.ui.firewall

import functions.AdConfigIds
import kotlin.jvm.internal.Lambda
import network.WeatherRepository

internal object NewPayloadFactory : Lambda<WeatherRepository>(0), AdConfigIds<WeatherRepository> {
    override fun invoke(): WeatherRepository {
        return WeatherRepository()
    }
}
