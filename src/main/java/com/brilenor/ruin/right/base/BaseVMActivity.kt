/*
 * Base activity that fetches the ViewModel of the class the subclass names, scoped to this
 * activity, before the parent's onCreate, so it is set by the time onViewModelReady runs.
 */
package com.brilenor.ruin.right.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseVMActivity<T : ViewDataBinding, VM : ViewModel> : BaseActivity<T>() {
    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    open fun onViewModelReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        val factory = ViewModelProvider(this)
        viewModel = factory.get(getViewModelClass())
        super.onCreate(savedInstanceState)
        onViewModelReady()
    }
}
