/*
 * Binds one day of a seven-day forecast into a RecyclerView row: a day label, weather icon,
 * min/max text and a horizontal temperature bar. bind sets the label and icon at once, then posts
 * the bar work to tempBarLayout so it runs after layout, when the row width is known. The
 * companion helper turns the day's temperatures into ProgressBar values and margins scaled against
 * the first day's range. Only the row at position 0 shows the range marker.
 */
package com.brilenor.ruin.right.ui.ui.future

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brilenor.ruin.right.R
import com.brilenor.ruin.right.ui.fo.Day7Info
import dates.WeekdayNames
import icons.weatherIconRes

class Day7ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each view is looked up on first access and then cached for the life of this holder, so
     * rebinding a recycled row does not search the hierarchy again.
     */
    val dateText: TextView by lazy {
        itemView.findViewById(R.id.dateText)
    }

    val iconImage: ImageView by lazy {
        itemView.findViewById(R.id.iconImage)
    }

    val tempMinText: TextView by lazy {
        itemView.findViewById(R.id.tempMinText)
    }

    val tempMaxText: TextView by lazy {
        itemView.findViewById(R.id.tempMaxText)
    }

    val rangeView: View by lazy {
        itemView.findViewById(R.id.rangeView)
    }

    val tempProgress: ProgressBar by lazy {
        itemView.findViewById(R.id.tempProgress)
    }

    val overlayView: View by lazy {
        itemView.findViewById(R.id.overlayView)
    }

    val tempBarLayout: ConstraintLayout by lazy {
        itemView.findViewById(R.id.tempBarLayout)
    }

    fun bind(daily: Day7Info.Detail.Days.Data.Daily, position: Int, firstDayMaxTemp: Int = 10, firstDayMinTemp: Int = 0, absoluteMaxTemp: Int, shouldShowOverlay: Boolean) {
        overlayView.visibility = if (shouldShowOverlay) View.GONE else View.VISIBLE

        // The first row shows the localized "today" string and does not read fxDate; every other
        // row shows a weekday name derived from fxDate.
        dateText.text = if (position == 0) {
            dateText.context.getString(R.string.today)
        } else {
            dateText.context.getString(WeekdayNames.weekdayNameRes(daily.fxDate))
        }

        iconImage.setImageResource(weatherIconRes(daily.iconDay))
        // Posting defers the bar work until tempBarLayout has been measured, so its width is not
        // zero.
        tempBarLayout.post {
            updateTempBar(this, daily, absoluteMaxTemp, firstDayMinTemp, firstDayMaxTemp, position)
        }
    }

    companion object {
        // Sizes and positions the temperature bar relative to the row width once it is laid out
        private fun updateTempBar(holder: Day7ViewHolder, daily: Day7Info.Detail.Days.Data.Daily, absoluteMaxTemp: Int, firstDayMinTemp: Int, firstDayMaxTemp: Int, position: Int) {
            val totalWidth = holder.tempBarLayout.width
            // tempMax and tempMin arrive as strings, and parseInt throws if either is not a plain
            // integer.
            val currentMaxTemp = Integer.parseInt(daily.tempMax)
            val currentMinTemp = Integer.parseInt(daily.tempMin)

            holder.tempProgress.max = currentMaxTemp
            holder.tempProgress.progress = currentMinTemp

            val maxTempRatio = if (absoluteMaxTemp != 0) absoluteMaxTemp.toFloat() / currentMaxTemp else 0f
            // Example: with a first-day range of 0 to 10 and a minimum of 3, this gives 0.3, so on
            // a 400 px row the bar starts 120 px in.
            val minTempOffsetRatio = if (currentMinTemp > firstDayMinTemp) (currentMinTemp - firstDayMinTemp).toFloat() / (firstDayMaxTemp - firstDayMinTemp) else 0f
            val maxTempOffsetRatio = if (currentMaxTemp < firstDayMaxTemp) (firstDayMaxTemp - currentMaxTemp).toFloat() / (firstDayMaxTemp - firstDayMinTemp) else 0f

            val density = holder.tempProgress.context.resources.displayMetrics.density
            // Example: absoluteMaxTemp 20, day max 25, width 400 and density 2 give 0.8 × 400 −
            // 8.5 = 311.5, truncated to 311.
            val rangeMargin = (maxTempRatio * totalWidth - (4 * density + 0.5f)).toInt()

            val progressParams = holder.tempProgress.layoutParams as ConstraintLayout.LayoutParams
            progressParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            progressParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            // Adding 0.5 before toInt rounds each non-negative margin to the nearest pixel.
            progressParams.setMargins(
                (minTempOffsetRatio * totalWidth + 0.5).toInt(),
                0,
                (maxTempOffsetRatio * totalWidth + 0.5).toInt(),
                0
            )
            holder.tempProgress.layoutParams = progressParams
            holder.tempProgress.requestLayout()

            if (position == 0) {
                val rangeParams = holder.rangeView.layoutParams as ConstraintLayout.LayoutParams
                rangeParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                rangeParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                rangeParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                rangeParams.setMargins(rangeMargin, 0, 0, 0)
                holder.rangeView.layoutParams = rangeParams
                holder.rangeView.requestLayout()
                holder.rangeView.visibility = View.VISIBLE
            } else {
                holder.rangeView.visibility = View.GONE
            }

            // The labels are set inside the posted block, so they appear only after layout,
            // together with the bar.
            holder.tempMinText.text = "${daily.tempMin}"
            holder.tempMaxText.text = "${daily.tempMax}"
        }
    }
}
