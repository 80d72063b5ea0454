/*
 * Each call builds a new mutable state flow holding the default mipmap icon resource.
 */
package com.brilenor.ruin.right.ui.firewall

import com.brilenor.ruin.right.R
import kotlinx.coroutines.flow.MutableStateFlow

object DefaultIcon : () -> MutableStateFlow<Int> {
    override fun invoke(): MutableStateFlow<Int> =
        MutableStateFlow(R.mipmap.ic_default)
}
