package com.torvenia.qp.module_emoji;

// The data-binding mapper of the emoji module (the app mapper names it; the tree had none). It
// maps the module's binding classes, which live in app.ui.databinding2.

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding2.RefreshListBindingImpl;
import app.ui.databinding2.RefreshListStubBindingImpl;
import app.ui.databinding2.SaveShareBindingImpl;
import net.fandroidnc.pbctsfun.R;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = layoutName(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.emoji_fragment_home) {
            return new RefreshListBindingImpl(component, view);
        } else if (layoutId == R.layout.emoji_fragment_arr) {
            return new RefreshListStubBindingImpl(component, view);
        }
        return new SaveShareBindingImpl(component, view);
    }

    private static String layoutName(int layoutId) {
        if (layoutId == R.layout.emoji_fragment_home) return "emoji_fragment_home";
        if (layoutId == R.layout.emoji_fragment_arr) return "emoji_fragment_arr";
        if (layoutId == R.layout.emoji_fragment_detail) return "emoji_fragment_detail";
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/emoji_fragment_home_0".equals(tag)) return R.layout.emoji_fragment_home;
        if ("layout/emoji_fragment_arr_0".equals(tag)) return R.layout.emoji_fragment_arr;
        if ("layout/emoji_fragment_detail_0".equals(tag)) return R.layout.emoji_fragment_detail;
        return 0;
    }
}
