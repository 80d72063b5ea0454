/*
 * Lets callers reach blankj SizeUtils under the DensityUtil name.
 */
package util

typealias DensityUtil = com.blankj.utilcode.util.SizeUtils
