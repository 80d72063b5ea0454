package com.pg.one.ad.bean

/**
 * 一次广告请求的场景信息
 */
data class AdInfoBean(
    val scene: String,
    val scenario_id: String?,
    val type: String?,
    val acceptNativeWidth: Int?,
)
