/*
 * A second name for AdSizeUtils, with the same dp and px conversions.
 */
package util

typealias DisplayUtil = AdSizeUtils
