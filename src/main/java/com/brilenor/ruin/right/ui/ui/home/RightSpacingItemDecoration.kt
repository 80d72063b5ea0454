/*
 * For each item view, writes 15 into the right side of the offset rect and then hands it to the
 * base ItemDecoration.
 */
package com.brilenor.ruin.right.ui.ui.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RightSpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.right = 15
        super.getItemOffsets(outRect, view, parent, state)
    }
}
