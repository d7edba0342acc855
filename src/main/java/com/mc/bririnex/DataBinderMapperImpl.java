/*
 * Resolves this module's data-binding layouts and lists the mappers of the modules it depends on.
 * A caller passes a layout resource id to getDataBinder. INTERNAL_LAYOUT_ID_LOOKUP turns that id
 * into a small local index, and the switch then checks the root view's tag before building the
 * matching binding class. The reverse path runs through getLayoutId, which turns a tag string back
 * into a resource id using InnerLayoutIdLookup. The two static tables and the switch must stay
 * consistent with each other: every layout needs a resource-id entry, a tag entry and a case.
 */
package com.mc.bririnex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.ui.list.LayoutIds;
import app.ui.binding.AdBannerBinding;
import app.ui.binding.AdCardBinding;
import app.ui.binding.AppInfoCardBinding;
import app.ui.binding.BannerDialogBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.GuideBinding;
import app.ui.binding.GuildDialogBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.HotWordsBinding;
import app.ui.binding.MorningCardBinding;
import app.ui.binding.PlayerBinding;
import app.ui.binding.PopupContainerBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.TplistFragmentTopicBinding;
import app.ui.binding.BririnexFragBinding;
import app.ui.binding.SearchBarBinding;
import app.ui.binding.SimpleTextBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.ToolbarAppBarBinding;
import app.ui.binding.ToolbarContainerBinding;

/**
 * Adds no instance state; every lookup reads the two static tables, which are filled once in
 * static initializers when the classes load.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved to mean the layout does not belong to this module.
   */
  private static final int LAYOUT_TPLISTACTIVITYTPOIC = 1;

  private static final int LAYOUT_TPLISTADRENDERITEMNATIVE = 2;

  private static final int LAYOUT_TPLISTDIALOGDAILYATTENDANCE = 3;

  private static final int LAYOUT_TPLISTDIALOGRECOMMEND = 4;

  private static final int LAYOUT_TPLISTFRAGMENTALBUM = 5;

  private static final int LAYOUT_TPLISTFRAGMENTDAILY = 6;

  private static final int LAYOUT_TPLISTFRAGMENTFUSIONGUIDE = 7;

  private static final int LAYOUT_TPLISTFRAGMENTHOTWORDS = 8;

  private static final int LAYOUT_TPLISTFRAGMENTRELATED = 9;

  private static final int LAYOUT_TPLISTFRAGMENTSEARCH = 10;

  private static final int LAYOUT_TPLISTFRAGMENTTOPIC = 11;

  private static final int LAYOUT_TPLISTINTROGUIDEDIALOG = 12;

  private static final int LAYOUT_TPLISTITEMSEARCHKEYS = 13;

  private static final int LAYOUT_TPLISTITEMSEARCHRELATED = 14;

  private static final int LAYOUT_TPLISTNEWUSERGUIDEDIALOG = 15;

  private static final int LAYOUT_TPLISTPAGEFRAG = 16;

  private static final int LAYOUT_TPLISTRENDERINNERNATIVE = 17;

  private static final int LAYOUT_TPLISTVIEWEMPTYSEARCH = 18;

  private static final int LAYOUT_TPLISTVIEWGUIDETPL = 19;

  /**
   * This index is paired with the bririnex_frag layout even though its name reads like a tplist
   * layout, and it is the last of the 20 indices.
   */
  private static final int LAYOUT_TPLLISTFRAG = 20;

  // Maps layout resource ids to the local layout indices above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Keys are resource ids from LayoutIds and values are the indices above. If two resource ids
    // were equal, the later put would overwrite the earlier one. The initial capacity of 20
    // matches the 20 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tplist_activity_tpoic, LAYOUT_TPLISTACTIVITYTPOIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tplist_ad_render_item_native, LAYOUT_TPLISTADRENDERITEMNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tplist_dialog_daily_attendance, LAYOUT_TPLISTDIALOGDAILYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tplist_dialog_recommend, LAYOUT_TPLISTDIALOGRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tplist_fragment_album, LAYOUT_TPLISTFRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tplist_fragment_daily, LAYOUT_TPLISTFRAGMENTDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tplist_fragment_fusion_guide, LAYOUT_TPLISTFRAGMENTFUSIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tplist_fragment_hot_words, LAYOUT_TPLISTFRAGMENTHOTWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tplist_fragment_related, LAYOUT_TPLISTFRAGMENTRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tplist_fragment_search, LAYOUT_TPLISTFRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tplist_fragment_topic, LAYOUT_TPLISTFRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tplist_intro_guide_dialog, LAYOUT_TPLISTINTROGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tplist_item_search_keys, LAYOUT_TPLISTITEMSEARCHKEYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tplist_item_search_related, LAYOUT_TPLISTITEMSEARCHRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tplist_new_user_guide_dialog, LAYOUT_TPLISTNEWUSERGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tplist_page_frag, LAYOUT_TPLISTPAGEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tplist_render_inner_native, LAYOUT_TPLISTRENDERINNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tplist_view_empty_search, LAYOUT_TPLISTVIEWEMPTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tplist_view_guide_tpl, LAYOUT_TPLISTVIEWGUIDETPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bririnex_frag, LAYOUT_TPLLISTFRAG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 29 equals the number of mappers added below, so the list never has to grow.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(29);
    // Every dependency is a fresh instance, so this call allocates 29 mappers each time it runs.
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
    result.add(new com.scwang.smart.drawable.middle.paint.DataBinderMapperImpl());
    result.add(new com.scwang.smart.refresh.footer.middle.classics.DataBinderMapperImpl());
    result.add(new com.scwang.smart.refresh.header.middle.classics.DataBinderMapperImpl());
    result.add(new com.scwang.smart.refresh.layout.middle.kernel.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, passing LayoutIds.tplist_page_frag yields 16, which selects the
    // HomeFragmentBinding case. A resource id that is not in the table yields 0, and the method
    // skips to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views whose layout belongs to this module have their tag read, so a null view throws
      // only for known layout ids.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout on an untagged view is treated as a hard error rather than returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      // Binding class names do not follow the layout names, so the case is the only place that
      // pairs a layout with its binding. For example, tplist_dialog_daily_attendance builds
      // BannerDialogBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_TPLISTACTIVITYTPOIC: {
          // The tag must equal this exact string, including the layout/ prefix and the _0 suffix.
          // Any other string, or a tag that is not a String, falls through to the exception below.
          if ("layout/tplist_activity_tpoic_0".equals(tag)) {
            return new ToolbarContainerBinding(component, view);
          }
          // The message appends the tag's string form so the wrong value shows up in the
          // exception.
          throw new IllegalArgumentException("The tag for tplist_activity_tpoic is invalid. Received: " + tag);
        }
        case  LAYOUT_TPLISTADRENDERITEMNATIVE: {
          if ("layout/tplist_ad_render_item_native_0".equals(tag)) {
            return new AdCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tplist_ad_render_item_native is invalid. Received: " + tag);
        }
        case  LAYOUT_TPLISTDIALOGDAILYATTENDANCE: {
          if ("layout/tplist_dialog_daily_attendance_0".equals(tag)) {
            return new BannerDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tplist_dialog_daily_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_TPLISTDIALOGRECOMMEND: {
          if ("layout/tplist_dialog_recommend_0".equals(tag)) {
            return new AdBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tplist_dialog_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_TPLISTFRAGMENTALBUM: {
          if ("layout/tplist_fragment_album_0".equals(tag)) {
            return new ToolbarAppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tplist_fragment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_TPLISTFRAGMENTDAILY: {
          if ("layout/tplist_fragment_daily_0".equals(tag)) {
            return new MorningCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tplist_fragment_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_TPLISTFRAGMENTFUSIONGUIDE: {
          if ("layout/tplist_fragment_fusion_guide_0".equals(tag)) {
            return new PlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tplist_fragment_fusion_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_TPLISTFRAGMENTHOTWORDS: {
          if ("layout/tplist_fragment_hot_words_0".equals(tag)) {
            return new HotWordsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tplist_fragment_hot_words is invalid. Received: " + tag);
        }
        case  LAYOUT_TPLISTFRAGMENTRELATED: {
          if ("layout/tplist_fragment_related_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tplist_fragment_related is invalid. Received: " + tag);
        }
        case  LAYOUT_TPLISTFRAGMENTSEARCH: {
          if ("layout/tplist_fragment_search_0".equals(tag)) {
            return new SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tplist_fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_TPLISTFRAGMENTTOPIC: {
          if ("layout/tplist_fragment_topic_0".equals(tag)) {
            return new TplistFragmentTopicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tplist_fragment_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_TPLISTINTROGUIDEDIALOG: {
          if ("layout/tplist_intro_guide_dialog_0".equals(tag)) {
            return new PopupContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tplist_intro_guide_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TPLISTITEMSEARCHKEYS: {
          if ("layout/tplist_item_search_keys_0".equals(tag)) {
            return new SimpleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tplist_item_search_keys is invalid. Received: " + tag);
        }
        case  LAYOUT_TPLISTITEMSEARCHRELATED: {
          if ("layout/tplist_item_search_related_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tplist_item_search_related is invalid. Received: " + tag);
        }
        case  LAYOUT_TPLISTNEWUSERGUIDEDIALOG: {
          if ("layout/tplist_new_user_guide_dialog_0".equals(tag)) {
            return new GuildDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tplist_new_user_guide_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TPLISTPAGEFRAG: {
          if ("layout/tplist_page_frag_0".equals(tag)) {
            // Worked path: layout id tplist_page_frag gives local index 16, the tag
            // "layout/tplist_page_frag_0" matches, and a HomeFragmentBinding wrapping the view is
            // returned.
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tplist_page_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_TPLISTRENDERINNERNATIVE: {
          if ("layout/tplist_render_inner_native_0".equals(tag)) {
            return new AppInfoCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tplist_render_inner_native is invalid. Received: " + tag);
        }
        case  LAYOUT_TPLISTVIEWEMPTYSEARCH: {
          if ("layout/tplist_view_empty_search_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tplist_view_empty_search is invalid. Received: " + tag);
        }
        case  LAYOUT_TPLISTVIEWGUIDETPL: {
          if ("layout/tplist_view_guide_tpl_0".equals(tag)) {
            return new GuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tplist_view_guide_tpl is invalid. Received: " + tag);
        }
        case  LAYOUT_TPLLISTFRAG: {
          // The tag here uses bririnex_frag, matching the layout id registered for index 20 rather
          // than the constant's tplist-style name.
          if ("layout/bririnex_frag_0".equals(tag)) {
            return new BririnexFragBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bririnex_frag is invalid. Received: " + tag);
        }
    }
    }
    // This line is reached only when layoutId is not one of the 20 registered ids; a null result
    // tells the caller this mapper does not bind that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so no tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A known layout with a tagged first view therefore leaves the
      // switch and returns null.
      switch(localizedLayoutId) {
    }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag, the same value getLayoutId gives for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // Lookup is by exact string, so "layout/tplist_page_frag_0" maps to
    // LayoutIds.tplist_page_frag, while the same text without the _0 suffix returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A found Integer is unboxed to int, and a miss becomes 0. Callers cannot tell a missing tag
    // from a null one.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Holds the same 20 tag strings that getDataBinder compares against. The initial capacity
     * matches the entry count.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key must match the literal in the corresponding getDataBinder case character for
      // character. Renaming one side alone makes getLayoutId and getDataBinder disagree for that
      // layout.
      sKeys.put("layout/tplist_activity_tpoic_0", LayoutIds.tplist_activity_tpoic);
      sKeys.put("layout/tplist_ad_render_item_native_0", LayoutIds.tplist_ad_render_item_native);
      sKeys.put("layout/tplist_dialog_daily_attendance_0", LayoutIds.tplist_dialog_daily_attendance);
      sKeys.put("layout/tplist_dialog_recommend_0", LayoutIds.tplist_dialog_recommend);
      sKeys.put("layout/tplist_fragment_album_0", LayoutIds.tplist_fragment_album);
      sKeys.put("layout/tplist_fragment_daily_0", LayoutIds.tplist_fragment_daily);
      sKeys.put("layout/tplist_fragment_fusion_guide_0", LayoutIds.tplist_fragment_fusion_guide);
      sKeys.put("layout/tplist_fragment_hot_words_0", LayoutIds.tplist_fragment_hot_words);
      sKeys.put("layout/tplist_fragment_related_0", LayoutIds.tplist_fragment_related);
      sKeys.put("layout/tplist_fragment_search_0", LayoutIds.tplist_fragment_search);
      sKeys.put("layout/tplist_fragment_topic_0", LayoutIds.tplist_fragment_topic);
      sKeys.put("layout/tplist_intro_guide_dialog_0", LayoutIds.tplist_intro_guide_dialog);
      sKeys.put("layout/tplist_item_search_keys_0", LayoutIds.tplist_item_search_keys);
      sKeys.put("layout/tplist_item_search_related_0", LayoutIds.tplist_item_search_related);
      sKeys.put("layout/tplist_new_user_guide_dialog_0", LayoutIds.tplist_new_user_guide_dialog);
      sKeys.put("layout/tplist_page_frag_0", LayoutIds.tplist_page_frag);
      sKeys.put("layout/tplist_render_inner_native_0", LayoutIds.tplist_render_inner_native);
      sKeys.put("layout/tplist_view_empty_search_0", LayoutIds.tplist_view_empty_search);
      sKeys.put("layout/tplist_view_guide_tpl_0", LayoutIds.tplist_view_guide_tpl);
      // Both bririnex_frag entries, this one and the one in INTERNAL_LAYOUT_ID_LOOKUP, must change
      // together with the case for index 20.
      sKeys.put("layout/bririnex_frag_0", LayoutIds.bririnex_frag);
    }
  }
}
