package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.vellafen.module.dazibao.ui.search.SearchResultFragment;

/**
 * Routes of group "dazibao", from the @Route annotations of its pages (no generated table for it was in
 * the tree). Listed in ARouter$$Root$$dazibao. */
public class ARouter$$Group$$dazibao implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the meta's path must match. A FRAGMENT route hands back an instance instead of
    // opening a page, and -1 means no priority.
    atlas.put("/dazibao/search/result", RouteMeta.build(RouteType.FRAGMENT, SearchResultFragment.class, "/dazibao/search/result", "dazibao", null, -1, -2147483648));
  }
}
