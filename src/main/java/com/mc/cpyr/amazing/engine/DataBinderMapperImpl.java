/*
 * Maps layout ids and layout tags to data-binding classes for this module's single bound layout,
 * and lists the mappers of other modules so the data-binding runtime can resolve their layouts as
 * well. A layout id is first turned into a local index through layoutIds (1 for the template
 * layout, 0 for anything else), then the root view's tag picks the binding class. getLayoutId runs
 * the other way, from tag to layout id, through InnerLayoutIdLookup.
 */
package com.mc.cpyr.amazing.engine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;

import app.databinding.template.TemplateBindingImpl;
import app.main.shared.feature.engine.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, and both getDataBinder methods read 0 as a
   * layout that is not this module's.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);
  static {
    layoutIds.put(LayoutIds.engine_view_koutu_template, 1);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 matches the nineteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.amazing.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.torvenia.module.videobox.DataBinderMapperImpl());
    result.add(new com.torvenia.vest.joyvideo.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {return null;}
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a layout this module knows; an untagged
      // view there throws at once.
      final Object tag = views[0].getTag();
      if(tag == null) {throw new RuntimeException("view must have a tag");}
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from sKeys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Ids outside this module map to 0, skip the tag checks and reach the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {throw new RuntimeException("view must have a tag");}
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly, "_0" suffix included:
          // "layout/engine_view_koutu_template_0" builds TemplateBindingImpl, and any other tag
          // throws IllegalArgumentException naming the tag received.
          if ("layout/engine_view_koutu_template_0".equals(tag)) {
            return new TemplateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for engine_view_koutu_template is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
  public static class InnerLayoutIdLookup {
    /**
     * Holds the reverse lookup used by getLayoutId; its key must stay identical to the string
     * compared in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);
    static {
      sKeys.put("layout/engine_view_koutu_template_0", LayoutIds.engine_view_koutu_template);
    }
  }
}
