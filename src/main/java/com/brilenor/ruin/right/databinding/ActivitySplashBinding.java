/*
 * Holds the splash screen's ad container, progress bar and seek bar as data-binding fields. The
 * constructor passes the component, root and local field count to ViewDataBinding and keeps the
 * three views it is given.
 */
package com.brilenor.ruin.right.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final FrameLayout adContainer;

    public final ProgressBar progressBar;

    public final SeekBar seekBar;

    protected ActivitySplashBinding(DataBindingComponent component, View root, int localFieldCount,
                                    FrameLayout adContainer, ProgressBar progressBar, SeekBar seekBar) {
        super(component, root, localFieldCount);
        this.adContainer = adContainer;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
    }
}
