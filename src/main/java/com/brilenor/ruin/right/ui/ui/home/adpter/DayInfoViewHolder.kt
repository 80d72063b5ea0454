/*
 * Fills one row from a HoType with an icon resource, a title taken either from a string resource
 * or from plain text, and a description. The views are looked up lazily, once per holder, and
 * reused on every rebind.
 */
package com.brilenor.ruin.right.ui.ui.home.adpter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilenor.ruin.right.R
import com.brilenor.ruin.right.ui.fo.HoType

class DayInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val iconView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.globalSearchItemIcon) }
    val titleView: TextView by lazy { itemView.findViewById<TextView>(R.id.globalSearchItemTitle) }
    val descView: TextView by lazy { itemView.findViewById<TextView>(R.id.globalSearchItemSubtitle) }

    fun bind(type: HoType) {
        iconView.setImageResource(type.icon)
        // A string resource id of -1 means the title comes as plain text instead
        titleView.text = if (type.spi == -1) type.cys else titleView.context.getString(type.spi)
        descView.text = type.cy
    }
}
