/*
 * Lets code in utils call the library's BarUtils by the name StatusBarUtil.
 */
package utils

typealias StatusBarUtil = com.blankj.utilcode.util.BarUtils
