package adbase

typealias AdLoadListener = adcore.AdLoadListener
typealias AdType = ads.AdType
