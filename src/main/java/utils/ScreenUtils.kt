/*
 * Lets code in utils refer to util.AdSizeUtils as ScreenUtils.
 */
package utils

typealias ScreenUtils = util.AdSizeUtils
