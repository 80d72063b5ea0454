package adkit

typealias AdListener = listener.AdListener
typealias AdType = ads.AdType
