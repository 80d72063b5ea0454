/*
 * Binds a list of daily forecast entries to RecyclerView rows inflated from item_day7. Each row
 * receives its entry and position, the adapter-wide maxTemp, minTemp and currentTemp values, and a
 * flag marking the final row.
 */
package com.brilenor.ruin.right.ui.ui.future

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilenor.ruin.right.R
import com.brilenor.ruin.right.ui.fo.Day7Info

class Day7Adapter(
    val dailies: List<Day7Info.Detail.Days.Data.Daily>,
    var maxTemp: Int = 10,
    var minTemp: Int = 0,
    var currentTemp: Int = 0
):
RecyclerView.Adapter<Day7ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Day7ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_day7,parent,false)
        return Day7ViewHolder(view)
    }

    override fun onBindViewHolder(holder: Day7ViewHolder, position: Int) {
        val daily = dailies[position]
        // True only for the final index, so with seven entries only position 6 gets true.
        val isLast = position == dailies.size - 1
        holder.bind(daily,position,maxTemp,minTemp,currentTemp,isLast)
    }

    override fun getItemCount(): Int {
        return dailies.size
    }
}
