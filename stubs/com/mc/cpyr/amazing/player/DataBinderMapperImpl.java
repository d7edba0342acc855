// Stands in for the data-binding mapper that androidx.databinding generates for the module
// com.mc.cpyr.amazing.player (the tplist mapper names it; its mapper, src/main/java/com/mc/cpyr/amazing/player/DataBinderMapperImpl.java,
// is not yet in the build: its player folder is not compiled. For now it maps none; delete this when that file joins).
package com.mc.cpyr.amazing.player;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}
