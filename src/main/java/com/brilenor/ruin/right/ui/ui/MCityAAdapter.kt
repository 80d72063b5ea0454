/*
 * Shows location entries in a RecyclerView, one row per entry with its name, and reports the
 * tapped entry through onClick.
 */
package com.brilenor.ruin.right.ui.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilenor.ruin.right.databinding.ItemLocationLayoutBinding
import com.brilenor.ruin.right.ui.fo.LocationBean

/**
 * The list is held by reference, so after changing it the caller must notify the adapter.
 */
class MCityAAdapter(
    private val locations: MutableList<LocationBean>,
    private val onClick: (LocationBean) -> Unit
) : RecyclerView.Adapter<MCityAAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemLocationLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemLocationLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = locations.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val location = locations[position]
        holder.binding.fontName.text = location.name
        // The listener is set again on each bind, so a recycled row reports the entry it now
        // shows.
        holder.binding.root.setOnClickListener { onClick(location) }
    }
}
