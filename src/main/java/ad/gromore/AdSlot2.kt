package ad.gromore

// The ad slot base is AdConfigIds; the wrappers and screens know it under these names too.
typealias AdSlot2 = AdConfigIds
typealias GromoreBaseAd = AdConfigIds
