/*
 * Builds the splash binding by looking up its three views by id under the root. It has no
 * variables and no observed fields: setVariable and onFieldChange return false, and
 * executeBindings does nothing.
 */
package com.brilenor.ruin.right.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilenor.ruin.right.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    public ActivitySplashBindingImpl(DataBindingComponent component, View root) {
        // findViewById returns null for an id that is not in the layout, and the matching field
        // would then hold null.
        super(component, root, 0, root.findViewById(R.id.adContainer), root.findViewById(R.id.progressBar),
                root.findViewById(R.id.seekBar));
        root.setTag(null);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
