/*
 * Connects androidx data binding to this module's seven layouts. It maps each layout resource id
 * to its generated binding class, and each layout tag string back to its id. getDataBinder first
 * turns an incoming resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * switches on that code, checks the root view's tag and builds the matching binding. getLayoutId
 * reads the reverse table, InnerLayoutIdLookup.sKeys. collectDependencies lists the mappers of
 * other modules so their layouts can be bound too. Both tables are filled once in static
 * initializers and afterwards only read.
 */
package com.mc.cpyr.amazing.module_makepage;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resource.ids.MakepageLayoutIds;
import app.ui.databinding.DialogCardBinding;
import app.ui.databinding.EmptyLayoutBinding;
import app.ui.databinding.LoadingBinding;
import app.ui.databinding.LottieGuideBinding;
import app.ui.databinding.MakePageBinding;
import app.ui.databinding.ResultCardBinding;
import app.core.ui.modules.scan.databinding.ScanBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * stay free to mean "not a layout of this module". Each code needs a put in the static block
   * below and a case in getDataBinder, and the tag also needs a put in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_MAKEFRAGMENTFACEERRTIPSDIALOG = 1;

  private static final int LAYOUT_MAKEFRAGMENTKOUTUTEMPLATE = 2;

  private static final int LAYOUT_MAKEFRAGMENTLOADING = 3;

  private static final int LAYOUT_MAKEFRAGMENTSCANDIALOG = 4;

  private static final int LAYOUT_MAKEFRAGMENTTIPS = 5;

  private static final int LAYOUT_MAKEPAGESCALEVIEWGUIDETPL = 6;

  private static final int LAYOUT_MAKEVIEWPREVIEW = 7;

  /**
   * Resource id to local code, one entry per constant above. It is filled once by the static block
   * below, and both getDataBinder overloads only read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(MakepageLayoutIds.make_fragment_face_err_tips_dialog, LAYOUT_MAKEFRAGMENTFACEERRTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MakepageLayoutIds.make_fragment_koutu_template, LAYOUT_MAKEFRAGMENTKOUTUTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MakepageLayoutIds.make_fragment_loading, LAYOUT_MAKEFRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MakepageLayoutIds.make_fragment_scan_dialog, LAYOUT_MAKEFRAGMENTSCANDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MakepageLayoutIds.make_fragment_tips, LAYOUT_MAKEFRAGMENTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MakepageLayoutIds.make_page_scale_view_guide_tpl, LAYOUT_MAKEPAGESCALEVIEWGUIDETPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MakepageLayoutIds.make_view_preview, LAYOUT_MAKEVIEWPREVIEW);
  }

  // Creates the binding for a single inflated view of the given layout.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: layoutId MakepageLayoutIds.make_fragment_loading gives 3 and reaches the
    // LAYOUT_MAKEFRAGMENTLOADING case. An id from another module gives 0, skips the whole block
    // and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The inflated root is expected to carry a tag of the form "layout/<name>_0". A missing tag
      // fails with RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAKEFRAGMENTFACEERRTIPSDIALOG: {
          // The binding class is chosen per case, not derived from the layout name;
          // make_fragment_face_err_tips_dialog yields ResultCardBinding. The tag must match
          // exactly, so a known layout id with any other tag throws IllegalArgumentException
          // instead of returning null.
          if("layout/make_fragment_face_err_tips_dialog_0".equals(tag)) {
            return new ResultCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for make_fragment_face_err_tips_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAKEFRAGMENTKOUTUTEMPLATE: {
          if("layout/make_fragment_koutu_template_0".equals(tag)) {
            return new MakePageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for make_fragment_koutu_template is invalid. Received: " + tag);
        }
        case  LAYOUT_MAKEFRAGMENTLOADING: {
          if("layout/make_fragment_loading_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for make_fragment_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_MAKEFRAGMENTSCANDIALOG: {
          if("layout/make_fragment_scan_dialog_0".equals(tag)) {
            return new ScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for make_fragment_scan_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAKEFRAGMENTTIPS: {
          if("layout/make_fragment_tips_0".equals(tag)) {
            return new DialogCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for make_fragment_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_MAKEPAGESCALEVIEWGUIDETPL: {
          if("layout/make_page_scale_view_guide_tpl_0".equals(tag)) {
            return new LottieGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for make_page_scale_view_guide_tpl is invalid. Received: " + tag);
        }
        case  LAYOUT_MAKEVIEWPREVIEW: {
          if("layout/make_view_preview_0".equals(tag)) {
            return new EmptyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for make_view_preview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP. androidx's merged mapper treats
    // null as "not handled here" and asks its other mappers.
    return null;
  }

  // Multi-root layouts: none here, only the tag is checked.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns before the lookup, so views[0] below is never read from an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. Even when the tag is present the method still
      // returns null, since no layout here is handled as multi-root.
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
    // Null and unknown tags both give 0. A match is unboxed from the Integer stored in sKeys; for
    // example, "layout/make_view_preview_0" gives MakepageLayoutIds.make_view_preview.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Returns the mappers of the modules this one depends on.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 24 matches the 24 mappers added. Each mapper is built through its class
    // directly, so every listed module has to be on the compile classpath. The list includes the
    // engine and profile mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.amazing.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.amazing.engine.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.amazing.profile.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.torvenia.module.videobox.DataBinderMapperImpl());
    result.add(new com.torvenia.vest.joyvideo.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table from tag string to resource id. Its keys are the same strings getDataBinder
   * compares against, so the two tables have to name the same seven layouts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/make_fragment_face_err_tips_dialog_0", MakepageLayoutIds.make_fragment_face_err_tips_dialog);
      sKeys.put("layout/make_fragment_koutu_template_0", MakepageLayoutIds.make_fragment_koutu_template);
      sKeys.put("layout/make_fragment_loading_0", MakepageLayoutIds.make_fragment_loading);
      sKeys.put("layout/make_fragment_scan_dialog_0", MakepageLayoutIds.make_fragment_scan_dialog);
      sKeys.put("layout/make_fragment_tips_0", MakepageLayoutIds.make_fragment_tips);
      sKeys.put("layout/make_page_scale_view_guide_tpl_0", MakepageLayoutIds.make_page_scale_view_guide_tpl);
      sKeys.put("layout/make_view_preview_0", MakepageLayoutIds.make_view_preview);
    }
  }
}
