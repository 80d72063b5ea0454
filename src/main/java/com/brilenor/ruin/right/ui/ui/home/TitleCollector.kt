/*
 * Puts each emitted title string into the fragment's textView8, doing nothing while the binding is
 * null.
 */
package com.brilenor.ruin.right.ui.ui.home

import kotlinx.coroutines.flow.FlowCollector

internal class TitleCollector(
    private val fragment: HomeFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String): Unit {
        fragment.binding?.textView8?.text = value
    }
}
