/*
 * Reports screen size in pixels through ScreenUtils; image size is the full screen. The default
 * template width converts screen pixels to whole dp, then widens that Int to Float.
 */
package util

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * 广告尺寸配置（px，模板宽度为dp）
 */
object AdSizeConfig {
    @JvmStatic
    fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()

    @JvmStatic
    fun getScreenHeight(): Int = ScreenUtils.getScreenHeight()

    /** 开屏图片可接受尺寸：全屏 */
    @JvmStatic
    fun getImageWidth(): Int = getScreenWidth()

    @JvmStatic
    fun getImageHeight(): Int = getScreenHeight()

    /** 模板广告默认宽度：屏幕宽度（dp） */
    @JvmStatic
    fun getDefaultExpressWidth(): Float = SizeUtils.px2dp(getScreenWidth().toFloat()).toFloat()
}
