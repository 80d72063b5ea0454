package adslot

typealias AdSlot = ad.gromore.AdConfigIds
typealias FullScreenAd = ad.gromore.GromoreFullScreenAd
typealias RewardAd = ad.gromore.GromoreRewardAd
