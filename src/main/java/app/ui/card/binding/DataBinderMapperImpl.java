package com.mc.cpyr.amazing.common;

// The data-binding mapper of the common module (the app mapper names it; the tree had none). It
// stands beside the common module's binding classes (app.ui.card.binding) so that it is built with
// them: the package folder com/mc/cpyr/amazing/common also holds widgets that build on their own.

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.shared.core.res.strings.R;
import app.video.common.share.wx.databinding.CommonDialogWxShareBinding;
import app.ui.card.binding.AdCardBinding;
import app.ui.card.binding.EmptyStateBinding;
import app.ui.card.binding.LoadingDialogBinding;
import app.ui.card.binding.LoadingPanelBinding;
import app.ui.card.binding.ToolbarBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_COMMONDIALOGLOADING = 1;

    private static final int LAYOUT_COMMONVIEWEMPTY = 2;

    private static final int LAYOUT_COMMONVIEWTOOLBAR = 3;

    private static final int LAYOUT_COMMONDIALOGWXSHARE = 4;

    private static final int LAYOUT_COMMONFRAGMENTLOADING = 5;

    private static final int LAYOUT_COMMONRENDERTIPNATIVE = 6;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_loading, LAYOUT_COMMONDIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_empty, LAYOUT_COMMONVIEWEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_toolbar, LAYOUT_COMMONVIEWTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_wx_share, LAYOUT_COMMONDIALOGWXSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_loading, LAYOUT_COMMONFRAGMENTLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_render_tip_native, LAYOUT_COMMONRENDERTIPNATIVE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_COMMONDIALOGLOADING: {
                    if ("layout/common_dialog_loading_0".equals(tag)) {
                        return new LoadingDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_loading is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONVIEWEMPTY: {
                    if ("layout/common_view_empty_0".equals(tag)) {
                        return new EmptyStateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_view_empty is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONVIEWTOOLBAR: {
                    if ("layout/common_view_toolbar_0".equals(tag)) {
                        return new ToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_view_toolbar is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONDIALOGWXSHARE: {
                    if ("layout/common_dialog_wx_share_0".equals(tag)) {
                        return new CommonDialogWxShareBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_wx_share is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONFRAGMENTLOADING: {
                    if ("layout/common_fragment_loading_0".equals(tag)) {
                        return new LoadingPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_fragment_loading is invalid. Received: " + tag);
                }
                case LAYOUT_COMMONRENDERTIPNATIVE: {
                    if ("layout/common_render_tip_native_0".equals(tag)) {
                        return new AdCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_render_tip_native is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/common_dialog_loading_0", R.layout.common_dialog_loading);
            sKeys.put("layout/common_view_empty_0", R.layout.common_view_empty);
            sKeys.put("layout/common_view_toolbar_0", R.layout.common_view_toolbar);
            sKeys.put("layout/common_dialog_wx_share_0", R.layout.common_dialog_wx_share);
            sKeys.put("layout/common_fragment_loading_0", R.layout.common_fragment_loading);
            sKeys.put("layout/common_render_tip_native_0", R.layout.common_render_tip_native);
        }
    }
}
