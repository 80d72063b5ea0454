/*
 * Base fragment that fetches its ViewModel, scoped to the fragment, in onViewCreated before
 * calling the parent's version, then calls onViewModelReady.
 */
package com.brilenor.ruin.right.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseVMFragment<T : ViewDataBinding, VM : ViewModel> : BaseFragment<T>() {
    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    open fun onViewModelReady() {}

    /**
     * Public, so it can also be called earlier; a repeat call returns the instance already held
     * for this fragment.
     */
    fun initViewModel() {
        val factory = ViewModelProvider(this)
        viewModel = factory.get(getViewModelClass())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViewModel()
        super.onViewCreated(view, savedInstanceState)
        onViewModelReady()
    }
}
