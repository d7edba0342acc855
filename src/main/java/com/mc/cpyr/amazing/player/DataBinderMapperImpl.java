package com.mc.cpyr.amazing.player;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * This mapper registers no layouts of its own; only its dependency list has content.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Nothing is put into this table, so get returns 0 for every id and the branches below are
   * skipped while it stays empty.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  // This module has no bound layouts; only the tag is checked.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // While the table is empty this is the result for every layout id, and the view tag is never
    // read.
    return null;
  }

  // Multi-root layouts: none here, only the tag is checked.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // Maps a layout tag to its layout id, 0 if unknown.
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // sKeys is empty, so every non-null tag also yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Returns the mappers of the modules this one depends on.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 19 equals the number of entries added below; each call builds a new list and new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    // The mappers are loaded by name, so one whose module is not in the build yet is skipped
    // (the root mapper adds it once it is there).
    for (String module : new String[] {
            "androidx.databinding.library.baseAdapters",
            "com.chad.library",
            "com.dn.vi.app.base",
            "com.dn.vi.app.cm",
            "com.dn.vi.ext",
            "com.mc.cpyr.amazing.common",
            "com.mc.cpyr.lib_common",
            "com.mc.cpyr.lib_opensource",
            "com.mc.cpyr.txapi",
            "com.mc.cpyr.wxsdk",
            "com.vellafen.admodule",
            "com.vellafen.api",
            "com.vellafen.openlib",
            "com.torvenia.module.videobox",
            "com.torvenia.vest.joyvideo",
            "com.tz.dln.h5play",
            "com.tz.gg.appproxy",
            "com.tz.gg.kits",
            "com.tz.gg.pipe",
    }) {
        try {
            result.add((DataBinderMapper) Class.forName(module + ".DataBinderMapperImpl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException ignored) {
        }
    }
    return result;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
