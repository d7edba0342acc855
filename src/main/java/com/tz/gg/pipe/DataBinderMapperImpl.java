/*
 * Resolves four pipe web layouts to their generated binding classes in two steps. layoutIds turns
 * a global layout id into a local index from 1 to 4, which picks a switch case. Inside that case,
 * the view's tag must equal one exact tag string before that layout's binding is constructed.
 * getLayoutId goes the other way, looking up PipeLayoutTagLookup to turn a tag string into a
 * global layout id, with 0 for no match. collectDependencies returns three other mappers, newly
 * built on each call.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.feature.views.pipe.PipeLayoutIds;
import app.feature.views.pipe.databinding.PipeActivityToolbarWebBinding;
import app.feature.views.pipe.databinding.PipeLayoutWebBinding;
import app.feature.views.pipe.databinding.PipeLayoutWebEmbedBinding;
import app.feature.views.pipe.databinding.PipeLayoutWebToolbarBinding;
import app.util.text.concat.StringConcat;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Capacity 4 matches the four ids put below. An id not put here reads back as 0, which both
     * getDataBinder overloads treat as unsupported.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        // 写入对应的id

        layoutIds.put(PipeLayoutIds.pi__activity_toolbar_web, 1);
        layoutIds.put(PipeLayoutIds.pi__layout_web, 2);
        layoutIds.put(PipeLayoutIds.pi__layout_web_embed, 3);
        layoutIds.put(PipeLayoutIds.pi__layout_web_toolbar, 4);
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                         View[] views,
                                         int layoutId) {
        // A null or empty array returns null before the id is checked, and an unknown id also
        // returns null. A first view without a tag throws RuntimeException. Every remaining case
        // returns null as well.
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
        // Three mappers are added, so the initial capacity fits exactly.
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
        // Example: "layout/pi__layout_web_embed_0" gives PipeLayoutIds.pi__layout_web_embed. A tag
        // outside the four keys gives 0, as a null tag does.
        Integer tmpVal = PipeLayoutTagLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                         View view, int layoutId) {
        // Example: PipeLayoutIds.pi__layout_web_toolbar maps to 4 and ends in case 4. Any id
        // outside layoutIds maps to 0 and returns null without reading the view.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }

        // The tag is read only after the id is known, so an unknown id with an untagged view
        // returns null instead of throwing. A null view throws NullPointerException here.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }


        // Each case pairs one index with one tag string. A matching index with a wrong or
        // non-String tag throws IllegalArgumentException, whose message names the expected layout
        // and includes the received tag.
        switch (localizedLayoutId) {
            case 1: {
                if ("layout/pi__activity_toolbar_web_0".equals(tag)) {
                    return new PipeActivityToolbarWebBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concatObject("The tag for pi__activity_toolbar_web is invalid. Received: ", tag));
            }
            case 2: {
                if ("layout/pi__layout_web_0".equals(tag)) {
                    return new PipeLayoutWebBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concatObject("The tag for pi__layout_web is invalid. Received: ", tag));
            }
            case 3: {
                if ("layout/pi__layout_web_embed_0".equals(tag)) {
                    return new PipeLayoutWebEmbedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concatObject("The tag for pi__layout_web_embed is invalid. Received: ", tag));
            }
            case 4: {
                if ("layout/pi__layout_web_toolbar_0".equals(tag)) {
                    return new PipeLayoutWebToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concatObject("The tag for pi__layout_web_toolbar is invalid. Received: ", tag));
            }
        }

        // Indexes 1 to 4 each return or throw above, so only an index without a case would get
        // here.
        return null;
    }


    /**
     * Mirrors the tag checks in getDataBinder: all four tag strings are mapped to their global
     * layout ids for getLayoutId.
     */
    public static class PipeLayoutTagLookup {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);

        static {
            tagToLayoutId.put("layout/pi__activity_toolbar_web_0", PipeLayoutIds.pi__activity_toolbar_web);
            tagToLayoutId.put("layout/pi__layout_web_0", PipeLayoutIds.pi__layout_web);
            tagToLayoutId.put("layout/pi__layout_web_embed_0", PipeLayoutIds.pi__layout_web_embed);
            tagToLayoutId.put("layout/pi__layout_web_toolbar_0", PipeLayoutIds.pi__layout_web_toolbar);
        }
    }


}
