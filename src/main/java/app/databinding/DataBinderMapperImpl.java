package com.tz.gg.appproxy;

// The data-binding mapper of the module com.tz.gg.appproxy (the app mapper names it; the tree had
// none): its debug-console layouts. It stands beside the console's binding classes (app.databinding)
// so that it is built with them.

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.databinding.CheckBindingImpl;
import app.databinding.TextBindingImpl;
import app.databinding.TitleBindingImpl;
import net.fandroidnc.pbctsfun.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_NQDTLAYOUTCONSOLE = 1;

    private static final int LAYOUT_PPPITEMCONSOLE = 2;

    private static final int LAYOUT_PPPLAYOUTCONSOLELIST = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nqdt_layout_console, LAYOUT_NQDTLAYOUTCONSOLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ppp_item_console, LAYOUT_PPPITEMCONSOLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ppp_layout_console_list, LAYOUT_PPPLAYOUTCONSOLELIST);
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
                case LAYOUT_NQDTLAYOUTCONSOLE: {
                    if ("layout/nqdt_layout_console_0".equals(tag)) {
                        return new CheckBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nqdt_layout_console is invalid. Received: " + tag);
                }
                case LAYOUT_PPPITEMCONSOLE: {
                    if ("layout/ppp_item_console_0".equals(tag)) {
                        return new TitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ppp_item_console is invalid. Received: " + tag);
                }
                case LAYOUT_PPPLAYOUTCONSOLELIST: {
                    if ("layout/ppp_layout_console_list_0".equals(tag)) {
                        return new TextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ppp_layout_console_list is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/nqdt_layout_console_0", R.layout.nqdt_layout_console);
            sKeys.put("layout/ppp_item_console_0", R.layout.ppp_item_console);
            sKeys.put("layout/ppp_layout_console_list_0", R.layout.ppp_layout_console_list);
        }
    }
}
