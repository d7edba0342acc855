package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.daily.DailyActivity;
import app.topic.TopicActivity;
import com.mc.bririnex.view.fragments.TplAlbumFragment;
import com.mc.bririnex.view.fragments.TplDailyFragment;
import com.mc.bririnex.view.fragments.search.TplHotWordsFragment;
import com.mc.bririnex.view.fragments.search.TplRelatedWordsFragment;
import com.mc.bririnex.view.fragments.search.TplSearchFragment;

/**
 * Routes of group "tpl", from the @Route annotations of its pages (no generated table for it was in
 * the tree). Listed in ARouter$$Root$$tpl. */
public class ARouter$$Group$$tpl implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The act and fm keys for "daily" name different classes (DailyActivity and TplDailyFragment).
    // Mixing them up starts an activity where a fragment was expected.
    atlas.put("/tpl/act/daily", RouteMeta.build(RouteType.ACTIVITY, DailyActivity.class, "/tpl/act/daily", "tpl", null, -1, -2147483648));
    atlas.put("/tpl/act/topic", RouteMeta.build(RouteType.ACTIVITY, TopicActivity.class, "/tpl/act/topic", "tpl", null, -1, -2147483648));
    atlas.put("/tpl/fm/album", RouteMeta.build(RouteType.FRAGMENT, TplAlbumFragment.class, "/tpl/fm/album", "tpl", null, -1, -2147483648));
    atlas.put("/tpl/fm/daily", RouteMeta.build(RouteType.FRAGMENT, TplDailyFragment.class, "/tpl/fm/daily", "tpl", null, -1, -2147483648));
    // Keys are plain strings checked only at run time. A typo in a caller's path finds no route
    // rather than failing the build.
    atlas.put("/tpl/fm/hot_words", RouteMeta.build(RouteType.FRAGMENT, TplHotWordsFragment.class, "/tpl/fm/hot_words", "tpl", null, -1, -2147483648));
    atlas.put("/tpl/fm/related_words", RouteMeta.build(RouteType.FRAGMENT, TplRelatedWordsFragment.class, "/tpl/fm/related_words", "tpl", null, -1, -2147483648));
    atlas.put("/tpl/fm/search", RouteMeta.build(RouteType.FRAGMENT, TplSearchFragment.class, "/tpl/fm/search", "tpl", null, -1, -2147483648));
  }
}
