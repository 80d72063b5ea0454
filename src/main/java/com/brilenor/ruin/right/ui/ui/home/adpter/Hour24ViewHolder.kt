/*
 * Fills one hourly row with an icon resource that TimeUtils.iconRes returns for hour.icon, a time
 * label chosen by position or built from hour.fxTime, and the temperature as text. The views are
 * found lazily, once per holder, and reused when RecyclerView rebinds it.
 */
package com.brilenor.ruin.right.ui.ui.home.adpter

import util.TimeUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilenor.ruin.right.R
import com.brilenor.ruin.right.ui.fo.HourInfo

class Hour24ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val iconView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.glIcon) }
    val timeView: TextView by lazy { itemView.findViewById<TextView>(R.id.glTitle) }
    val tempView: TextView by lazy { itemView.findViewById<TextView>(R.id.glSubtitle) }

    fun bind(hour: HourInfo.Detail.Hour.Data.Hourly, position: Int) {
        val iconRes = TimeUtils.iconRes(hour.icon)
        iconView.setImageResource(iconRes)
        // The first item gets a fixed label instead of its formatted time
        timeView.text = if (position == 0) timeView.context.getText(R.string.now) else
            TimeUtils.formatTime(hour.fxTime) + timeView.context.getText(R.string.hour_suffix)
        // temp is shown in its plain toString form, with no unit added.
        tempView.text = hour.temp.toString() + ""
    }
}
