/*
 * Mirrors each emitted Boolean onto the activity's loading dialog: true shows it, false dismisses
 * it.
 */
package com.brilenor.ruin.right.ui.main

import kotlinx.coroutines.flow.FlowCollector

class LocationStateCollector(private val activity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) activity.showLoadingDialog() else activity.dismissLoadingDialog()
    }
}
