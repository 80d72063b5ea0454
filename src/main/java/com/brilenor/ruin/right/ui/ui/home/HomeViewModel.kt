package com.brilenor.ruin.right.ui.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import VvBbVvUuUuUuBbBbUu.VvVvUuUuUuBbVvVvBbUuUu_2

class HomeViewModel : ViewModel() {
    private val mutableText: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = VvVvUuUuUuBbVvVvBbUuUu_2.VvVvVvBbVvVv(byteArrayOf(), byteArrayOf())
    }
    val text: LiveData<String> = mutableText

}
