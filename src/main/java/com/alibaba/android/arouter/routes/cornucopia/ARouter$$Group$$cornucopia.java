package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog;

/**
 * Routes of group "cornucopia", from the @Route annotations of its pages (no generated table for it was in
 * the tree). Listed in ARouter$$Root$$cornucopia. */
public class ARouter$$Group$$cornucopia implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key repeats the meta's path. Priority -1 and extra Integer.MIN_VALUE are the route
    // annotation's defaults. Navigating returns the fragment instance.
    atlas.put("/cornucopia/fmt/withdraw", RouteMeta.build(RouteType.FRAGMENT, WithdrawCashDialog.class, "/cornucopia/fmt/withdraw", "cornucopia", null, -1, -2147483648));
  }
}
