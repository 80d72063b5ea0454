package com.brilenor.ruin.right

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

// The first view under view that shows text: the ad stand-ins' buttons have no id
fun viewWithText(view: View, text: String): View? =
    if (view is TextView && view.text == text) view
    else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { viewWithText(group.getChildAt(it), text) } }

fun tapText(view: View, text: String): Boolean = viewWithText(view, text)?.performClick() == true
