/*
 * Resolves the gallery module's six layouts to their binding classes in two steps. getLayoutId
 * maps a root view's tag string to a resource id through GalleryLayoutIdLookup. getDataBinder maps
 * that resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 6, checks the
 * view's tag and constructs the binding. Both tables are static, filled once when the class loads
 * and shared by every instance. collectDependencies returns 21 other mappers, whose layouts become
 * resolvable alongside these.
 */
package com.mc.cpyr.amazing.module_gallery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.GalleryLayoutIds;
import app.text.helpers.TextHelper;
import app.gallery.databinding.GalleryBinding;
import app.gallery.databinding.GalleryHeaderBinding;
import app.gallery.databinding.GalleryLoadingBinding;
import app.gallery.databinding.GuideBinding;
import app.gallery.databinding.PictureVideoBinding;
import app.gallery.databinding.PreviewActivityBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes 1 to 6 are the switch labels in getDataBinder; none is 0, because SparseIntArray.get
   * reports a missing key as 0.
   */
  private static final int LAYOUT_GALLERYDIALOGFRAGMENTSHOOTCHOOSE = 1;

  private static final int LAYOUT_GALLERYFRAGMENTALBUM = 2;

  private static final int LAYOUT_GALLERYFRAGMENTHOME = 3;

  private static final int LAYOUT_GALLERYFRAGMENTPREVIEW = 4;

  private static final int LAYOUT_GALLERYRENDERBANNERNATIVESMALL = 5;

  private static final int LAYOUT_GALLERYVIEWGUIDEIMAGE = 6;

  /**
   * The initial capacity of 6 matches the six puts below, and the keys are GalleryLayoutIds
   * resource ids.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(GalleryLayoutIds.gallery_dialog_fragment_shoot_choose, LAYOUT_GALLERYDIALOGFRAGMENTSHOOTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GalleryLayoutIds.gallery_fragment_album, LAYOUT_GALLERYFRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GalleryLayoutIds.gallery_fragment_home, LAYOUT_GALLERYFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GalleryLayoutIds.gallery_fragment_preview, LAYOUT_GALLERYFRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GalleryLayoutIds.gallery_render_banner_native_small, LAYOUT_GALLERYRENDERBANNERNATIVESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GalleryLayoutIds.gallery_view_guide_image, LAYOUT_GALLERYVIEWGUIDEIMAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Twenty-one entries follow, and the list is new on every call, so a caller can keep or change
    // it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.chad.library.DataBinderMapperImpl());
      result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
      result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
      result.add(new com.dn.vi.ext.DataBinderMapperImpl());
      result.add(new com.mc.cpyr.amazing.common.DataBinderMapperImpl());
      result.add(new com.mc.cpyr.amazing.engine.DataBinderMapperImpl());
      result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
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
    // Null or empty input returns null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // A 0 from the table means layoutId belongs to no gallery layout.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      // does not match for multi-view binding.
      return null;
    }
    // views[0] exists because the empty case has already returned; only that first view's tag is
    // checked, and a known layout with a tagged first view still ends in null.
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
    // A tag absent from the table yields 0, as a null tag does, so callers cannot tell the two
    // cases apart.
    Integer tmpVal = GalleryLayoutIdLookup.TAG_TO_LAYOUT_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: GalleryLayoutIds.gallery_fragment_home gives 3, and a view tagged
    // "layout/gallery_fragment_home_0" then returns a GalleryLoadingBinding; any id outside the
    // six gives 0, skips reading the tag entirely and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout a missing tag is an error, unlike the unknown-layout path, which
      // quietly returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the same string stored in GalleryLayoutIdLookup, and
      // otherwise throws IllegalArgumentException naming the layout and the tag received; a view
      // from gallery_fragment_album passed with gallery_fragment_home's id fails here.
      switch(localizedLayoutId) {
        case  LAYOUT_GALLERYDIALOGFRAGMENTSHOOTCHOOSE: {
          if("layout/gallery_dialog_fragment_shoot_choose_0".equals(tag)) {
            return new PictureVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for gallery_dialog_fragment_shoot_choose is invalid. Received: ", tag));
        }
        case  LAYOUT_GALLERYFRAGMENTALBUM: {
          if("layout/gallery_fragment_album_0".equals(tag)) {
            return new GalleryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for gallery_fragment_album is invalid. Received: ", tag));
        }
        case  LAYOUT_GALLERYFRAGMENTHOME: {
          if("layout/gallery_fragment_home_0".equals(tag)) {
            return new GalleryLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for gallery_fragment_home is invalid. Received: ", tag));
        }
        case  LAYOUT_GALLERYFRAGMENTPREVIEW: {
          if("layout/gallery_fragment_preview_0".equals(tag)) {
            return new PreviewActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for gallery_fragment_preview is invalid. Received: ", tag));
        }
        // The binding class is chosen in this switch, not from the layout name: this layout yields
        // a GalleryHeaderBinding.
        case  LAYOUT_GALLERYRENDERBANNERNATIVESMALL: {
          if("layout/gallery_render_banner_native_small_0".equals(tag)) {
            return new GalleryHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for gallery_render_banner_native_small is invalid. Received: ", tag));
        }
        case  LAYOUT_GALLERYVIEWGUIDEIMAGE: {
          if("layout/gallery_view_guide_image_0".equals(tag)) {
            return new GuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for gallery_view_guide_image is invalid. Received: ", tag));
        }
      }
    }
    // This line is reached only when layoutId is unknown, since every known code either returns or
    // throws in its case.
    return null;
  }

  /**
   * Maps a tag to its resource id; a new layout needs its tag here, a constant above, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP and a case in getDataBinder, or lookups by tag and by id disagree.
   */
  public static class GalleryLayoutIdLookup {
    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(6);

    static {
      TAG_TO_LAYOUT_ID.put("layout/gallery_dialog_fragment_shoot_choose_0", GalleryLayoutIds.gallery_dialog_fragment_shoot_choose);
      TAG_TO_LAYOUT_ID.put("layout/gallery_fragment_album_0", GalleryLayoutIds.gallery_fragment_album);
      TAG_TO_LAYOUT_ID.put("layout/gallery_fragment_home_0", GalleryLayoutIds.gallery_fragment_home);
      TAG_TO_LAYOUT_ID.put("layout/gallery_fragment_preview_0", GalleryLayoutIds.gallery_fragment_preview);
      TAG_TO_LAYOUT_ID.put("layout/gallery_render_banner_native_small_0", GalleryLayoutIds.gallery_render_banner_native_small);
      TAG_TO_LAYOUT_ID.put("layout/gallery_view_guide_image_0", GalleryLayoutIds.gallery_view_guide_image);
    }
  }
}
