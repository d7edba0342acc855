/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding object
 * for this module's seventeen layouts, and turns a root tag string back into a layout id. Both
 * directions use two static tables: layoutIds maps a resource id to a private case number from 1
 * to 17, and LayoutTagLookup maps each expected root tag string to the resource id. getDataBinder
 * reads the view's tag, finds the case in layoutIds, and builds the binding only if the tag
 * matches. collectDependencies returns mappers from other packages.
 */
package com.tz.scenes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.lock.LayoutIds;

/**
 * Each layout handled here has three entries that must stay in step: a case constant, a layoutIds
 * entry with a switch case, and a tag entry in LayoutTagLookup. Adding a layout to only one of
 * them makes the lookups disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That lets 0
   * mean "not this module's layout" in getDataBinder.
   */
  private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 1;

  private static final int LAYOUT_ESCONTENTADVIEW = 2;

  private static final int LAYOUT_LSCLAYOUTBATCHAKLCONTAINER = 3;

  private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 4;

  private static final int LAYOUT_NFFRAGMENTGAMEPUSH = 5;

  private static final int LAYOUT_NFFRAGMENTSCENES = 6;

  private static final int LAYOUT_NFFRAGMENTSCENESAMIN = 7;

  private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 8;

  private static final int LAYOUT_NFFRAGMENTSCENESCLIPPRE = 9;

  private static final int LAYOUT_NFFRAGMENTSCENESPRE = 10;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPK = 11;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL = 12;

  private static final int LAYOUT_NFFRAGMENTSCENESRESULT = 13;

  private static final int LAYOUT_NFFRAGMENTSCENESTASK = 14;

  private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 15;

  private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 16;

  private static final int LAYOUT_ULLAYOUTUNLOCKTEMP1 = 17;

  /**
   * Keyed by resource id from LayoutIds, with a case constant as value; sized for the 17 entries
   * added below. It is public and mutable, so any put from elsewhere changes what getDataBinder
   * recognises.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(17);

  static {
    // Filled once when the class is loaded, before any getDataBinder call can read it.
    layoutIds.put(LayoutIds.ec__layout_empty_screen, LAYOUT_ECLAYOUTEMPTYSCREEN);
    layoutIds.put(LayoutIds.es_content_ad_view, LAYOUT_ESCONTENTADVIEW);
    layoutIds.put(LayoutIds.lsc__layout_bat_cha_kl_container, LAYOUT_LSCLAYOUTBATCHAKLCONTAINER);
    layoutIds.put(LayoutIds.lsc__layout_dialog_lockscreen_container, LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER);
    layoutIds.put(LayoutIds.nf_fragment_game_push, LAYOUT_NFFRAGMENTGAMEPUSH);
    layoutIds.put(LayoutIds.nf_fragment_scenes, LAYOUT_NFFRAGMENTSCENES);
    layoutIds.put(LayoutIds.nf_fragment_scenes_amin, LAYOUT_NFFRAGMENTSCENESAMIN);
    layoutIds.put(LayoutIds.nf_fragment_scenes_batrry_pre, LAYOUT_NFFRAGMENTSCENESBATRRYPRE);
    layoutIds.put(LayoutIds.nf_fragment_scenes_clip_pre, LAYOUT_NFFRAGMENTSCENESCLIPPRE);
    layoutIds.put(LayoutIds.nf_fragment_scenes_pre, LAYOUT_NFFRAGMENTSCENESPRE);
    layoutIds.put(LayoutIds.nf_fragment_scenes_pre_apk, LAYOUT_NFFRAGMENTSCENESPREAPK);
    layoutIds.put(LayoutIds.nf_fragment_scenes_pre_app_install, LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL);
    layoutIds.put(LayoutIds.nf_fragment_scenes_result, LAYOUT_NFFRAGMENTSCENESRESULT);
    layoutIds.put(LayoutIds.nf_fragment_scenes_task, LAYOUT_NFFRAGMENTSCENESTASK);
    layoutIds.put(LayoutIds.ul__layout_unlock_ad_video, LAYOUT_ULLAYOUTUNLOCKADVIDEO);
    layoutIds.put(LayoutIds.ul__layout_unlock_red_pack_plus, LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS);
    layoutIds.put(LayoutIds.ul__layout_unlock_temp1, LAYOUT_ULLAYOUTUNLOCKTEMP1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, passing LayoutIds.nf_fragment_scenes yields 6 (LAYOUT_NFFRAGMENTSCENES), while
    // an id from another module yields 0 and skips to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag holds the expected layout tag string; it is only read after the id is
      // known to belong here, so unknown layouts never hit the tag check.
      final Object tag = view.getTag();
      // A recognised layout whose root has no tag is treated as an error rather than a miss, so
      // the caller gets an exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string, including the trailing "_0", and throws
      // IllegalArgumentException naming the layout and the received tag when it differs.
      // Continuing the example, case 6 needs "layout/nf_fragment_scenes_0" and returns a new
      // NfFragmentScenesBinding.
      switch(localizedLayoutId) {
        case LAYOUT_ECLAYOUTEMPTYSCREEN: {
          // This case returns AnimEntity, not a class named after the layout like the other cases,
          // so a rename here must follow that class.
          if("layout/ec__layout_empty_screen_0".equals(tag)) {
            return new app.lock.databinding.AnimEntity(component, view);
          }
          throw new IllegalArgumentException("The tag for ec__layout_empty_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ESCONTENTADVIEW: {
          if("layout/es_content_ad_view_0".equals(tag)) {
            return new app.lock.databinding.EsContentAdViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for es_content_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSCLAYOUTBATCHAKLCONTAINER: {
          if("layout/lsc__layout_bat_cha_kl_container_0".equals(tag)) {
            return new app.lock.databinding.LscLayoutBatChaKlContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lsc__layout_bat_cha_kl_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER: {
          if("layout/lsc__layout_dialog_lockscreen_container_0".equals(tag)) {
            return new app.lock.databinding.LscLayoutDialogLockscreenContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lsc__layout_dialog_lockscreen_container is invalid. Received: " + tag);
        }
        case  LAYOUT_NFFRAGMENTGAMEPUSH: {
          if("layout/nf_fragment_game_push_0".equals(tag)) {
            return new app.lock.databinding.NfFragmentGamePushBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_game_push is invalid. Received: " + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENES: {
          if("layout/nf_fragment_scenes_0".equals(tag)) {
            return new app.lock.databinding.NfFragmentScenesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes is invalid. Received: " + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESAMIN: {
          if("layout/nf_fragment_scenes_amin_0".equals(tag)) {
            return new app.lock.databinding.NfFragmentScenesAminBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_amin is invalid. Received: " + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
          if("layout/nf_fragment_scenes_batrry_pre_0".equals(tag)) {
            return new app.lock.databinding.NfFragmentScenesBatrryPreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_batrry_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESCLIPPRE: {
          if("layout/nf_fragment_scenes_clip_pre_0".equals(tag)) {
            return new app.lock.databinding.NfFragmentScenesClipPreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_clip_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESPRE: {
          if("layout/nf_fragment_scenes_pre_0".equals(tag)) {
            return new app.lock.databinding.NfFragmentScenesPreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPK: {
          if("layout/nf_fragment_scenes_pre_apk_0".equals(tag)) {
            return new app.lock.databinding.NfFragmentScenesPreApkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_pre_apk is invalid. Received: " + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL: {
          if("layout/nf_fragment_scenes_pre_app_install_0".equals(tag)) {
            return new app.lock.databinding.NfFragmentScenesPreAppInstallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_pre_app_install is invalid. Received: " + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESRESULT: {
          if("layout/nf_fragment_scenes_result_0".equals(tag)) {
            return new app.lock.databinding.NfFragmentScenesResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_result is invalid. Received: " + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESTASK: {
          if("layout/nf_fragment_scenes_task_0".equals(tag)) {
            return new app.lock.databinding.NfFragmentScenesTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
          if("layout/ul__layout_unlock_ad_video_0".equals(tag)) {
            return new app.lock.databinding.UlLayoutUnlockAdVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ul__layout_unlock_ad_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
          if("layout/ul__layout_unlock_red_pack_plus_0".equals(tag)) {
            return new app.lock.databinding.UlLayoutUnlockRedPackPlusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ul__layout_unlock_red_pack_plus is invalid. Received: " + tag);
        }
        case  LAYOUT_ULLAYOUTUNLOCKTEMP1: {
          if("layout/ul__layout_unlock_temp1_0".equals(tag)) {
            return new app.lock.databinding.UlLayoutUnlockTemp1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for ul__layout_unlock_temp1 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId; every recognised id either returns a
    // binding or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so for a recognised id with a tagged first view control
      // falls through to return null. An untagged first view still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup used with the tag strings checked in getDataBinder. A null tag returns 0
   * without touching the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag not listed in LayoutTagLookup; that is mapped to 0 so
    // callers get the same "unknown" value as for a null tag.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list of 13 freshly created mapper instances on every call, one per listed
   * package; the capacity of 13 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.dn.wc.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from root tag string to resource id, read by getLayoutId. Its keys are the same
   * strings the switch in getDataBinder expects.
   */
  public static class LayoutTagLookup {
    /**
     * Public and mutable like layoutIds; a key added or removed here changes getLayoutId results
     * without affecting getDataBinder.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(17);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the exact form matched by the tag
      // checks in getDataBinder.
      tagToLayoutId.put("layout/ec__layout_empty_screen_0", app.lock.LayoutIds.ec__layout_empty_screen);
      tagToLayoutId.put("layout/es_content_ad_view_0", app.lock.LayoutIds.es_content_ad_view);
      tagToLayoutId.put("layout/lsc__layout_bat_cha_kl_container_0", app.lock.LayoutIds.lsc__layout_bat_cha_kl_container);
      tagToLayoutId.put("layout/lsc__layout_dialog_lockscreen_container_0", app.lock.LayoutIds.lsc__layout_dialog_lockscreen_container);
      tagToLayoutId.put("layout/nf_fragment_game_push_0", app.lock.LayoutIds.nf_fragment_game_push);
      tagToLayoutId.put("layout/nf_fragment_scenes_0", app.lock.LayoutIds.nf_fragment_scenes);
      tagToLayoutId.put("layout/nf_fragment_scenes_amin_0", app.lock.LayoutIds.nf_fragment_scenes_amin);
      tagToLayoutId.put("layout/nf_fragment_scenes_batrry_pre_0", app.lock.LayoutIds.nf_fragment_scenes_batrry_pre);
      tagToLayoutId.put("layout/nf_fragment_scenes_clip_pre_0", app.lock.LayoutIds.nf_fragment_scenes_clip_pre);
      tagToLayoutId.put("layout/nf_fragment_scenes_pre_0", app.lock.LayoutIds.nf_fragment_scenes_pre);
      tagToLayoutId.put("layout/nf_fragment_scenes_pre_apk_0", app.lock.LayoutIds.nf_fragment_scenes_pre_apk);
      tagToLayoutId.put("layout/nf_fragment_scenes_pre_app_install_0", app.lock.LayoutIds.nf_fragment_scenes_pre_app_install);
      tagToLayoutId.put("layout/nf_fragment_scenes_result_0", app.lock.LayoutIds.nf_fragment_scenes_result);
      tagToLayoutId.put("layout/nf_fragment_scenes_task_0", app.lock.LayoutIds.nf_fragment_scenes_task);
      tagToLayoutId.put("layout/ul__layout_unlock_ad_video_0", app.lock.LayoutIds.ul__layout_unlock_ad_video);
      tagToLayoutId.put("layout/ul__layout_unlock_red_pack_plus_0", app.lock.LayoutIds.ul__layout_unlock_red_pack_plus);
      tagToLayoutId.put("layout/ul__layout_unlock_temp1_0", app.lock.LayoutIds.ul__layout_unlock_temp1);
    }
  }
}
