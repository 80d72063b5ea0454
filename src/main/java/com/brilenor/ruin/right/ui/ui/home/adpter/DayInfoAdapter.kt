/*
 * Shows each HoType in days as one RecyclerView row, in list order, inflated from
 * items_glisten2_layout and filled by DayInfoViewHolder.bind.
 */
package com.brilenor.ruin.right.ui.ui.home.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilenor.ruin.right.R
import com.brilenor.ruin.right.ui.fo.HoType

class DayInfoAdapter(val days: List<HoType>) :
    RecyclerView.Adapter<DayInfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayInfoViewHolder {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the row
        // still takes the parent's layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.items_glisten2_layout, parent, false)
        return DayInfoViewHolder(view)
    }

    override fun onBindViewHolder(holder: DayInfoViewHolder, position: Int) {
        holder.bind(days[position])
    }

    override fun getItemCount(): Int = days.size
}
