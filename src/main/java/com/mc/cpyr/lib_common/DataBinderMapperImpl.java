/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding subclass
 * for the twenty-seven layouts listed here, and maps a root-view tag string back to its layout id.
 * The path for a view goes from the resource id, through INTERNAL_LAYOUT_ID_LOOKUP, to a small
 * local constant. A switch on that constant checks the view's tag against the one string expected
 * for that layout and only then builds the binding. InnerLayoutIdLookup holds the reverse table
 * from tag string to resource id for getLayoutId, and collectDependencies returns the mappers from
 * other packages. The constants, the sparse lookup, the switch cases and the tag map must stay
 * aligned entry for entry.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.text.helpers.TextHelper;

import app.lib.common.module.LayoutIds;
import app.lib.common.module.databinding.FragmentHeaderBinding;
import app.lib.common.module.databinding.AwardRedPacketBinding;
import app.lib.common.module.databinding.ApiBindingBinding;
import app.lib.common.module.databinding.LotteryRedPacketSucBinding;
import app.lib.common.module.databinding.ListLoadCallback;
import app.lib.common.module.databinding.CornucopiaRuleDialogBinding;
import app.lib.common.module.databinding.MagicNewUserGuideDialogBinding;
import app.lib.common.module.databinding.ListBinding;
import app.lib.common.module.databinding.CashProgressBinding;
import app.lib.common.module.databinding.MagicFragmentToastDialogBinding;
import app.lib.common.module.databinding.FragmentSearchBinding;
import app.lib.common.module.databinding.IntroGuideDialogBinding;
import app.lib.common.module.databinding.AdSession2;
import app.lib.common.module.databinding.Observer;
import app.lib.common.module.databinding.PreviewBinding;
import app.lib.common.module.databinding.AuthorInfo;
import app.lib.common.module.databinding.ClipsMusicFragment;
import app.lib.common.module.databinding.EventTracker;
import app.lib.common.module.databinding.StageDialogBinding;
import app.lib.common.module.databinding.DialogPageTemplateBinding;
import app.lib.common.module.databinding.ToolbarBinding;
import app.lib.common.module.databinding.UserWalletBinding;
import app.lib.common.module.databinding.PhraseWrongTipsDialogBinding;
import app.lib.common.module.databinding.ApiBindingFragment;
import app.lib.common.module.databinding.EmptyViewBinding;
import app.lib.common.module.databinding.BririNexBinding;
import app.lib.common.module.databinding.WithdrawCashDialogBinding;

/**
 * Holds no instance state; every table is static, so any number of instances behave identically
 * and share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module". The values run 1 to 27 without gaps or
   * repeats. A new layout needs an unused number, a lookup entry, a switch case and a tag entry in
   * sKeys.
   */
  private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 1;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

  private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

  private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

  private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

  private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

  private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

  private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

  private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

  private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

  private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

  private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;

  private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

  private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

  private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 22;

  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

  private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

  private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 25;

  private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

  private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

  // Maps layout resource ids to the local constants used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Runs once during class initialisation, so the table is full before any getDataBinder call.
    // Keys are resource ids from LayoutIds and values are the local constants. Putting the same
    // resource id twice would leave only the later value. The initial capacity of 27 matches the
    // number of puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
    // The spelling "dialolg" is the same in the resource id, the constant, the case label and the
    // tag string. All of them must change together, or the tag comparison in the switch stops
    // matching.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
  }

  /**
   * Single-root variant: the root view must already carry the tag string written for its layout,
   * or a known layout id ends in an exception rather than a null result.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutIds.libcommon_view_toolbar yields 26 and reaches the toolbar case. An id from
    // any other module yields 0, skips the whole block, and the method returns null without
    // reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so a tagless view is rejected
      // only for these layouts. The null check happens once before the switch instead of once in
      // each case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal with the tag as argument, so a tag that is
      // not a String simply fails to match instead of causing a cast error. A mismatch throws
      // IllegalArgumentException, and the received tag is passed into the message for diagnosis.
      switch(localizedLayoutId) {
        // Example trace: libcommon_ad_render_banner_native maps to constant 1. The tag must be
        // exactly "layout/libcommon_ad_render_banner_native_0", and then an AdSession2 is built
        // over the view. Any other tag value throws below.
        case  LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
          if ("layout/libcommon_ad_render_banner_native_0".equals(tag)) {
            return new AdSession2(component, view);
          }
          // Every case ends in either a return or a throw, so no case falls through into the next
          // one's tag check.
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_ad_render_banner_native is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARD: {
          if ("layout/libcommon_dialog_award_0".equals(tag)) {
            return new ApiBindingFragment(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_dialog_award is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
          if ("layout/libcommon_dialog_award_double_red_packet_0".equals(tag)) {
            return new EventTracker(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_dialog_award_double_red_packet is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
          if ("layout/libcommon_dialog_award_red_packet_0".equals(tag)) {
            return new AwardRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_dialog_award_red_packet is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
          if ("layout/libcommon_dialog_card_reissue_0".equals(tag)) {
            return new ApiBindingBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_dialog_card_reissue is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
          if ("layout/libcommon_dialog_money_task_0".equals(tag)) {
            return new FragmentSearchBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_dialog_money_task is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
          if ("layout/libcommon_dialog_more_gold_0".equals(tag)) {
            return new ClipsMusicFragment(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_dialog_more_gold is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
          if ("layout/libcommon_dialog_red_packet_0".equals(tag)) {
            return new MagicFragmentToastDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_dialog_red_packet is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
          if ("layout/libcommon_dialog_un_red_packet_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_dialog_un_red_packet is invalid. Received: ", tag));
        }
        // The binding class chosen for each layout is recorded only in its case body. Neither the
        // lookup table nor sKeys names it, so changing a layout's binding type means editing only
        // that case.
        case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
          if ("layout/libcommon_dialog_withdraw_cash_0".equals(tag)) {
            return new WithdrawCashDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_dialog_withdraw_cash is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
          if ("layout/libcommon_fragment_cornucopia_rule_dialog_0".equals(tag)) {
            return new CornucopiaRuleDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_fragment_cornucopia_rule_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
          if ("layout/libcommon_fragment_dial_suc_dialog_0".equals(tag)) {
            return new MagicNewUserGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_fragment_dial_suc_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
          if ("layout/libcommon_fragment_game_guide_dialog_0".equals(tag)) {
            return new Observer(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_fragment_game_guide_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
          if ("layout/libcommon_fragment_gift_big_dialog_0".equals(tag)) {
            return new EmptyViewBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_fragment_gift_big_dialog is invalid. Received: ", tag));
        }
        // The component and view are passed straight to the binding's constructor. What the
        // binding does with them is up to that class.
        case  LAYOUT_LIBCOMMONFRAGMENTHEADER: {
          if ("layout/libcommon_fragment_header_0".equals(tag)) {
            return new FragmentHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_fragment_header is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
          if ("layout/libcommon_fragment_loading_dialog_0".equals(tag)) {
            return new BririNexBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_fragment_loading_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
          if ("layout/libcommon_fragment_lottery_red_packet_0".equals(tag)) {
            return new PreviewBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_fragment_lottery_red_packet is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
          if ("layout/libcommon_fragment_lottery_red_packet_suc_0".equals(tag)) {
            return new LotteryRedPacketSucBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_fragment_lottery_red_packet_suc is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
          if ("layout/libcommon_fragment_open_red_packet_0".equals(tag)) {
            return new ListLoadCallback(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_fragment_open_red_packet is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
          if ("layout/libcommon_fragment_phrase_wrong_tips_dialog_0".equals(tag)) {
            return new PhraseWrongTipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_fragment_phrase_wrong_tips_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
          if ("layout/libcommon_fragment_stage_dialolg_0".equals(tag)) {
            // This case must keep the same "dialolg" spelling in its tag literal as sKeys uses, so
            // that getLayoutId and this method accept the same tag.
            return new StageDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_fragment_stage_dialolg is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
          if ("layout/libcommon_intro_guide_dialog_0".equals(tag)) {
            return new IntroGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_intro_guide_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if ("layout/libcommon_layout_cash_progress_0".equals(tag)) {
            return new CashProgressBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_layout_cash_progress is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
          if ("layout/libcommon_render_inner_native_0".equals(tag)) {
            return new AuthorInfo(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_render_inner_native is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
          if ("layout/libcommon_view_dialog_page_template_0".equals(tag)) {
            return new DialogPageTemplateBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_view_dialog_page_template is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCOMMONVIEWTOOLBAR: {
          if ("layout/libcommon_view_toolbar_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_view_toolbar is invalid. Received: ", tag));
        }
        // Last case: constant 27 and libcommon_view_user_wallet. A layout added later takes 28 and
        // its own case after this one.
        case  LAYOUT_LIBCOMMONVIEWUSERWALLET: {
          if ("layout/libcommon_view_user_wallet_0".equals(tag)) {
            return new UserWalletBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for libcommon_view_user_wallet is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the lookup gave 0, because every known constant has a case that returns or
    // throws. A null result tells the caller that this mapper does not handle the id.
    return null;
  }

  /**
   * Multi-root variant: no layout here is turned into a binding from an array of views, so this
   * method never returns a non-null binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for ids of this module. If that first view
    // has no tag, a RuntimeException is thrown. A tagged first view still falls through to null.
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
   * Reverse of getDataBinder's tag check: returns the resource id for a tag string, or 0 when the
   * tag is not one of this module's.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, so the lookup below always gets a non-null key.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/libcommon_view_toolbar_0" yields LayoutIds.libcommon_view_toolbar. A string
    // with a different suffix or prefix is not a key, gives null, and becomes 0. The null check
    // comes before unboxing, so an unknown tag never throws.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list of new mapper instances on every call. The order of the list is the order of
   * the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 14 equals the number of adds that follow, so the list does not grow while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The first entry is the androidx data binding base adapters mapper. The rest are mappers from
    // other packages, each built with its no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    // Adding or removing a dependency here changes the size, so the capacity above should be kept
    // in step with it.
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * The static nested holder keeps the tag-to-id table apart from the outer class. Its initialiser
   * runs on the first use of sKeys, which happens in getLayoutId, so code that only calls
   * getDataBinder never builds it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the getDataBinder cases compare against, and values are
     * LayoutIds resource ids. Initial capacity 27 matches the entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // The tag strings here must stay identical to the case literals. If one were changed alone,
      // getLayoutId would report an id whose binding getDataBinder then rejects, or the reverse.
      sKeys.put("layout/libcommon_ad_render_banner_native_0", LayoutIds.libcommon_ad_render_banner_native);
      sKeys.put("layout/libcommon_dialog_award_0", LayoutIds.libcommon_dialog_award);
      sKeys.put("layout/libcommon_dialog_award_double_red_packet_0", LayoutIds.libcommon_dialog_award_double_red_packet);
      sKeys.put("layout/libcommon_dialog_award_red_packet_0", LayoutIds.libcommon_dialog_award_red_packet);
      sKeys.put("layout/libcommon_dialog_card_reissue_0", LayoutIds.libcommon_dialog_card_reissue);
      sKeys.put("layout/libcommon_dialog_money_task_0", LayoutIds.libcommon_dialog_money_task);
      sKeys.put("layout/libcommon_dialog_more_gold_0", LayoutIds.libcommon_dialog_more_gold);
      sKeys.put("layout/libcommon_dialog_red_packet_0", LayoutIds.libcommon_dialog_red_packet);
      sKeys.put("layout/libcommon_dialog_un_red_packet_0", LayoutIds.libcommon_dialog_un_red_packet);
      sKeys.put("layout/libcommon_dialog_withdraw_cash_0", LayoutIds.libcommon_dialog_withdraw_cash);
      sKeys.put("layout/libcommon_fragment_cornucopia_rule_dialog_0", LayoutIds.libcommon_fragment_cornucopia_rule_dialog);
      sKeys.put("layout/libcommon_fragment_dial_suc_dialog_0", LayoutIds.libcommon_fragment_dial_suc_dialog);
      sKeys.put("layout/libcommon_fragment_game_guide_dialog_0", LayoutIds.libcommon_fragment_game_guide_dialog);
      sKeys.put("layout/libcommon_fragment_gift_big_dialog_0", LayoutIds.libcommon_fragment_gift_big_dialog);
      sKeys.put("layout/libcommon_fragment_header_0", LayoutIds.libcommon_fragment_header);
      sKeys.put("layout/libcommon_fragment_loading_dialog_0", LayoutIds.libcommon_fragment_loading_dialog);
      sKeys.put("layout/libcommon_fragment_lottery_red_packet_0", LayoutIds.libcommon_fragment_lottery_red_packet);
      sKeys.put("layout/libcommon_fragment_lottery_red_packet_suc_0", LayoutIds.libcommon_fragment_lottery_red_packet_suc);
      sKeys.put("layout/libcommon_fragment_open_red_packet_0", LayoutIds.libcommon_fragment_open_red_packet);
      sKeys.put("layout/libcommon_fragment_phrase_wrong_tips_dialog_0", LayoutIds.libcommon_fragment_phrase_wrong_tips_dialog);
      sKeys.put("layout/libcommon_fragment_stage_dialolg_0", LayoutIds.libcommon_fragment_stage_dialolg);
      sKeys.put("layout/libcommon_intro_guide_dialog_0", LayoutIds.libcommon_intro_guide_dialog);
      sKeys.put("layout/libcommon_layout_cash_progress_0", LayoutIds.libcommon_layout_cash_progress);
      sKeys.put("layout/libcommon_render_inner_native_0", LayoutIds.libcommon_render_inner_native);
      sKeys.put("layout/libcommon_view_dialog_page_template_0", LayoutIds.libcommon_view_dialog_page_template);
      sKeys.put("layout/libcommon_view_toolbar_0", LayoutIds.libcommon_view_toolbar);
      // Last entry. Its key and the libcommon_view_user_wallet case literal must change together.
      sKeys.put("layout/libcommon_view_user_wallet_0", LayoutIds.libcommon_view_user_wallet);
    }
  }
}
