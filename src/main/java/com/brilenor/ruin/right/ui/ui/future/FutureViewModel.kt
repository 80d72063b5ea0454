/*
 * Keeps one string in MutableLiveData, set once at construction from ByteCodec.decode, and exposes
 * it read-only as text.
 */
package com.brilenor.ruin.right.ui.ui.future

import ByteStrings.ByteCodec
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FutureViewModel : ViewModel() {

    private val mutableText = MutableLiveData<String>().apply {
        value = ByteCodec.decode(byteArrayOf(),byteArrayOf())
    }
    val text: LiveData<String> = mutableText
}
