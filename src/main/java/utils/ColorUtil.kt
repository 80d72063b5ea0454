/*
 * Lets code in utils call the library's ColorUtils by the name ColorUtil.
 */
package utils

typealias ColorUtil = com.blankj.utilcode.util.ColorUtils
