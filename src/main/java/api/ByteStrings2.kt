package api

typealias ByteStrings2 = network.WeatherRepository
