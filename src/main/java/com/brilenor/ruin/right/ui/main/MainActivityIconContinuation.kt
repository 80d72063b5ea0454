package com.brilenor.ruin.right.ui.main

import cipher.StringCipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class MainActivityIconContinuation(
    val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val icons = activity.mainFirewall.iconFlow()
        val collector = MainActivityIconCollector(activity)
        icons.collect(collector)
    }

    class MainActivityIconCollector(val activity: MainActivity) : FlowCollector<Int> {

        override suspend fun emit(value: Int) {
            showIcon(value)
        }

        suspend fun showIcon(icon: Int) {
            val binding = MainActivity.bindingOf(activity)
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property " + StringCipher.decode(byteArrayOf(), byteArrayOf()) + " has not been initialized"
                )
            binding.iconImage.setImageResource(icon)
        }

    }

}
