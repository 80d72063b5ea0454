/*
 * An empty ViewModel with no state or methods of its own.
 */
package com.brilenor.ruin.right.ui.main

import androidx.lifecycle.ViewModel

class MainModel : ViewModel()
