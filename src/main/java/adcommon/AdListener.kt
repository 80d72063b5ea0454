package adcommon

typealias AdListener = listener.AdListener
typealias AdType = ads.AdType
