/*
 * Maps fourteen camera-module layouts to their binding classes using two static tables built in
 * static initializers. layoutIdToIndex turns a layout id into a case number, and LayoutTagMap
 * turns a root view's tag string back into a layout id. The single-view getDataBinder looks up the
 * index, checks that the view's tag matches the expected "layout/<name>_0" string and then
 * constructs the matching binding. Every layout needs three entries that must agree: an index
 * here, a switch case and a tag map key. collectDependencies lists the mappers of seventeen other
 * modules.
 */
package com.mc.cpyr.lib_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.lib.camera.strings.LayoutIds;
import app.lib.camera.strings.bindings.CameraAdStyleBinding;
import app.lib.camera.strings.bindings.CameraAdStyle2Binding;
import app.lib.camera.strings.bindings.CameraAdStyle3Binding;
import app.lib.camera.strings.bindings.CameraAdWaterfallStyleBinding;
import app.lib.camera.strings.bindings.CameraHomeAdDialogBinding;
import app.lib.camera.strings.bindings.ChangeBgDialogImageErrorBinding;
import app.lib.camera.strings.bindings.ChangeBgDialogTipsBinding;
import app.lib.camera.strings.bindings.ChangeBgHandleImageAniDialogBinding;
import app.lib.camera.strings.bindings.ChangeBgLayoutNetworkErrorBinding;
import app.lib.camera.strings.bindings.MagicDialogTipsBinding;
import app.preview.binding.PreviewProgressBinding;
import app.lib.camera.strings.bindings.ViewFingerUpDownComponentBinding;
import app.lib.camera.strings.bindings.WallpaperAdSettingSuccessDialogBinding;
import app.lib.camera.strings.bindings.WallpaperSettingWithBtnDialogBinding;
import app.text.helpers.TextHelper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and callers treat
   * any index of 0 or below as "not ours". The capacity of 14 equals the number of entries.
   */
  public static final SparseIntArray layoutIdToIndex=new SparseIntArray(14);

  static {
    // Each index must equal the case number in the single-view getDataBinder. For example,
    // camera_ad_style is given 1, and case 1 then builds a CameraAdStyleBinding. A mismatched
    // number would build the wrong binding class or fail the tag check.
    layoutIdToIndex.put(LayoutIds.camera_ad_style, 1);
    layoutIdToIndex.put(LayoutIds.camera_ad_style2, 2);
    layoutIdToIndex.put(LayoutIds.camera_ad_style3, 3);
    layoutIdToIndex.put(LayoutIds.camera_ad_waterfall_style, 4);
    layoutIdToIndex.put(LayoutIds.camera_home_ad_dialog, 5);
    layoutIdToIndex.put(LayoutIds.change_bg_dialog_image_error, 6);
    layoutIdToIndex.put(LayoutIds.change_bg_dialog_tips, 7);
    layoutIdToIndex.put(LayoutIds.change_bg_handle_image_ani_dialog, 8);
    layoutIdToIndex.put(LayoutIds.change_bg_layout_network_error, 9);
    layoutIdToIndex.put(LayoutIds.magic_dialog_tips, 10);
    layoutIdToIndex.put(LayoutIds.preview_view_progress_btn, 11);
    layoutIdToIndex.put(LayoutIds.view_finger_up_down_component, 12);
    layoutIdToIndex.put(LayoutIds.wallpaper_ad_setting_success_dialog, 13);
    layoutIdToIndex.put(LayoutIds.wallpaper_setting_with_btn_dialog, 14);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seventeen mappers are added, which matches the capacity. The list keeps the order in which
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_pay.DataBinderMapperImpl());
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    // For a layout id in the table, this overload throws if the first view has no tag and
    // otherwise returns null. No layout here is bound from several root views.
    int index = layoutIdToIndex.get(layoutId);
    if (index <= 0) {
      return null;
    }
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value returned for a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // The value is read into an Integer first, so an unknown tag returns 0 instead of failing on
    // unboxing. For example, "layout/magic_dialog_tips_0" returns LayoutIds.magic_dialog_tips.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id that is not in the table gives index 0, so null is returned without touching the
    // view.
    int index = layoutIdToIndex.get(layoutId);
    if (index <= 0) {
      return null;
    }
    // An untagged view cannot be checked against a layout, so it raises a RuntimeException rather
    // than returning null.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each case compares the tag by calling equals on the string literal. A tag of another type
    // therefore fails the check instead of throwing a cast error. A mismatch throws
    // IllegalArgumentException, and its message appends the received tag through
    // TextHelper.concatObject.
    switch(index) {
      case 1:
        // The "_0" suffix must match the key stored for this layout in LayoutTagMap.
        if (!"layout/camera_ad_style_0".equals(tag)) {
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for camera_ad_style is invalid. Received: ", tag));
        }
        return new CameraAdStyleBinding(bindingComponent, view);
      case 2:
        if (!"layout/camera_ad_style2_0".equals(tag)) {
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for camera_ad_style2 is invalid. Received: ", tag));
        }
        return new CameraAdStyle2Binding(bindingComponent, view);
      case 3:
        if (!"layout/camera_ad_style3_0".equals(tag)) {
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for camera_ad_style3 is invalid. Received: ", tag));
        }
        return new CameraAdStyle3Binding(bindingComponent, view);
      case 4:
        if (!"layout/camera_ad_waterfall_style_0".equals(tag)) {
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for camera_ad_waterfall_style is invalid. Received: ", tag));
        }
        return new CameraAdWaterfallStyleBinding(bindingComponent, view);
      case 5:
        if (!"layout/camera_home_ad_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for camera_home_ad_dialog is invalid. Received: ", tag));
        }
        return new CameraHomeAdDialogBinding(bindingComponent, view);
      case 6:
        if (!"layout/change_bg_dialog_image_error_0".equals(tag)) {
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for change_bg_dialog_image_error is invalid. Received: ", tag));
        }
        return new ChangeBgDialogImageErrorBinding(bindingComponent, view);
      case 7:
        if (!"layout/change_bg_dialog_tips_0".equals(tag)) {
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for change_bg_dialog_tips is invalid. Received: ", tag));
        }
        return new ChangeBgDialogTipsBinding(bindingComponent, view);
      case 8:
        if (!"layout/change_bg_handle_image_ani_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for change_bg_handle_image_ani_dialog is invalid. Received: ", tag));
        }
        return new ChangeBgHandleImageAniDialogBinding(bindingComponent, view);
      case 9:
        if (!"layout/change_bg_layout_network_error_0".equals(tag)) {
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for change_bg_layout_network_error is invalid. Received: ", tag));
        }
        return new ChangeBgLayoutNetworkErrorBinding(bindingComponent, view);
      case 10:
        if (!"layout/magic_dialog_tips_0".equals(tag)) {
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for magic_dialog_tips is invalid. Received: ", tag));
        }
        return new MagicDialogTipsBinding(bindingComponent, view);
      case 11:
        // The class built here is PreviewProgressBinding from the app.preview.binding package. Its
        // name does not follow the layout name preview_view_progress_btn, unlike the other cases.
        if (!"layout/preview_view_progress_btn_0".equals(tag)) {
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for preview_view_progress_btn is invalid. Received: ", tag));
        }
        return new PreviewProgressBinding(bindingComponent, view);
      case 12:
        if (!"layout/view_finger_up_down_component_0".equals(tag)) {
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for view_finger_up_down_component is invalid. Received: ", tag));
        }
        return new ViewFingerUpDownComponentBinding(bindingComponent, view);
      case 13:
        if (!"layout/wallpaper_ad_setting_success_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for wallpaper_ad_setting_success_dialog is invalid. Received: ", tag));
        }
        return new WallpaperAdSettingSuccessDialogBinding(bindingComponent, view);
      case 14:
        if (!"layout/wallpaper_setting_with_btn_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for wallpaper_setting_with_btn_dialog is invalid. Received: ", tag));
        }
        return new WallpaperSettingWithBtnDialogBinding(bindingComponent, view);
      // This is reached only if an index above 0 is put in layoutIdToIndex without a matching
      // case, and it then returns null.
      default:
        break;
    }
    return null;
  }

  public static class LayoutTagMap {

    /**
     * The keys must be exactly the tag strings checked in the single-view getDataBinder switch.
     * getLayoutId reads this map to turn a tag back into the layout id that layoutIdToIndex
     * expects.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(14);

    static {
      // Each layout id here must also be a key in layoutIdToIndex. For example,
      // "layout/camera_ad_style_0" maps to LayoutIds.camera_ad_style, which maps to index 1 and so
      // to CameraAdStyleBinding.
      tagToLayoutId.put("layout/camera_ad_style_0", LayoutIds.camera_ad_style);
      tagToLayoutId.put("layout/camera_ad_style2_0", LayoutIds.camera_ad_style2);
      tagToLayoutId.put("layout/camera_ad_style3_0", LayoutIds.camera_ad_style3);
      tagToLayoutId.put("layout/camera_ad_waterfall_style_0", LayoutIds.camera_ad_waterfall_style);
      tagToLayoutId.put("layout/camera_home_ad_dialog_0", LayoutIds.camera_home_ad_dialog);
      tagToLayoutId.put("layout/change_bg_dialog_image_error_0", LayoutIds.change_bg_dialog_image_error);
      tagToLayoutId.put("layout/change_bg_dialog_tips_0", LayoutIds.change_bg_dialog_tips);
      tagToLayoutId.put("layout/change_bg_handle_image_ani_dialog_0", LayoutIds.change_bg_handle_image_ani_dialog);
      tagToLayoutId.put("layout/change_bg_layout_network_error_0", LayoutIds.change_bg_layout_network_error);
      tagToLayoutId.put("layout/magic_dialog_tips_0", LayoutIds.magic_dialog_tips);
      tagToLayoutId.put("layout/preview_view_progress_btn_0", LayoutIds.preview_view_progress_btn);
      tagToLayoutId.put("layout/view_finger_up_down_component_0", LayoutIds.view_finger_up_down_component);
      tagToLayoutId.put("layout/wallpaper_ad_setting_success_dialog_0", LayoutIds.wallpaper_ad_setting_success_dialog);
      tagToLayoutId.put("layout/wallpaper_setting_with_btn_dialog_0", LayoutIds.wallpaper_setting_with_btn_dialog);
    }
  }
}
