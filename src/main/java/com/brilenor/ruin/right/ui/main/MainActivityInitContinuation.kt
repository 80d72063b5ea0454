package com.brilenor.ruin.right.ui.main

import kotlinx.coroutines.CoroutineScope

class MainActivityInitContinuation(
    val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        MainActivity.requestLocationIfPermittedOf(activity)
    }

}
