/*
 * Connects androidx data binding to the profile layouts plus one shared header layout, fifteen in
 * all. A resource id passed to getDataBinder is first turned into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch then checks the root view's tag against "layout/<name>_0"
 * and constructs the binding class picked for that layout. getLayoutId goes the other way, from
 * tag to resource id, through InnerLayoutIdLookup.sKeys. collectDependencies returns freshly built
 * mappers of the modules this one relies on. Both lookup tables are populated once in static
 * initializers before any method can read them.
 */
package com.mc.cpyr.amazing.profile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resource.ids2.ProfileLayoutIds;
import app.databinding.layout.AboutBinding;
import app.databinding.layout.ProfileItemAboutOpt2Binding;
import app.databinding.layout.AgreementDialogBinding;
import app.databinding.layout.ChooseCardBinding;
import app.databinding.layout.ContainerBinding;
import app.databinding.layout.DeleteConfirmBinding;
import app.databinding.layout.ItemSelectBinding;
import app.databinding.layout.LoginMethodBinding;
import app.databinding.layout.MenuItemBinding;
import app.databinding.layout.PhoneLoginBinding;
import app.databinding.layout.ProfileFragmentBinding;
import app.databinding.layout.ProfileItemBinding;
import app.databinding.layout.VipPayBinding;
import app.databinding.layout.VrItemBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 15 and must stay distinct and above 0, because SparseIntArray.get
   * answers 0 for an unknown resource id and getDataBinder uses that 0 to reject ids that belong
   * elsewhere. Adding a layout means a new code, a put in each static block and a switch case.
   */
  private static final int LAYOUT_PROFILEACTIVITYABOUT = 1;

  private static final int LAYOUT_PROFILEDIALOGCHOOSE = 2;

  private static final int LAYOUT_PROFILEFRAGMENTABOUT = 3;

  private static final int LAYOUT_PROFILEFRAGMENTCHOOSELOGIN = 4;

  private static final int LAYOUT_PROFILEFRAGMENTDELETEACCOUNT = 5;

  private static final int LAYOUT_PROFILEFRAGMENTMAIN = 6;

  private static final int LAYOUT_PROFILEFRAGMENTPATHLOGIN = 7;

  private static final int LAYOUT_PROFILEFRAGMENTPHONELOGIN = 8;

  private static final int LAYOUT_PROFILEFRAGMENTVIP = 9;

  private static final int LAYOUT_PROFILEITEMABOUTOPT2 = 10;

  private static final int LAYOUT_PROFILEITEMAMOUNT = 11;

  private static final int LAYOUT_PROFILEITEMPAYCLS = 12;

  private static final int LAYOUT_PROFILEITEMSETTINGMENU = 13;

  private static final int LAYOUT_PROFILEITEMVIPMENU = 14;

  // the page header the about page includes (its own module's mapper is not in the tree)
  private static final int LAYOUT_OPENINCLUDEHEADER = 15;

  /**
   * The capacity argument of 14 is only an initial size. The static block puts 15 entries and
   * SparseIntArray grows to hold them, so lookups are unaffected.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Keys are resource ids from ProfileLayoutIds and values are the local codes above. A
    // duplicate id would overwrite the earlier value, leaving one layout unreachable in the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_activity_about, LAYOUT_PROFILEACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_dialog_choose, LAYOUT_PROFILEDIALOGCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_fragment_about, LAYOUT_PROFILEFRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_fragment_choose_login, LAYOUT_PROFILEFRAGMENTCHOOSELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_fragment_delete_account, LAYOUT_PROFILEFRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_fragment_main, LAYOUT_PROFILEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_fragment_path_login, LAYOUT_PROFILEFRAGMENTPATHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_fragment_phone_login, LAYOUT_PROFILEFRAGMENTPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_fragment_vip, LAYOUT_PROFILEFRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_item_about_opt2, LAYOUT_PROFILEITEMABOUTOPT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_item_amount, LAYOUT_PROFILEITEMAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_item_pay_cls, LAYOUT_PROFILEITEMPAYCLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_item_setting_menu, LAYOUT_PROFILEITEMSETTINGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_item_vip_menu, LAYOUT_PROFILEITEMVIPMENU);
    // This key comes from app.startup.ui.Layouts rather than ProfileLayoutIds. Given that id, this
    // mapper therefore builds a binding for the header layout as well as for its own layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.startup.ui.Layouts.open_include_header, LAYOUT_OPENINCLUDEHEADER);
  }

  // Creates the binding for a single inflated view of the given layout.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: ProfileLayoutIds.profile_fragment_vip gives 9. With tag
    // "layout/profile_fragment_vip_0" it reaches LAYOUT_PROFILEFRAGMENTVIP and returns a
    // VipPayBinding. Any id not put above gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is written into the inflated root by the data binding layout processing. A null
      // tag means the view did not come from a bound layout, and the method throws rather than
      // guess.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Binding classes do not follow the layout names; profile_activity_about maps to
        // ContainerBinding. Each case therefore names its class explicitly, and changing a
        // layout's binding only touches that case.
        case  LAYOUT_PROFILEACTIVITYABOUT: {
          if("layout/profile_activity_about_0".equals(tag)) {
            return new ContainerBinding(component, view);
          }
          // A known layout id with an unexpected tag, such as one from a different variant of the
          // file, throws IllegalArgumentException that reports the received tag.
          throw new IllegalArgumentException("The tag for profile_activity_about is invalid. Received: " + tag);
        }
        // Case order in the switch does not matter. The header's code 15 is matched here, and its
        // binding class comes from the app.startup.ui.binding package.
        case  LAYOUT_OPENINCLUDEHEADER: {
          if("layout/open_include_header_0".equals(tag)) {
            return new app.startup.ui.binding.AdView(component, view);
          }
          throw new IllegalArgumentException("The tag for open_include_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEDIALOGCHOOSE: {
          if("layout/profile_dialog_choose_0".equals(tag)) {
            return new ChooseCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_dialog_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENTABOUT: {
          if("layout/profile_fragment_about_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENTCHOOSELOGIN: {
          if("layout/profile_fragment_choose_login_0".equals(tag)) {
            return new LoginMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment_choose_login is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENTDELETEACCOUNT: {
          if("layout/profile_fragment_delete_account_0".equals(tag)) {
            return new DeleteConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENTMAIN: {
          if("layout/profile_fragment_main_0".equals(tag)) {
            return new ProfileFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENTPATHLOGIN: {
          if("layout/profile_fragment_path_login_0".equals(tag)) {
            // profile_fragment_path_login is bound with AgreementDialogBinding; the tag check
            // above still uses the layout's own name.
            return new AgreementDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment_path_login is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENTPHONELOGIN: {
          if("layout/profile_fragment_phone_login_0".equals(tag)) {
            return new PhoneLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENTVIP: {
          if("layout/profile_fragment_vip_0".equals(tag)) {
            return new VipPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEITEMABOUTOPT2: {
          if("layout/profile_item_about_opt2_0".equals(tag)) {
            return new ProfileItemAboutOpt2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_item_about_opt2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEITEMAMOUNT: {
          if("layout/profile_item_amount_0".equals(tag)) {
            // profile_item_amount is bound with ProfileItemBinding, and profile_item_pay_cls below
            // with ItemSelectBinding.
            return new ProfileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_item_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEITEMPAYCLS: {
          if("layout/profile_item_pay_cls_0".equals(tag)) {
            return new ItemSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_item_pay_cls is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEITEMSETTINGMENU: {
          if("layout/profile_item_setting_menu_0".equals(tag)) {
            return new VrItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_item_setting_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEITEMVIPMENU: {
          if("layout/profile_item_vip_menu_0".equals(tag)) {
            return new MenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_item_vip_menu is invalid. Received: " + tag);
        }
      }
    }
    // Only ids absent from INTERNAL_LAYOUT_ID_LOOKUP reach this line, because every known code
    // returns a binding or throws inside its case. androidx's merged mapper then tries its other
    // mappers.
    return null;
  }

  // Multi-root layouts: none here, only the tag is checked.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns before any lookup, so views[0] is never read from an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is checked, and a present tag still leads to null, since none of these
      // fifteen layouts is bound as multi-root.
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
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null from HashMap and is turned into 0. A hit is unboxed; for example,
    // "layout/profile_fragment_main_0" gives ProfileLayoutIds.profile_fragment_main.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Returns the mappers of the modules this one depends on.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 22 equals the 22 mappers added below. Each call builds a new instance
    // through its class directly, so all these modules have to be on the compile classpath. This
    // mapper does not add itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.amazing.common.DataBinderMapperImpl());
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
   * Reverse table from tag string to resource id, read only by getLayoutId. Its keys are the exact
   * strings the switch in getDataBinder compares, so both places have to list the same fifteen
   * layouts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // The "_0" suffix matches the suffix getDataBinder requires, so a tag accepted here resolves
      // to the id whose case accepts that same tag.
      sKeys.put("layout/profile_activity_about_0", ProfileLayoutIds.profile_activity_about);
      sKeys.put("layout/profile_dialog_choose_0", ProfileLayoutIds.profile_dialog_choose);
      sKeys.put("layout/profile_fragment_about_0", ProfileLayoutIds.profile_fragment_about);
      sKeys.put("layout/profile_fragment_choose_login_0", ProfileLayoutIds.profile_fragment_choose_login);
      sKeys.put("layout/profile_fragment_delete_account_0", ProfileLayoutIds.profile_fragment_delete_account);
      sKeys.put("layout/profile_fragment_main_0", ProfileLayoutIds.profile_fragment_main);
      sKeys.put("layout/profile_fragment_path_login_0", ProfileLayoutIds.profile_fragment_path_login);
      sKeys.put("layout/profile_fragment_phone_login_0", ProfileLayoutIds.profile_fragment_phone_login);
      sKeys.put("layout/profile_fragment_vip_0", ProfileLayoutIds.profile_fragment_vip);
      sKeys.put("layout/profile_item_about_opt2_0", ProfileLayoutIds.profile_item_about_opt2);
      sKeys.put("layout/profile_item_amount_0", ProfileLayoutIds.profile_item_amount);
      sKeys.put("layout/profile_item_pay_cls_0", ProfileLayoutIds.profile_item_pay_cls);
      sKeys.put("layout/profile_item_setting_menu_0", ProfileLayoutIds.profile_item_setting_menu);
      sKeys.put("layout/profile_item_vip_menu_0", ProfileLayoutIds.profile_item_vip_menu);
      // The header tag maps to the app.startup.ui.Layouts id, matching the entry in
      // INTERNAL_LAYOUT_ID_LOOKUP, so a round trip from tag to id to binding succeeds.
      sKeys.put("layout/open_include_header_0", app.startup.ui.Layouts.open_include_header);
    }
  }
}
