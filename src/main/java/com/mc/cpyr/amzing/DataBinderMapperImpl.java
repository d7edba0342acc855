/*
 * Maps layout resource ids and view tags to generated binding objects for this module's layouts,
 * and lists the mappers of other modules. A resource id is first turned into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the one
 * tag string expected for that layout before the matching binding class is built. getLayoutId
 * works in the other direction, from a tag string to a resource id, through InnerLayoutIdLookup.
 * Both tables are filled in static initializers and hold the same eight layouts.
 */
package com.mc.cpyr.amzing;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.fandroidnc.pbctsfun.R;


import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.generated.binding.ItemSelectorBinding;
import app.generated.binding.CardItemBinding;
import app.generated.binding.MainLayoutBinding;
import app.generated.binding.FrameItemBinding;
import app.generated.binding.ProgressScreenBinding;
import app.generated.binding.RecyclerScreenBinding;
import app.generated.binding.ButtonLayoutBinding;
import app.generated.binding.SettingsItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_APPRENDERINNERNATIVE = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTTEMPHOME = 5;

  private static final int LAYOUT_ITEMTABDEFAULT = 6;

  private static final int LAYOUT_NAVHEADERNAVIGATION = 7;

  private static final int LAYOUT_SETTINGSITEM = 8;

  /**
   * Keyed by resource id, with values 1 to 8, and sized for exactly the eight entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each resource id put here also appears in InnerLayoutIdLookup.sKeys with its tag string; a
    // layout added to only one table would resolve in one direction and not the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dd5, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ewk, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ia3, LAYOUT_APPRENDERINNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s1j, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m2k, LAYOUT_FRAGMENTTEMPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xs3, LAYOUT_ITEMTABDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv7, LAYOUT_NAVHEADERNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i1v, LAYOUT_SETTINGSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, so the switch is skipped and the method falls through to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view inflated from one of these layouts is expected to carry its tag string. A known
      // layout whose root has no tag fails here with a RuntimeException instead of producing a
      // binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag, the layout name with a "_0" suffix. For example,
      // R.layout.dd5 gives 1, and the tag "layout/activity_main_0" matches, so a MainLayoutBinding
      // is built over the view. Any other tag throws an IllegalArgumentException that includes the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ProgressScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_APPRENDERINNERNATIVE: {
          if("layout/app_render_inner_native_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_render_inner_native is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new ButtonLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPHOME: {
          if("layout/fragment_temp_home_0".equals(tag)) {
            return new FrameItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temp_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABDEFAULT: {
          if("layout/item_tab_default_0".equals(tag)) {
            return new ItemSelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_default is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERNAVIGATION: {
          if("layout/nav_header_navigation_0".equals(tag)) {
            return new RecyclerScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSITEM: {
          if("layout/settings_item_0".equals(tag)) {
            return new SettingsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table, because every case of the switch either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. A missing tag throws; any other
    // path returns null, and no binding is built from an array here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for a tag that is not in the table, so 0 stands
    // for "not found" in both cases.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/settings_item_0" returns R.layout.i1v, while "layout/settings_item_1" is
    // not a key and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds new instances of the dependency mappers on each call and returns them in the order
    // they are added here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(52);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cc.bb.module_clips.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.lc.fve.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.amazing.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.amazing.engine.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.amazing.module_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.amazing.module_gallery.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.amazing.module_makepage.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.amazing.module_preview.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.amazing.profile.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.appinclude.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_magic_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_photo.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_player.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_mirorio.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_wallpaper.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.molule_change_background.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.mc.bririnex.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.apiimpl.news.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.openapi.nn.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.platformlib.DataBinderMapperImpl());
    result.add(new com.torvenia.module.videobox.DataBinderMapperImpl());
    result.add(new com.torvenia.qp.module_emoji.DataBinderMapperImpl());
    result.add(new com.torvenia.vest.joyvideo.DataBinderMapperImpl());
    result.add(new com.scwang.smart.drawable.middle.paint.DataBinderMapperImpl());
    result.add(new com.scwang.smart.refresh.footer.middle.classics.DataBinderMapperImpl());
    result.add(new com.scwang.smart.refresh.header.middle.classics.DataBinderMapperImpl());
    result.add(new com.scwang.smart.refresh.layout.middle.kernel.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.scenes.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table from tag string to resource id. Being a nested class, its map is built on the
   * first use of sKeys rather than when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_main_0", R.layout.dd5);
      sKeys.put("layout/activity_splash_0", R.layout.ewk);
      sKeys.put("layout/app_render_inner_native_0", R.layout.ia3);
      sKeys.put("layout/fragment_home_0", R.layout.s1j);
      sKeys.put("layout/fragment_temp_home_0", R.layout.m2k);
      sKeys.put("layout/item_tab_default_0", R.layout.xs3);
      sKeys.put("layout/nav_header_navigation_0", R.layout.rv7);
      sKeys.put("layout/settings_item_0", R.layout.i1v);
    }
  }
}
