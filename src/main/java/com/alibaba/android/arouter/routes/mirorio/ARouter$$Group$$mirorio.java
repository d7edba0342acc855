package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.mirorio.MirorioMainActivity;
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment;

/**
 * Routes of group "mirorio", from the @Route annotations of its pages (no generated table for it was in
 * the tree). Listed in ARouter$$Root$$mirorio. */
public class ARouter$$Group$$mirorio implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key repeats the path passed to build, and "mirorio" must equal the root's key. FRAGMENT
    // routes hand back a new fragment on navigation.
    atlas.put("/mirorio/pages/home", RouteMeta.build(RouteType.FRAGMENT, MirorioFragment.class, "/mirorio/pages/home", "mirorio", null, -1, -2147483648));
    atlas.put("/mirorio/pages/main", RouteMeta.build(RouteType.ACTIVITY, MirorioMainActivity.class, "/mirorio/pages/main", "mirorio", null, -1, -2147483648));
  }
}
