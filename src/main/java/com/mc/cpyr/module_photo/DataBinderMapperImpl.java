/*
 * Maps this module's seven data binding layouts to their binding classes. layoutIds turns a layout
 * resource id into a local index from 1 to 7. getDataBinder(View) then checks the root view's tag
 * against the expected "layout/<name>_0" string for that index before constructing the binding.
 * PhotoLayoutTags holds the reverse map from tag to resource id for getLayoutId. Ids and tags not
 * in these tables give null or 0.
 */
package com.mc.cpyr.module_photo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;


import app.module.feature.photo.LayoutIds;
import app.module.feature.photo.databinding.CameraPreviewActivityBinding;
import app.module.feature.photo.databinding.GalleryActivityBinding;
import app.module.feature.photo.databinding.ResultPictureActivityBinding;
import app.photo.databinding.CameraPreviewBinding;
import app.photo.databinding.PictureListBinding;
import app.module.feature.photo.databinding.PhotoFragmentBinding;
import app.photo.databinding.LoadingResultBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local indices used by the switch in
   * getDataBinder. SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not in
   * this module.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    // These indices must match the case numbers below and the tags in PhotoLayoutTags. For
    // example, photo_activity_gallery maps to 2, whose case expects the tag
    // layout/photo_activity_gallery_0.
    layoutIds.put(LayoutIds.photo_activity_camera_preview, 1);
    layoutIds.put(LayoutIds.photo_activity_gallery, 2);
    layoutIds.put(LayoutIds.photo_activity_result_picture, 3);
    layoutIds.put(LayoutIds.photo_fragment_camera_preview, 4);
    layoutIds.put(LayoutIds.photo_fragment_model_picture, 5);
    layoutIds.put(LayoutIds.photo_fragment_photo, 6);
    layoutIds.put(LayoutIds.photo_magic_dialog_loading_result, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seventeen dependency mappers, matching the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] roots,
      int layoutId) {
    // Even for a known layout with a tagged first root, this method returns null; only a missing
    // tag on the first root throws.
    if(roots != null && roots.length != 0) {
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = roots[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns the layout resource id for a tag such as layout/photo_fragment_photo_0, or 0 for a
    // null or unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = PhotoLayoutTags.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int id) {
    // An id outside the table gives 0 and falls through to return null without reading the tag.
    int localizedLayoutId = layoutIds.get(id);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Each case accepts only the exact tag string of its layout and builds the matching
        // binding class; any other tag throws IllegalArgumentException quoting the tag received.
        switch(localizedLayoutId) {
          case  1: {
            if ("layout/photo_activity_camera_preview_0".equals(tag)) {
              return new CameraPreviewActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for photo_activity_camera_preview is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/photo_activity_gallery_0".equals(tag)) {
              return new GalleryActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for photo_activity_gallery is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/photo_activity_result_picture_0".equals(tag)) {
              return new ResultPictureActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for photo_activity_result_picture is invalid. Received: " + tag);
          }
          // Index 4 (photo_fragment_camera_preview) builds CameraPreviewBinding, a different class
          // from the CameraPreviewActivityBinding used for index 1.
          case  4: {
            if ("layout/photo_fragment_camera_preview_0".equals(tag)) {
              return new CameraPreviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for photo_fragment_camera_preview is invalid. Received: " + tag);
          }
          // Index 5 (photo_fragment_model_picture) builds PictureListBinding.
          case  5: {
            if ("layout/photo_fragment_model_picture_0".equals(tag)) {
              return new PictureListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for photo_fragment_model_picture is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/photo_fragment_photo_0".equals(tag)) {
              return new PhotoFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for photo_fragment_photo is invalid. Received: " + tag);
          }
          // Index 7, the dialog layout, builds LoadingResultBinding.
          case  7: {
            if ("layout/photo_magic_dialog_loading_result_0".equals(tag)) {
              return new LoadingResultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for photo_magic_dialog_loading_result is invalid. Received: " + tag);
          }
        }
      }
    }
    return null;
  }

  public static class PhotoLayoutTags {
    /**
     * Seven entries, one per layout in layoutIds; the values are resource ids, not the local
     * indices.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(7);

    static {
      layoutIdByTag.put("layout/photo_activity_camera_preview_0", LayoutIds.photo_activity_camera_preview);
      layoutIdByTag.put("layout/photo_activity_gallery_0", LayoutIds.photo_activity_gallery);
      layoutIdByTag.put("layout/photo_activity_result_picture_0", LayoutIds.photo_activity_result_picture);
      layoutIdByTag.put("layout/photo_fragment_camera_preview_0", LayoutIds.photo_fragment_camera_preview);
      layoutIdByTag.put("layout/photo_fragment_model_picture_0", LayoutIds.photo_fragment_model_picture);
      layoutIdByTag.put("layout/photo_fragment_photo_0", LayoutIds.photo_fragment_photo);
      layoutIdByTag.put("layout/photo_magic_dialog_loading_result_0", LayoutIds.photo_magic_dialog_loading_result);
    }
  }
}
