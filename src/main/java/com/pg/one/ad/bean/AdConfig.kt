package com.pg.one.ad.bean

/**
 * 广告位配置：广告类型（AdType 的名字）、广告位id、场景id、原生广告可接受的宽度
 */
data class AdConfig(
    val type: String?,
    val placement_id: String?,
    val scenario_id: String? = null,
    val acceptNativeWidth: Int? = null,
)
