package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.wallpaper.detail.WallpaperDetailActivity;
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment;
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment;

/**
 * Routes of group "wallpaper", from the @Route annotations of its pages (no generated table for it was in
 * the tree). Listed in ARouter$$Root$$wallpaper. */
public class ARouter$$Group$$wallpaper implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookup matches whole paths, so "/wallpaper/detail" (a fragment) and "/wallpaper/detail/main"
    // (the activity) are separate routes, not parent and child.
    atlas.put("/wallpaper/detail", RouteMeta.build(RouteType.FRAGMENT, WallpaperDetailFragment.class, "/wallpaper/detail", "wallpaper", null, -1, -2147483648));
    atlas.put("/wallpaper/detail/main", RouteMeta.build(RouteType.ACTIVITY, WallpaperDetailActivity.class, "/wallpaper/detail/main", "wallpaper", null, -1, -2147483648));
    // This group has no act/fm segment, so the route type comes only from the RouteType argument.
    atlas.put("/wallpaper/main", RouteMeta.build(RouteType.FRAGMENT, WallpaperFragment.class, "/wallpaper/main", "wallpaper", null, -1, -2147483648));
  }
}
