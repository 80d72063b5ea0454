package com.pg.one.ad.bean

/**
 * 展示广告的ecpm信息
 */
data class AdEcpmInfo(
    val isShow: Boolean,
    val sdkName: String?,
    val customSdkName: String?,
    val ecpm: String?,
)
