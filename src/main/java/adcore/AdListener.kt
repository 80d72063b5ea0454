package adcore

typealias AdListener = listener.AdListener
typealias AdType = ads.AdType
