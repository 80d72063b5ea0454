package com.brilenor.ruin.right.ui.firewall

import kotlin.jvm.internal.Lambda
import state.StateHolder
import state.StateHolders

object FalseBooleanFactory : Lambda<StateHolder<Boolean>>(0), () -> StateHolder<Boolean> {
    override fun invoke(): StateHolder<Boolean> {
        return StateHolders.of(false)
    }
}
