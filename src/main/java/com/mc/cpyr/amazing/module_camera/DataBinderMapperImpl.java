/*
 * Maps the layout resource ids and view tags of four camera layouts to their binding classes.
 * getLayoutId turns a tag such as "layout/camera_fragment_result_0" into a resource id through
 * CameraLayoutIdLookup. getDataBinder then turns that resource id into a local code from 1 to 4
 * through INTERNAL_LAYOUT_ID_LOOKUP, and builds the matching binding once the view's tag is
 * confirmed. Both tables are filled in static initializers and shared by every instance.
 * collectDependencies returns the mappers of other modules so their layouts can be looked up as
 * well.
 */
package com.mc.cpyr.amazing.module_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.color.CameraLayoutIds;
import app.text.helpers.TextHelper;
import camera.databinding.BeautyPreviewBinding;
import camera.databinding.CameraPreviewBinding;
import camera.databinding.CameraTipsBinding;
import camera.databinding.CameraToolbarBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the resource id is not one of these layouts.
   */
  private static final int LAYOUT_CAMERAFRAGMENTPREVIEW = 1;

  private static final int LAYOUT_CAMERAFRAGMENTPREVIEWEFFECT = 2;

  private static final int LAYOUT_CAMERAFRAGMENTPREVIEWTOPBAR = 3;

  private static final int LAYOUT_CAMERAFRAGMENTRESULT = 4;

  /**
   * Maps a resource id to its local code; every stored value is one of the positive constants
   * above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(CameraLayoutIds.camera_fragment_preview, LAYOUT_CAMERAFRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CameraLayoutIds.camera_fragment_preview_effect, LAYOUT_CAMERAFRAGMENTPREVIEWEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CameraLayoutIds.camera_fragment_preview_top_bar, LAYOUT_CAMERAFRAGMENTPREVIEWTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CameraLayoutIds.camera_fragment_result, LAYOUT_CAMERAFRAGMENTRESULT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 matches the 19 mappers added below, and each call builds new instances.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty view array yields null rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      // does not match for multi-view binding.
      return null;
    }
    // Only the first view's tag is checked; for a known layout whose first view has a tag, the
    // method still returns null.
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag, including one for another module's layout, gives 0, the same value as a null
    // tag.
    Integer tmpVal = CameraLayoutIdLookup.TAG_TO_LAYOUT_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: camera_fragment_result's resource id yields 4 here, and a view tagged
    // "layout/camera_fragment_result_0" then gets a CameraToolbarBinding, while a view tagged
    // "layout/camera_fragment_result_1" throws IllegalArgumentException; an unknown id gives 0 and
    // falls through to null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is matched with equals against String literals, so a tag of any other type fails
      // its case and reaches that case's throw.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one layout with its binding class; adding a layout needs a new constant,
      // an entry in both tables and a case here.
      switch(localizedLayoutId) {
        case  LAYOUT_CAMERAFRAGMENTPREVIEW: {
          if("layout/camera_fragment_preview_0".equals(tag)) {
            return new CameraPreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for camera_fragment_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_CAMERAFRAGMENTPREVIEWEFFECT: {
          if("layout/camera_fragment_preview_effect_0".equals(tag)) {
            return new BeautyPreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for camera_fragment_preview_effect is invalid. Received: ", tag));
        }
        case  LAYOUT_CAMERAFRAGMENTPREVIEWTOPBAR: {
          if("layout/camera_fragment_preview_top_bar_0".equals(tag)) {
            return new CameraTipsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for camera_fragment_preview_top_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_CAMERAFRAGMENTRESULT: {
          if("layout/camera_fragment_result_0".equals(tag)) {
            return new CameraToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for camera_fragment_result is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * Holds the reverse direction, from tag string to resource id; these strings must equal the ones
   * tested in getDataBinder, or getLayoutId and getDataBinder disagree.
   */
  public static class CameraLayoutIdLookup {
    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(4);

    static {
      TAG_TO_LAYOUT_ID.put("layout/camera_fragment_preview_0", CameraLayoutIds.camera_fragment_preview);
      TAG_TO_LAYOUT_ID.put("layout/camera_fragment_preview_effect_0", CameraLayoutIds.camera_fragment_preview_effect);
      TAG_TO_LAYOUT_ID.put("layout/camera_fragment_preview_top_bar_0", CameraLayoutIds.camera_fragment_preview_top_bar);
      TAG_TO_LAYOUT_ID.put("layout/camera_fragment_result_0", CameraLayoutIds.camera_fragment_result);
    }
  }
}
