/*
 * Maps the six data-bound wallpaper layouts to their generated binding classes, which sit in
 * several packages. Layout resource ids come from WallpaperLayoutIds, and layoutIdMap turns each
 * into a local code from 1 to 6. getDataBinder switches on that code after checking the view tag,
 * and TagIdLookup turns a tag string back into a resource id for getLayoutId. collectDependencies
 * builds its dependency mappers by class name at run time, so the list it returns holds only those
 * that could be loaded and created.
 */
package com.mc.cpyr.module_wallpaper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Codes run from 1 to 6 and must stay above 0, since SparseIntArray.get yields 0 for a missing
   * key and 0 means a foreign layout below.
   */
  static final int LAYOUT_WALLPAPERDIALOGANI = 1;

  static final int LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP = 2;

  static final int LAYOUT_WALLPAPERFRAGMENTDETAIL = 3;

  static final int LAYOUT_WALLPAPERFRAGMENTMAIN = 4;

  static final int LAYOUT_WALLPAPERFRAGMENTTAB = 5;

  static final int LAYOUT_WALLPAPERLAYOUTNETWORKERROR = 6;

  /**
   * Capacity 6 fits the six entries put in the static block; keys are resource ids and values are
   * the local codes.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(6);

  static {
    layoutIdMap.put(app.core.modules.wallpaper.WallpaperLayoutIds.wallpaper_dialog_ani, LAYOUT_WALLPAPERDIALOGANI);
    layoutIdMap.put(app.core.modules.wallpaper.WallpaperLayoutIds.wallpaper_dialog_lock_screen_tip, LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP);
    layoutIdMap.put(app.core.modules.wallpaper.WallpaperLayoutIds.wallpaper_fragment_detail, LAYOUT_WALLPAPERFRAGMENTDETAIL);
    layoutIdMap.put(app.core.modules.wallpaper.WallpaperLayoutIds.wallpaper_fragment_main, LAYOUT_WALLPAPERFRAGMENTMAIN);
    layoutIdMap.put(app.core.modules.wallpaper.WallpaperLayoutIds.wallpaper_fragment_tab, LAYOUT_WALLPAPERFRAGMENTTAB);
    layoutIdMap.put(app.core.modules.wallpaper.WallpaperLayoutIds.wallpaper_layout_network_error, LAYOUT_WALLPAPERLAYOUTNETWORKERROR);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 18 matches the number of names tried, though the list can end up shorter.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(18);
    // The mappers are loaded by name, so one whose module is not in the build yet is skipped (the
    // root mapper adds it once it is there).
    for (String module : new String[] {
        "androidx.databinding.library.baseAdapters",
        "com.chad.library",
        "com.dn.vi.app.base",
        "com.dn.vi.app.cm",
        "com.dn.vi.ext",
        "com.mc.cpyr.lib_camera",
        "com.mc.cpyr.lib_common",
        "com.mc.cpyr.lib_opensource",
        "com.mc.cpyr.module_player",
        "com.mc.cpyr.txapi",
        "com.mc.cpyr.wxsdk",
        "com.vellafen.admodule",
        "com.vellafen.api",
        "com.vellafen.openlib",
        "com.tz.dln.h5play",
        "com.tz.gg.appproxy",
        "com.tz.gg.kits",
        "com.tz.gg.pipe",
    }) {
      try {
        // Appends ".DataBinderMapperImpl" to each name and creates the class through its
        // no-argument constructor. A missing class or constructor, or a constructor that throws,
        // raises a ReflectiveOperationException that the catch drops, so that module adds nothing
        // and the rest keep their order.
        result.add((androidx.databinding.DataBinderMapper) Class.forName(module + ".DataBinderMapperImpl").getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException ignored) {
      }
    }
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only views[0] is checked for a tag, and every layout id ends in null here, the six wallpaper
    // layouts included.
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
    // Unknown and null tags both give 0; for example "layout/wallpaper_fragment_main_0" gives the
    // wallpaper_fragment_main resource id.
    Integer tmpVal = TagIdLookup.tagIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout not in the table maps to 0, so null is returned before the tag is read, and
    // untagged views of other modules' layouts do not throw.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: layoutId wallpaper_fragment_tab gives code 5, and the tag must equal
      // "layout/wallpaper_fragment_tab_0" exactly to get a WallpaperFragmentTabBinding; any other
      // non-null tag throws an IllegalArgumentException naming the layout.
      switch(localizedLayoutId) {
        case  LAYOUT_WALLPAPERDIALOGANI: {
          if ("layout/wallpaper_dialog_ani_0".equals(tag)) {
            // The six binding classes sit in three different packages, so each case names its
            // class in full.
            return new app.wallpaper.core.ui.databinding.WallpaperDialogAniBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_dialog_ani is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP: {
          if ("layout/wallpaper_dialog_lock_screen_tip_0".equals(tag)) {
            return new app.wallpaper.core.ui.databinding.WallpaperDialogLockScreenTipBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_dialog_lock_screen_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERFRAGMENTDETAIL: {
          if ("layout/wallpaper_fragment_detail_0".equals(tag)) {
            return new com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERFRAGMENTMAIN: {
          if ("layout/wallpaper_fragment_main_0".equals(tag)) {
            return new app.wallpaper.databinding.WallpaperFragmentMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERFRAGMENTTAB: {
          if ("layout/wallpaper_fragment_tab_0".equals(tag)) {
            return new app.wallpaper.databinding.WallpaperFragmentTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERLAYOUTNETWORKERROR: {
          if ("layout/wallpaper_layout_network_error_0".equals(tag)) {
            return new app.wallpaper.databinding.WallpaperLayoutNetworkErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_layout_network_error is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  public static class TagIdLookup {
    /**
     * Inverse of layoutIdMap keyed by tag; each key must be the exact string its switch case
     * compares against, or getLayoutId and getDataBinder disagree.
     */
    public static final HashMap<String, Integer> tagIdMap = new HashMap<String, Integer>(6);

    static {
      tagIdMap.put("layout/wallpaper_dialog_ani_0", app.core.modules.wallpaper.WallpaperLayoutIds.wallpaper_dialog_ani);
      tagIdMap.put("layout/wallpaper_dialog_lock_screen_tip_0", app.core.modules.wallpaper.WallpaperLayoutIds.wallpaper_dialog_lock_screen_tip);
      tagIdMap.put("layout/wallpaper_fragment_detail_0", app.core.modules.wallpaper.WallpaperLayoutIds.wallpaper_fragment_detail);
      tagIdMap.put("layout/wallpaper_fragment_main_0", app.core.modules.wallpaper.WallpaperLayoutIds.wallpaper_fragment_main);
      tagIdMap.put("layout/wallpaper_fragment_tab_0", app.core.modules.wallpaper.WallpaperLayoutIds.wallpaper_fragment_tab);
      tagIdMap.put("layout/wallpaper_layout_network_error_0", app.core.modules.wallpaper.WallpaperLayoutIds.wallpaper_layout_network_error);
    }
  }
}
