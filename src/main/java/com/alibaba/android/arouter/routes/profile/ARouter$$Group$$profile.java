package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.profile.AboutActivity;
import com.mc.cpyr.amazing.profile.view.LoginChooseFragment;
import com.mc.cpyr.amazing.profile.view.LoginPathFragment;
import com.mc.cpyr.amazing.profile.view.LoginPhoneFragment;
import com.mc.cpyr.amazing.profile.view.ProfileFragment;
import com.mc.cpyr.amazing.profile.view.VipFragment;
import com.mc.cpyr.amazing.profile.view.about.AboutFragment;
import com.mc.cpyr.amazing.profile.view.about.DeleteAccountFragment;
import ui.profile.ProfileHomeActivity;

/**
 * Routes of group "profile", from the @Route annotations of its pages (no generated table for it was in
 * the tree). Listed in ARouter$$Root$$profile. */
public class ARouter$$Group$$profile implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Activities sit under "/profile/act" and fragments under "/profile/fm". Each key must equal
    // the path given to build, and "profile" must equal the root's key.
    atlas.put("/profile/act/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/profile/act/about", "profile", null, -1, -2147483648));
    atlas.put("/profile/act/home", RouteMeta.build(RouteType.ACTIVITY, ProfileHomeActivity.class, "/profile/act/home", "profile", null, -1, -2147483648));
    atlas.put("/profile/fm/about", RouteMeta.build(RouteType.FRAGMENT, AboutFragment.class, "/profile/fm/about", "profile", null, -1, -2147483648));
    atlas.put("/profile/fm/delete", RouteMeta.build(RouteType.FRAGMENT, DeleteAccountFragment.class, "/profile/fm/delete", "profile", null, -1, -2147483648));
    // The three login fragments share the "login_" prefix but are separate exact keys, so a caller
    // must name the one it wants.
    atlas.put("/profile/fm/login_choose", RouteMeta.build(RouteType.FRAGMENT, LoginChooseFragment.class, "/profile/fm/login_choose", "profile", null, -1, -2147483648));
    atlas.put("/profile/fm/login_path", RouteMeta.build(RouteType.FRAGMENT, LoginPathFragment.class, "/profile/fm/login_path", "profile", null, -1, -2147483648));
    atlas.put("/profile/fm/login_phone", RouteMeta.build(RouteType.FRAGMENT, LoginPhoneFragment.class, "/profile/fm/login_phone", "profile", null, -1, -2147483648));
    atlas.put("/profile/fm/main", RouteMeta.build(RouteType.FRAGMENT, ProfileFragment.class, "/profile/fm/main", "profile", null, -1, -2147483648));
    // -1 and Integer.MIN_VALUE are @Route's default priority and extras. null means no typed
    // parameters are declared.
    atlas.put("/profile/fm/vip", RouteMeta.build(RouteType.FRAGMENT, VipFragment.class, "/profile/fm/vip", "profile", null, -1, -2147483648));
  }
}
