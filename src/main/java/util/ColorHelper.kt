/*
 * Lets callers reach blankj ColorUtils under the ColorHelper name.
 */
package util

typealias ColorHelper = com.blankj.utilcode.util.ColorUtils
