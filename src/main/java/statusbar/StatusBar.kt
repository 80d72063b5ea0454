/*
 * Sets an activity's status bar color through BarUtils, passing arguments unchanged.
 */
package statusbar

import android.app.Activity
import com.blankj.utilcode.util.BarUtils

fun setStatusBarColor(activity: Activity, color: Int) {
    BarUtils.setStatusBarColor(activity, color)
}
