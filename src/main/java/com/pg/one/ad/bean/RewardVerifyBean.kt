package com.pg.one.ad.bean

/**
 * 激励验证信息
 */
data class RewardVerifyBean(
    val adId: String,
    val extra: String,
    val ecpm: Double,
    val transId: String,
    val isBidding: Boolean,
    val isAllowedChannel: Boolean,
    val userId: String,
    val isAdnVerify: Boolean,
)
