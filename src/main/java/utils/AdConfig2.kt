package utils

typealias AdConfig2 = util.AdConfig2
