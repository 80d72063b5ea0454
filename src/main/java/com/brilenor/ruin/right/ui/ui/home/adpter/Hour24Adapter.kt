/*
 * Shows the hourly entries in a RecyclerView with one row per list element, inflated from
 * items_glisten1_layout and bound by Hour24ViewHolder together with its adapter position.
 */
package com.brilenor.ruin.right.ui.ui.home.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilenor.ruin.right.R
import com.brilenor.ruin.right.ui.fo.HourInfo

class Hour24Adapter(var hours: List<HourInfo.Detail.Hour.Data.Hourly>) :
    RecyclerView.Adapter<Hour24ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Hour24ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.items_glisten1_layout, parent, false)
        return Hour24ViewHolder(view)
    }

    override fun onBindViewHolder(holder: Hour24ViewHolder, position: Int) {
        hours[position]?.let {
            // The position is passed on because the holder labels row 0 differently from the other
            // rows.
            holder.bind(it, position)
        }
    }

    override fun getItemCount(): Int = hours.size
}
