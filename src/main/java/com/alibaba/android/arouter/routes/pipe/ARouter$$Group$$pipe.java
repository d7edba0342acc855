package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.tz.gg.pipe.web.WebFragment;
import com.tz.gg.pipe.web.WebToolBarFragment;

/**
 * Routes of group "pipe", from the @Route annotations of its pages (no generated table for it was in
 * the tree). Listed in ARouter$$Root$$pipe. */
public class ARouter$$Group$$pipe implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both routes are fragments, so navigation returns an instance rather than starting a page. -1
    // and Integer.MIN_VALUE are @Route's default priority and extras.
    atlas.put("/pipe/sense/web", RouteMeta.build(RouteType.FRAGMENT, WebFragment.class, "/pipe/sense/web", "pipe", null, -1, -2147483648));
    atlas.put("/pipe/sense/webToolbar", RouteMeta.build(RouteType.FRAGMENT, WebToolBarFragment.class, "/pipe/sense/webToolbar", "pipe", null, -1, -2147483648));
  }
}
