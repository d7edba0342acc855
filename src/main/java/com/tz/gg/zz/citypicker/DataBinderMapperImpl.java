/*
 * Implements the data-binding mapper contract with empty lookup tables, so it resolves no layouts
 * of its own. Both getDataBinder overloads return null, since every id reads back as 0 from
 * layoutIds. getLayoutId returns 0 for every tag. Only collectDependencies yields something: three
 * other mappers, built fresh on each call.
 */
package com.tz.gg.zz.citypicker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Created with capacity 0 and never filled, so get returns 0 for every id.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                         View[] views,
                                         int layoutId) {
        // Null or empty views return null, and every other call returns null at the layoutIds
        // check.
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
        // The list holds three new mapper instances, one for each add below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        return result;
    }


    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The lookup table is empty, so any non-null tag also yields 0.
        Integer tmpVal = CityPickerLayoutTagLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                         View view, int layoutId) {
        // This is always 0, so every call, with any view, returns null here.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }

        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }

        return null;
    }


    /**
     * Holds no entries, which is why getLayoutId never finds a tag.
     */
    public static class CityPickerLayoutTagLookup {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(0);
    }


}
