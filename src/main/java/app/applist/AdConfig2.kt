package app.applist

typealias AdConfig2 = util.AdConfig2
