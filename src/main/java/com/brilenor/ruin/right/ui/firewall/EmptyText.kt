/*
 * Each call builds a separate mutable state flow that starts as an empty string.
 */
package com.brilenor.ruin.right.ui.firewall

import kotlinx.coroutines.flow.MutableStateFlow

object EmptyText : () -> MutableStateFlow<String> {
    override fun invoke(): MutableStateFlow<String> =
        MutableStateFlow("")
}
