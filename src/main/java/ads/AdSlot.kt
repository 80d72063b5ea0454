package ads

typealias AdSlot = ad.gromore.GromoreBaseAd
typealias FullScreenAd = ad.gromore.GromoreFullScreenAd
typealias RewardAd = ad.gromore.GromoreRewardAd
