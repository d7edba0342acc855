/*
 * Resolves the two kits layouts to their generated binding classes. A global layout id is first
 * turned into a local index, 1 or 2, through layoutIds. The view's tag must then equal the
 * expected tag string before the matching binding is built. getLayoutId does the reverse, reading
 * KitsLayoutTagLookup to turn a tag into a global layout id. collectDependencies returns seven
 * further mappers, each newly created on every call.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.feature.views.kits.TabLayoutIds;
import app.feature.views.kits.databinding.KitsItemTabBinding;
import app.feature.views.kits.databinding.KitsLayoutTabHomeBinding;
import app.text.helpers.TextHelper;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Turns a global layout id into the local index that the switch in getDataBinder uses.
     * SparseIntArray returns 0 for any id not put here, and every lookup treats 0 or less as
     * unsupported.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        // 写入对应的id

        layoutIds.put(TabLayoutIds.kits__layout_tab_home, 1);
        layoutIds.put(TabLayoutIds.kits_item_tab, 2);
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                         View[] views,
                                         int layoutId) {
        // A null or empty array gives null, and so does an id missing from layoutIds. An untagged
        // first view throws. Every other input also ends in null.
        if (views == null || views.length == 0) {
            return null;
        }

        if (layoutIds.get(layoutId) <= 0) {
            return null;
        }

        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }


    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Example: "layout/kits_item_tab_0" yields TabLayoutIds.kits_item_tab, while any tag not
        // in the table yields 0, the same as a null tag.
        Integer tmpVal = KitsLayoutTagLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                         View view, int layoutId) {
        // Example: TabLayoutIds.kits_item_tab maps to 2 and reaches case 2, while an unknown id
        // maps to 0 and returns null before the view is read.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }

        // A null view throws NullPointerException here.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }


        // The index only picks the case, and the tag must still match exactly. A non-String tag,
        // or one naming the other layout, throws IllegalArgumentException.
        switch (localizedLayoutId) {
            case 1: {
                if ("layout/kits__layout_tab_home_0".equals(tag)) {
                    return new KitsLayoutTabHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(TextHelper.concatObject("The tag for kits__layout_tab_home is invalid. Received: ", tag));
            }
            case 2: {
                if ("layout/kits_item_tab_0".equals(tag)) {
                    return new KitsItemTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(TextHelper.concatObject("The tag for kits_item_tab is invalid. Received: ", tag));
            }
        }

        return null;
    }


    /**
     * Holds the same two tag strings checked in getDataBinder, keyed to their global layout ids,
     * for getLayoutId to read.
     */
    public static class KitsLayoutTagLookup {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

        static {
            tagToLayoutId.put("layout/kits__layout_tab_home_0", TabLayoutIds.kits__layout_tab_home);
            tagToLayoutId.put("layout/kits_item_tab_0", TabLayoutIds.kits_item_tab);
        }
    }


}
