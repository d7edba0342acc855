// Stands in for the data-binding mapper that androidx.databinding generates for the module
// com.mc.cpyr.appinclude (the app mapper names it; its mapper, src/main/java/com/mc/cpyr/appinclude/DataBinderMapperImpl.java,
// is not yet in the build: its module folder is not compiled. For now it maps none; delete this when the module joins).
package com.mc.cpyr.appinclude;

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
