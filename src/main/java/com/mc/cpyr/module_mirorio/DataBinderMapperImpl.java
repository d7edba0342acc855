/*
 * Maps this module's two data-bound layouts to their generated binding classes for Android data
 * binding. A static table turns each layout resource id into a small local code. The single-view
 * getDataBinder switches on that code, checks the view's tag and builds the binding. getLayoutId
 * goes the other way, from a tag string to a resource id, through TagIdLookup. Both tables and the
 * switch must list the same layouts and tag strings, or a lookup in one direction succeeds while
 * the other fails.
 */
package com.mc.cpyr.module_mirorio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and below 0 is
   * read as "not one of this module's layouts".
   */
  static final int LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS = 1;

  static final int LAYOUT_SCRATCHLAYOUTSCRATCHERS = 2;

  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(R.layout.game_scratch_fragment_mirorio, LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS);
    layoutIdMap.put(R.layout.scratch_layout_mirorio, LAYOUT_SCRATCHLAYOUTSCRATCHERS);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Builds a fresh list of new mapper instances on every call; the capacity of 16 equals the
    // number of mappers added.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // For an array of views only the first view's tag is checked, and the method returns null for
    // every layout id, this module's two included.
    if(views != null && views.length != 0) {
      int localizedLayoutId = layoutIdMap.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag absent from the table also yields 0, the same as a null tag; for example
    // "layout/other_0" returns 0.
    Integer tmpVal = TagIdLookup.tagIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout of another module maps to 0 here, so the method returns null without reading the
    // tag, and untagged views of foreign layouts do not throw.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS: {
          // The tag must match exactly, "_0" suffix included: layoutId
          // R.layout.game_scratch_fragment_mirorio gives code 1, and only the tag
          // "layout/game_scratch_fragment_mirorio_0" yields a GameScratchFragmentMirorioBinding,
          // while any other non-null tag throws.
          if ("layout/game_scratch_fragment_mirorio_0".equals(tag)) {
            return new com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_scratch_fragment_mirorio is invalid. Received: " + tag);
        }
        case  LAYOUT_SCRATCHLAYOUTSCRATCHERS: {
          if ("layout/scratch_layout_mirorio_0".equals(tag)) {
            return new com.mc.cpyr.module_mirorio.databinding.ScratchLayoutMirorioBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scratch_layout_mirorio is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  public static class TagIdLookup {
    /**
     * Reverse of layoutIdMap keyed by tag string; each key must equal the string compared in the
     * matching switch case.
     */
    public static final HashMap<String, Integer> tagIdMap = new HashMap<String, Integer>(2);

    static {
      tagIdMap.put("layout/game_scratch_fragment_mirorio_0", R.layout.game_scratch_fragment_mirorio);
      tagIdMap.put("layout/scratch_layout_mirorio_0", R.layout.scratch_layout_mirorio);
    }
  }
}
