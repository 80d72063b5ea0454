package adtype

typealias AdType = ads.AdType
