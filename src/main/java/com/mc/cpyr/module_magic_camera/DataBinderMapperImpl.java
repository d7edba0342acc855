/*
 * Turns a layout resource id plus its inflated root view into the binding object for that layout,
 * and turns a layout tag string back into its resource id. getDataBinder does two lookups:
 * layoutIndexes turns the resource id into a small local index, and a switch on that index checks
 * the root view's tag before building the binding. getLayoutId reads the static
 * InnerLayoutIdLookup table, whose keys are the same tag strings the switch compares.
 * collectDependencies returns one mapper instance for each other package, for layouts these tables
 * do not cover.
 */
package com.mc.cpyr.module_magic_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.magic.camera.res.LayoutIds;
import app.camera.databinding.CameraHomeItemBinding;
import app.camera.databinding.CameraRecommendBinding;
import app.camera.databinding.CameraResultBinding;
import app.camera.databinding.MagicFragmentGoogleResultBinding;
import app.camera.databinding.CompareImageBinding;
import app.camera.databinding.FeatureTipsBinding;
import app.camera.databinding.MagicDialogChooseBinding;
import app.camera.databinding.GuildTipsBinding;
import app.camera.databinding.LoadingResultBinding;
import app.camera.databinding.FenriZaBinding;
import app.camera.databinding.MagicFragmentGpMainBinding;
import app.camera.databinding.MagicFragmentTabBinding;
import app.camera.databinding.FenriZaRedBinding;
import app.camera.databinding.MagicDialogGetRewardBinding;
import app.camera.databinding.MagicFragmentMainBinding;
import app.camera.databinding.MagicFragmentToastDialogBinding;
import app.camera.databinding.MagicLayoutResultBinding;
import app.camera.databinding.MagicNewUserGuideDialogBinding;

/**
 * Maps this module's layout resources to their generated binding classes. A layout is added in
 * three places that must agree: a layoutIndexes entry, a matching switch case in getDataBinder,
 * and a tag key in InnerLayoutIdLookup. Binding class names do not follow the layout names
 * (magic_scan_loading_result builds LoadingResultBinding), so each case must be paired by hand.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local indexes used by getDataBinder.
  public static final SparseIntArray layoutIndexes;

  static {
    // Capacity 18 equals the number of entries put below. Indexes start at 1 because
    // SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout this
    // mapper does not handle.
    layoutIndexes = new SparseIntArray(18);
    layoutIndexes.put(LayoutIds.google_view_photo_compared, 1);
    layoutIndexes.put(LayoutIds.magic_camera_item_home, 2);
    layoutIndexes.put(LayoutIds.magic_camera_red_count_time, 3);
    layoutIndexes.put(LayoutIds.magic_dialog_choose, 4);
    layoutIndexes.put(LayoutIds.magic_dialog_feature_tips, 5);
    layoutIndexes.put(LayoutIds.magic_dialog_get_reward, 6);
    layoutIndexes.put(LayoutIds.magic_dialog_new_user_recommand, 7);
    layoutIndexes.put(LayoutIds.magic_fragment_google_result, 8);
    layoutIndexes.put(LayoutIds.magic_fragment_gp_main, 9);
    layoutIndexes.put(LayoutIds.magic_fragment_main, 10);
    layoutIndexes.put(LayoutIds.magic_fragment_main_scroll_part, 11);
    layoutIndexes.put(LayoutIds.magic_fragment_result, 12);
    layoutIndexes.put(LayoutIds.magic_fragment_tab, 13);
    layoutIndexes.put(LayoutIds.magic_fragment_toast_dialog, 14);
    layoutIndexes.put(LayoutIds.magic_layout_result, 15);
    layoutIndexes.put(LayoutIds.magic_new_user_guide_dialog, 16);
    layoutIndexes.put(LayoutIds.magic_scan_loading_result, 17);
    layoutIndexes.put(LayoutIds.magic_wallpaper_recommend_dialog, 18);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, with one new mapper per dependency package. The initial
    // capacity of 18 matches the 18 adds below, so the list never grows. Nothing removes
    // duplicates, so adding a package twice puts two mappers in the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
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

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not in layoutIndexes.
   * For a known layout, a null tag throws RuntimeException and any other wrong tag throws
   * IllegalArgumentException naming the layout, so the view must come from inflating that exact
   * layout. Example: LayoutIds.magic_fragment_tab maps to 13, and case 13 accepts only the tag
   * "layout/magic_fragment_tab_0", returning a MagicFragmentTabBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which fails the check below and falls through to return null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other layouts
      // never need a tag for this method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the expected string with the tag object, so a tag that is not a
      // String never matches and ends in that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/google_view_photo_compared_0".equals(tag)) {
            return new CompareImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for google_view_photo_compared is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/magic_camera_item_home_0".equals(tag)) {
            return new CameraHomeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_camera_item_home is invalid. Received: " + tag);
        }
        // Case 3 builds FenriZaRedBinding, while case 11 builds FenriZaBinding; the class names
        // differ only by the Red suffix, so check the layout name when touching either case.
        case  3: {
          if ("layout/magic_camera_red_count_time_0".equals(tag)) {
            return new FenriZaRedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_camera_red_count_time is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/magic_dialog_choose_0".equals(tag)) {
            return new MagicDialogChooseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_dialog_choose is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/magic_dialog_feature_tips_0".equals(tag)) {
            return new FeatureTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_dialog_feature_tips is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/magic_dialog_get_reward_0".equals(tag)) {
            return new MagicDialogGetRewardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_dialog_get_reward is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/magic_dialog_new_user_recommand_0".equals(tag)) {
            return new CameraRecommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_dialog_new_user_recommand is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/magic_fragment_google_result_0".equals(tag)) {
            return new MagicFragmentGoogleResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_google_result is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/magic_fragment_gp_main_0".equals(tag)) {
            return new MagicFragmentGpMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_gp_main is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/magic_fragment_main_0".equals(tag)) {
            return new MagicFragmentMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_main is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/magic_fragment_main_scroll_part_0".equals(tag)) {
            return new FenriZaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_main_scroll_part is invalid. Received: " + tag);
        }
        // The names cross over here: magic_fragment_result builds MagicLayoutResultBinding, while
        // magic_layout_result in case 15 builds CameraResultBinding.
        case  12: {
          if ("layout/magic_fragment_result_0".equals(tag)) {
            return new MagicLayoutResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_result is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/magic_fragment_tab_0".equals(tag)) {
            return new MagicFragmentTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_tab is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/magic_fragment_toast_dialog_0".equals(tag)) {
            return new MagicFragmentToastDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_toast_dialog is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/magic_layout_result_0".equals(tag)) {
            return new CameraResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_layout_result is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/magic_new_user_guide_dialog_0".equals(tag)) {
            return new MagicNewUserGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_new_user_guide_dialog is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/magic_scan_loading_result_0".equals(tag)) {
            return new LoadingResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_scan_loading_result is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/magic_wallpaper_recommend_dialog_0".equals(tag)) {
            return new GuildTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_wallpaper_recommend_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no local index, because all 18 cases either return a binding
    // or throw inside the switch.
    return null;
  }

  /**
   * Overload for layouts with several root views. Null or empty views returns null before any
   * lookup. For a known layoutId it only checks that views[0] carries a tag, throwing
   * RuntimeException if not. No case builds a binding, so every path that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the other entries in views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 both for a null tag and for a tag missing from sKeys, so 0 means not found and the
   * two cases look the same to callers. Example: "layout/magic_dialog_choose_0" returns
   * LayoutIds.magic_dialog_choose.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so an unknown tag returns 0 instead of
    // causing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the reverse table from tag string to layout resource id. Its keys must match the strings
   * the switch in getDataBinder compares character for character, or getLayoutId and getDataBinder
   * will disagree about a layout. The table is filled when this nested class is first initialized,
   * which the first getLayoutId call with a non-null tag triggers.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Keys follow the pattern layout/<layout name>_0. Each value must be the same LayoutIds
      // constant that layoutIndexes registers for that layout.
      sKeys.put("layout/google_view_photo_compared_0", LayoutIds.google_view_photo_compared);
      sKeys.put("layout/magic_camera_item_home_0", LayoutIds.magic_camera_item_home);
      sKeys.put("layout/magic_camera_red_count_time_0", LayoutIds.magic_camera_red_count_time);
      sKeys.put("layout/magic_dialog_choose_0", LayoutIds.magic_dialog_choose);
      sKeys.put("layout/magic_dialog_feature_tips_0", LayoutIds.magic_dialog_feature_tips);
      sKeys.put("layout/magic_dialog_get_reward_0", LayoutIds.magic_dialog_get_reward);
      sKeys.put("layout/magic_dialog_new_user_recommand_0", LayoutIds.magic_dialog_new_user_recommand);
      sKeys.put("layout/magic_fragment_google_result_0", LayoutIds.magic_fragment_google_result);
      sKeys.put("layout/magic_fragment_gp_main_0", LayoutIds.magic_fragment_gp_main);
      sKeys.put("layout/magic_fragment_main_0", LayoutIds.magic_fragment_main);
      sKeys.put("layout/magic_fragment_main_scroll_part_0", LayoutIds.magic_fragment_main_scroll_part);
      sKeys.put("layout/magic_fragment_result_0", LayoutIds.magic_fragment_result);
      sKeys.put("layout/magic_fragment_tab_0", LayoutIds.magic_fragment_tab);
      sKeys.put("layout/magic_fragment_toast_dialog_0", LayoutIds.magic_fragment_toast_dialog);
      sKeys.put("layout/magic_layout_result_0", LayoutIds.magic_layout_result);
      sKeys.put("layout/magic_new_user_guide_dialog_0", LayoutIds.magic_new_user_guide_dialog);
      sKeys.put("layout/magic_scan_loading_result_0", LayoutIds.magic_scan_loading_result);
      sKeys.put("layout/magic_wallpaper_recommend_dialog_0", LayoutIds.magic_wallpaper_recommend_dialog);
    }
  }
}
