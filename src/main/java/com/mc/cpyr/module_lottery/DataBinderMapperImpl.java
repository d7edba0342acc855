/*
 * Maps this module's three lottery layouts to their binding classes for the data-binding runtime.
 * getLayoutId turns a root view tag such as "layout/game_lottery_fragment_dial_0" into its layout
 * resource id through LayoutTagMap. getDataBinder then converts that resource id into a local code
 * from 1 to 3 through layoutIds and, after checking the view's tag, constructs the matching
 * binding class. Both tables are filled in static initializers. collectDependencies supplies
 * mapper instances for other modules, including the layout-less ones from lib_coremodel and
 * lib_opensource.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.text.helpers.TextHelper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 must stay
   * free to mean the layout is not from this module.
   */
  private static final int LAYOUT_GAMELOTTERYFRAGMENTDIAL = 1;

  private static final int LAYOUT_GAMELOTTERYLAYOUTLOTTERY = 2;

  private static final int LAYOUT_LOTTERYLAYOUTLOTTERYFOOT = 3;

  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    // Keys are layout resource ids and values are the local codes switched on in getDataBinder; a
    // new layout needs an entry here, a key in LayoutTagMap and a new case.
    layoutIds.put(R.layout.game_lottery_fragment_dial, LAYOUT_GAMELOTTERYFRAGMENTDIAL);
    layoutIds.put(R.layout.game_lottery_layout_lottery, LAYOUT_GAMELOTTERYLAYOUTLOTTERY);
    layoutIds.put(R.layout.lottery_layout_lottery_foot, LAYOUT_LOTTERYLAYOUTLOTTERYFOOT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.game_lottery_layout_lottery yields 2, the tag must then equal
    // "layout/game_lottery_layout_lottery_0", and a GameLotteryLayoutLotteryBinding is built; an
    // id from another module yields 0 and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // A null tag cannot be matched against the expected layout tag, so a layout from this
        // module without one is an error rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMELOTTERYFRAGMENTDIAL: {
          // The tag must be exactly this string, the same key LayoutTagMap holds; any other tag
          // raises an IllegalArgumentException instead of building a binding.
          if ("layout/game_lottery_fragment_dial_0".equals(tag)) {
            return new com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for game_lottery_fragment_dial is invalid. Received: ",
              tag));
        }
        case  LAYOUT_GAMELOTTERYLAYOUTLOTTERY: {
          if ("layout/game_lottery_layout_lottery_0".equals(tag)) {
            return new com.mc.cpyr.module_lottery.databinding.GameLotteryLayoutLotteryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for game_lottery_layout_lottery is invalid. Received: ",
              tag));
        }
        case  LAYOUT_LOTTERYLAYOUTLOTTERYFOOT: {
          if ("layout/lottery_layout_lottery_foot_0".equals(tag)) {
            return new com.mc.cpyr.module_lottery.databinding.LotteryLayoutLotteryFootBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for lottery_layout_lottery_foot is invalid. Received: ",
              tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The multi-view form checks only the first view's tag, and it returns null even for this
    // module's layouts, because no binding is built here from an array of root views.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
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
    // Null or unlisted tags give 0; for a listed tag, the returned resource id is the key
    // getDataBinder looks up in layoutIds.
    Integer tmpVal = LayoutTagMap.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns 16 new mapper instances per call, including lib_coremodel and lib_opensource, whose
    // own dependency lists overlap this one.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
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

  // Maps layout tags to layout resource ids
  public static class LayoutTagMap {
    /**
     * Reverses the tag checks in getDataBinder: each "layout/name_0" key maps to the R.layout id
     * for name, with three entries to match layoutIds.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/game_lottery_fragment_dial_0", R.layout.game_lottery_fragment_dial);
      sKeys.put("layout/game_lottery_layout_lottery_0", R.layout.game_lottery_layout_lottery);
      sKeys.put("layout/lottery_layout_lottery_foot_0", R.layout.lottery_layout_lottery_foot);
    }
  }
}
