package com.brilenor.ruin.right.ui.ui.home

import com.brilenor.ruin.right.ui.fo.HoType

object HoListFactory : () -> MutableList<HoType> {

    /**
     * Each call returns a new, empty list, so callers never share one instance.
     */
    override fun invoke(): MutableList<HoType> {
        val list = mutableListOf<HoType>()
        return list
    }
}
