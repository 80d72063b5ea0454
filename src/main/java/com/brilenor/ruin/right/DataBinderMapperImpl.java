/*
 * Maps layout resource ids to data-binding classes. getDataBinder turns a layout id into a local
 * code through layoutCodes and, for the splash layout, checks the root view's tag before building
 * an ActivitySplashBindingImpl. Tag and BR name lookups use static tables filled in class
 * initializers, and collectDependencies lists two further mappers.
 */
package com.brilenor.ruin.right;

import ByteStrings.ByteCodec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilenor.ruin.right.databinding.ActivitySplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for an absent key, so every real code must be above zero.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(1);

    static {
        layoutCodes.put(R.layout.activity_splash, 1);
    }

    public static class LayoutNameMap {
        /**
         * Read by getLayoutId; the nested class is initialized only on first use.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

        static {
            layoutIds.put(ByteCodec.decode(new byte[]{},
                    new byte[]{}), R.layout.activity_splash);
        }
    }

    public static class BrIdNameMap {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            brNames.put(0, ByteCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static final int splashLayoutCode = 1;


    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dataBinderMappers = new ArrayList<DataBinderMapper>(2);
        dataBinderMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dataBinderMappers.add(new com.pg.one.DataBinderMapperImpl());
        return dataBinderMappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_splash gives 1 and reaches the switch; any other id gives
        // 0 and the method returns null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(ByteCodec.decode(new byte[]{},
                        new byte[]{}));
            }
            switch (localizedLayoutId) {
                case splashLayoutCode: {
                    // Only an exact tag match builds the binding; any other tag throws
                    // IllegalArgumentException with the tag appended.
                    if (ByteCodec.decode(new byte[]{},
                            new byte[]{}).equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ByteCodec.decode(new byte[]{},
                            new byte[]{}) + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the views[0] read below.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(ByteCodec.decode(new byte[]{},
                        new byte[]{}));
            }
        }
        // Reached on every non-throwing path, so this overload returns null even for the splash
        // layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // Null and unknown tags both give 0, the same not-found value layoutCodes uses.
            return 0;
        }
        Integer tmpVal = LayoutNameMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for any id not stored in brNames.
        String tmpVal = BrIdNameMap.brNames.get(localId);
        return tmpVal;
    }
}
