/*
 * Offers three names for dp-to-px conversion and one for px-to-dp; all delegate to SizeUtils and
 * return Int.
 */
package util

import com.blankj.utilcode.util.SizeUtils

/**
 * dp/px 换算
 */
object AdSizeUtils {
    @JvmStatic
    fun dp2px(dp: Float): Int = SizeUtils.dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dp(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun px2dp(px: Int): Int = SizeUtils.px2dp(px.toFloat())
}
