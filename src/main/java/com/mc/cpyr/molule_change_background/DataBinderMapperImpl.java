/*
 * Resolves view tags and layout resource IDs of the change-background screens to their binding
 * classes, and lists the other modules' mappers that handle layouts not known here. A view tag
 * such as "layout/change_bg_fragment_tab_0" goes through getLayoutId to a layout resource ID. That
 * ID goes through getDataBinder, which maps it to a small local number, rechecks the tag and
 * builds the matching binding. The two static tables are filled once when the classes load, are
 * only read afterwards, and must list the same eleven layouts for a round trip to work.
 */
package com.mc.cpyr.molule_change_background;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.share.status.ChangeBgLayouts;
import app.share.status.changebg.databinding.ChangeBgActivityEditBinding;
import app.share.status.changebg.databinding.ChangeBgActivityMainBinding;
import app.share.status.changebg.databinding.ChangeBgDialogShareBinding;
import app.share.status.changebg.databinding.ChangeBgFragmentGalleryBinding;
import app.share.status.changebg.databinding.ChangeBgFragmentModelShowBinding;
import app.share.status.changebg.databinding.ChangeBgFragmentTabBinding;
import app.share.status.changebg.databinding.ChangeBgGalleryRenderBannerNativeBinding;
import app.share.status.changebg.databinding.ChangeBgLayoutEditImagePart1Binding;
import app.share.status.changebg.databinding.ChangeBgLayoutEditImagePart2Binding;
import app.share.status.changebg.databinding.ChangeBgLayoutEditImagePart3Binding;
import app.share.status.changebg.databinding.ChangeBgThumbnailFragmentBinding;

/**
 * A layout ID that this mapper does not know yields 0 from getLayoutId and null from both
 * getDataBinder methods, never an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local numbers run from 1 to 11 and start at 1 because SparseIntArray.get returns 0 for a
   * missing key, so 0 can only mean "not one of these layouts".
   */
  private static final int LAYOUT_CHANGEBGACTIVITYEDIT = 1;

  private static final int LAYOUT_CHANGEBGACTIVITYMAIN = 2;

  private static final int LAYOUT_CHANGEBGDIALOGSHARE = 3;

  private static final int LAYOUT_CHANGEBGFRAGMENTGALLERY = 4;

  private static final int LAYOUT_CHANGEBGFRAGMENTMODELSHOW = 5;

  private static final int LAYOUT_CHANGEBGFRAGMENTTAB = 6;

  private static final int LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE = 7;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1 = 8;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2 = 9;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3 = 10;

  private static final int LAYOUT_CHANGEBGTHUMBNAILFRAGMENT = 11;

  /**
   * Keyed by layout resource ID, valued by the local numbers above, so that the switch in
   * getDataBinder can use compile-time constants.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each layout added here also needs an entry in InnerLayoutIdLookup.sKeys and a case in
    // getDataBinder, or its lookups fail partway.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ChangeBgLayouts.change_bg_activity_edit, LAYOUT_CHANGEBGACTIVITYEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ChangeBgLayouts.change_bg_activity_main, LAYOUT_CHANGEBGACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ChangeBgLayouts.change_bg_dialog_share, LAYOUT_CHANGEBGDIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ChangeBgLayouts.change_bg_fragment_gallery, LAYOUT_CHANGEBGFRAGMENTGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ChangeBgLayouts.change_bg_fragment_model_show, LAYOUT_CHANGEBGFRAGMENTMODELSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ChangeBgLayouts.change_bg_fragment_tab, LAYOUT_CHANGEBGFRAGMENTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ChangeBgLayouts.change_bg_gallery_render_banner_native, LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ChangeBgLayouts.change_bg_layout_edit_image_part1, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ChangeBgLayouts.change_bg_layout_edit_image_part2, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ChangeBgLayouts.change_bg_layout_edit_image_part3, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ChangeBgLayouts.change_bg_thumbnail_fragment, LAYOUT_CHANGEBGTHUMBNAILFRAGMENT);
  }

  /**
   * The returned list holds one new instance per call, in this fixed order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the number of mappers added below.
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

  /**
   * Inflating change_bg_fragment_tab works as follows: the lookup gives 6, the tag
   * "layout/change_bg_fragment_tab_0" matches, and a ChangeBgFragmentTabBinding is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown IDs fall through to the null at the end, and the view's tag is not read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here before any case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so control reaches the final null only for
      // layouts that are not in the table.
      switch(localizedLayoutId) {
        case  LAYOUT_CHANGEBGACTIVITYEDIT: {
          // The tag must match exactly, including the trailing "_0". A tag such as
          // "layout/change_bg_activity_edit_1" therefore throws rather than binding.
          if ("layout/change_bg_activity_edit_0".equals(tag)) {
            return new ChangeBgActivityEditBinding(component, view);
          }
          // The message repeats the received tag, so a mismatched layout can be identified from
          // the exception alone.
          throw new IllegalArgumentException("The tag for change_bg_activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGACTIVITYMAIN: {
          if ("layout/change_bg_activity_main_0".equals(tag)) {
            return new ChangeBgActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGDIALOGSHARE: {
          if ("layout/change_bg_dialog_share_0".equals(tag)) {
            return new ChangeBgDialogShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGFRAGMENTGALLERY: {
          if ("layout/change_bg_fragment_gallery_0".equals(tag)) {
            return new ChangeBgFragmentGalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGFRAGMENTMODELSHOW: {
          if ("layout/change_bg_fragment_model_show_0".equals(tag)) {
            return new ChangeBgFragmentModelShowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_fragment_model_show is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGFRAGMENTTAB: {
          if ("layout/change_bg_fragment_tab_0".equals(tag)) {
            return new ChangeBgFragmentTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE: {
          if ("layout/change_bg_gallery_render_banner_native_0".equals(tag)) {
            return new ChangeBgGalleryRenderBannerNativeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_gallery_render_banner_native is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1: {
          if ("layout/change_bg_layout_edit_image_part1_0".equals(tag)) {
            return new ChangeBgLayoutEditImagePart1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_layout_edit_image_part1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2: {
          if ("layout/change_bg_layout_edit_image_part2_0".equals(tag)) {
            return new ChangeBgLayoutEditImagePart2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_layout_edit_image_part2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3: {
          if ("layout/change_bg_layout_edit_image_part3_0".equals(tag)) {
            return new ChangeBgLayoutEditImagePart3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_layout_edit_image_part3 is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGTHUMBNAILFRAGMENT: {
          if ("layout/change_bg_thumbnail_fragment_0".equals(tag)) {
            return new ChangeBgThumbnailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_thumbnail_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0.
    return null;
  }

  /**
   * Every path in this overload returns null or throws, so none of these layouts is ever bound
   * from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout ID is looked up, so views[0] below
    // always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and its value is not compared with any expected
      // string.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout with a tagged first view also ends here.
    return null;
  }

  /**
   * This is the reverse direction of getDataBinder. It turns a tag string into the layout resource
   * ID that getDataBinder expects.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for a null tag keeps the result in line with the "not found" value below and
    // avoids a map lookup.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/change_bg_dialog_share_0" gives ChangeBgLayouts.change_bg_dialog_share,
    // while any string not listed gives null and so 0. The null check must stay, because unboxing
    // a missing entry would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag table in a nested class so that it is filled when first touched by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * It is sized for the eleven tags below. It is public and mutable, so any entry added
     * elsewhere changes what getLayoutId returns.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Each key is the exact string the matching case in getDataBinder compares against, so the
      // two must change together.
      sKeys.put("layout/change_bg_activity_edit_0", ChangeBgLayouts.change_bg_activity_edit);
      sKeys.put("layout/change_bg_activity_main_0", ChangeBgLayouts.change_bg_activity_main);
      sKeys.put("layout/change_bg_dialog_share_0", ChangeBgLayouts.change_bg_dialog_share);
      sKeys.put("layout/change_bg_fragment_gallery_0", ChangeBgLayouts.change_bg_fragment_gallery);
      sKeys.put("layout/change_bg_fragment_model_show_0", ChangeBgLayouts.change_bg_fragment_model_show);
      sKeys.put("layout/change_bg_fragment_tab_0", ChangeBgLayouts.change_bg_fragment_tab);
      sKeys.put("layout/change_bg_gallery_render_banner_native_0", ChangeBgLayouts.change_bg_gallery_render_banner_native);
      sKeys.put("layout/change_bg_layout_edit_image_part1_0", ChangeBgLayouts.change_bg_layout_edit_image_part1);
      sKeys.put("layout/change_bg_layout_edit_image_part2_0", ChangeBgLayouts.change_bg_layout_edit_image_part2);
      sKeys.put("layout/change_bg_layout_edit_image_part3_0", ChangeBgLayouts.change_bg_layout_edit_image_part3);
      sKeys.put("layout/change_bg_thumbnail_fragment_0", ChangeBgLayouts.change_bg_thumbnail_fragment);
    }
  }
}
