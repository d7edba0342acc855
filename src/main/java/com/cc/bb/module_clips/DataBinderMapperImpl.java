/*
 * Data-binding mapper for this module's 13 layouts. It turns a layout resource ID into a local
 * index from 1 to 13, checks the root view's tag, and builds the matching binding class; for
 * layouts it does not own it returns null. collectDependencies lists the other modules' mappers.
 * Two static tables must stay in step: INTERNAL_LAYOUT_ID_LOOKUP maps resource ID to index for
 * getDataBinder, and InnerLayoutIdLookup.sKeys maps tag string to resource ID for getLayoutId.
 * Adding a layout takes a new constant, an entry in both tables and a new switch case.
 */
package com.cc.bb.module_clips;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.modules.main.clips.LayoutIds;
import app.clips.binding.ClipsButtonBinding;
import app.clips.binding.ClipsInsetBinding;
import app.clips.binding.ClipsPlayerBinding;
import app.clips.binding.ConsoleBinding;
import app.modules.main.clips.databinding.EmptyViewBinding;
import app.clips.binding.LoadingBinding;
import app.modules.main.clips.databinding.MultiItemBinding;
import app.clips.binding.MultiTabListBinding;
import app.clips.binding.MusicItemBinding;
import app.clips.binding.MusicPanelBinding;
import app.clips.binding.TabItemBinding;
import app.clips.binding.TemplateListBinding;
import app.clips.binding.TimerItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". The indices only need to be distinct and
   * positive, since they serve just as switch labels.
   */
  private static final int LAYOUT_CLIPSFRAGMENTCOMPOSE = 1;
  private static final int LAYOUT_CLIPSFRAGMENTCONSOLE = 2;
  private static final int LAYOUT_CLIPSFRAGMENTHOME = 3;
  private static final int LAYOUT_CLIPSFRAGMENTLOADING = 4;
  private static final int LAYOUT_CLIPSFRAGMENTMULTI = 5;
  private static final int LAYOUT_CLIPSFRAGMENTMUSIC = 6;
  private static final int LAYOUT_CLIPSFRAGMENTTEMPLATE = 7;
  private static final int LAYOUT_CLIPSITEMMULTI = 8;
  private static final int LAYOUT_CLIPSITEMSINGLE = 9;
  private static final int LAYOUT_CLIPSITEMTAB = 10;
  private static final int LAYOUT_CLIPSVIEWCANCEL = 11;
  private static final int LAYOUT_CLIPSVIEWEMPTY = 12;
  private static final int LAYOUT_CLIPSVIEWMULTICANCEL = 13;
  /**
   * Filled once in the static block below, and its capacity of 13 matches the number of entries.
   * Because it is public and static, every instance of this mapper shares it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clips_fragment_compose, LAYOUT_CLIPSFRAGMENTCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clips_fragment_console, LAYOUT_CLIPSFRAGMENTCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clips_fragment_home, LAYOUT_CLIPSFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clips_fragment_loading, LAYOUT_CLIPSFRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clips_fragment_multi, LAYOUT_CLIPSFRAGMENTMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clips_fragment_music, LAYOUT_CLIPSFRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clips_fragment_template, LAYOUT_CLIPSFRAGMENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clips_item_multi, LAYOUT_CLIPSITEMMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clips_item_single, LAYOUT_CLIPSITEMSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clips_item_tab, LAYOUT_CLIPSITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clips_view_cancel, LAYOUT_CLIPSVIEWCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clips_view_empty, LAYOUT_CLIPSVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clips_view_multi_cancel, LAYOUT_CLIPSVIEWMULTICANCEL);
  }
  /**
   * Builds the binding for a single root view. For example, layoutId LayoutIds.clips_item_tab maps
   * to index 10, and a view tagged "layout/clips_item_tab_0" yields a TabItemBinding. Under that
   * same layoutId, a view tagged "layout/clips_item_single_0" throws IllegalArgumentException. An
   * unmapped layoutId returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A known layout whose root has no tag is a hard
      // error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the "layout/<name>_0" key also stored in sKeys.
      // The binding class it creates need not share the layout's name; for example,
      // clips_fragment_compose gives ClipsPlayerBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_CLIPSFRAGMENTCOMPOSE: {
          if ("layout/clips_fragment_compose_0".equals(tag)) {
            return new ClipsPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for clips_fragment_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIPSFRAGMENTCONSOLE: {
          if ("layout/clips_fragment_console_0".equals(tag)) {
            return new ConsoleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for clips_fragment_console is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIPSFRAGMENTHOME: {
          if ("layout/clips_fragment_home_0".equals(tag)) {
            return new ClipsInsetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for clips_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIPSFRAGMENTLOADING: {
          if ("layout/clips_fragment_loading_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for clips_fragment_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIPSFRAGMENTMULTI: {
          if ("layout/clips_fragment_multi_0".equals(tag)) {
            return new MultiTabListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for clips_fragment_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIPSFRAGMENTMUSIC: {
          if ("layout/clips_fragment_music_0".equals(tag)) {
            return new MusicPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for clips_fragment_music is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIPSFRAGMENTTEMPLATE: {
          if ("layout/clips_fragment_template_0".equals(tag)) {
            return new TemplateListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for clips_fragment_template is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIPSITEMMULTI: {
          if ("layout/clips_item_multi_0".equals(tag)) {
            return new MultiItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for clips_item_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIPSITEMSINGLE: {
          if ("layout/clips_item_single_0".equals(tag)) {
            return new MusicItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for clips_item_single is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIPSITEMTAB: {
          if ("layout/clips_item_tab_0".equals(tag)) {
            return new TabItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for clips_item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIPSVIEWCANCEL: {
          if ("layout/clips_view_cancel_0".equals(tag)) {
            return new TimerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for clips_view_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIPSVIEWEMPTY: {
          if ("layout/clips_view_empty_0".equals(tag)) {
            return new EmptyViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for clips_view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIPSVIEWMULTICANCEL: {
          if ("layout/clips_view_multi_cancel_0".equals(tag)) {
            return new ClipsButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for clips_view_multi_cancel is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in the table, since every known index either returns
    // or throws in the switch above.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. A null or empty array returns null. For
   * a known layout only views[0] is checked for a tag, and the method returns null in every case,
   * so none of this module's bindings is built from multiple roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to a layout resource ID through sKeys. A null or unknown tag
   * gives 0. For example, "layout/clips_view_empty_0" gives LayoutIds.clips_view_empty, while
   * "layout/other_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is null for a missing key, so it is unboxed only after the null check;
    // unboxing first would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list of the 25 mappers from other modules, whose layouts this mapper does not
   * handle. The initial capacity of 25 equals the number of add calls, and each call builds fresh
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(25);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.lc.fve.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.amazing.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.amazing.player.DataBinderMapperImpl());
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
   * Keeps the tag-to-ID table used by getLayoutId in a nested class, so the table is built when
   * that class is first loaded rather than with the outer class. Its 13 keys must match the tag
   * strings tested in getDataBinder's switch.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);
    static {
      sKeys.put("layout/clips_fragment_compose_0", LayoutIds.clips_fragment_compose);
      sKeys.put("layout/clips_fragment_console_0", LayoutIds.clips_fragment_console);
      sKeys.put("layout/clips_fragment_home_0", LayoutIds.clips_fragment_home);
      sKeys.put("layout/clips_fragment_loading_0", LayoutIds.clips_fragment_loading);
      sKeys.put("layout/clips_fragment_multi_0", LayoutIds.clips_fragment_multi);
      sKeys.put("layout/clips_fragment_music_0", LayoutIds.clips_fragment_music);
      sKeys.put("layout/clips_fragment_template_0", LayoutIds.clips_fragment_template);
      sKeys.put("layout/clips_item_multi_0", LayoutIds.clips_item_multi);
      sKeys.put("layout/clips_item_single_0", LayoutIds.clips_item_single);
      sKeys.put("layout/clips_item_tab_0", LayoutIds.clips_item_tab);
      sKeys.put("layout/clips_view_cancel_0", LayoutIds.clips_view_cancel);
      sKeys.put("layout/clips_view_empty_0", LayoutIds.clips_view_empty);
      sKeys.put("layout/clips_view_multi_cancel_0", LayoutIds.clips_view_multi_cancel);
    }
  }
}
