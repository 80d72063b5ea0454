package com.brilenor.ruin.right.ui.firewall

import functions.AdConfigIds
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

internal object BooleanLiveDataFactory : Lambda<MutableLiveData<Boolean>>(0), AdConfigIds<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
