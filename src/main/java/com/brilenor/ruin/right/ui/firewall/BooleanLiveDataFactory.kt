package com.brilenor.ruin.right.ui.firewall

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

internal object BooleanLiveDataFactory : Lambda<MutableLiveData<Boolean>>(0), () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
