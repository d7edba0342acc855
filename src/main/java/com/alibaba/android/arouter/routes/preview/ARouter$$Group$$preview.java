package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.preview.PreviewOutputActivity;
import app.preview.fusion2.FusionActivity;
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFragment;
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFusionFragment;
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFusionOutputFragment;
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewOutputFragment;
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewSubscribeFragment;
import ui.preview.PreviewHomeActivity;

/**
 * Routes of group "preview", from the @Route annotations of its pages (no generated table for it was in
 * the tree). Listed in ARouter$$Root$$preview. */
public class ARouter$$Group$$preview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Paths under "act" are activities and paths under "fm" are fragments; keep that when adding
    // one. The group argument "preview" must equal the root's key.
    atlas.put("/preview/act/fusion", RouteMeta.build(RouteType.ACTIVITY, FusionActivity.class, "/preview/act/fusion", "preview", null, -1, -2147483648));
    atlas.put("/preview/act/home", RouteMeta.build(RouteType.ACTIVITY, PreviewHomeActivity.class, "/preview/act/home", "preview", null, -1, -2147483648));
    atlas.put("/preview/act/output", RouteMeta.build(RouteType.ACTIVITY, PreviewOutputActivity.class, "/preview/act/output", "preview", null, -1, -2147483648));
    // null means no typed parameters are declared for these pages. -1 and -2147483648
    // (Integer.MIN_VALUE) are @Route's defaults for priority and extras.
    atlas.put("/preview/fm/fusion_detail", RouteMeta.build(RouteType.FRAGMENT, PreviewFusionFragment.class, "/preview/fm/fusion_detail", "preview", null, -1, -2147483648));
    atlas.put("/preview/fm/fusion_output", RouteMeta.build(RouteType.FRAGMENT, PreviewFusionOutputFragment.class, "/preview/fm/fusion_output", "preview", null, -1, -2147483648));
    atlas.put("/preview/fm/output", RouteMeta.build(RouteType.FRAGMENT, PreviewOutputFragment.class, "/preview/fm/output", "preview", null, -1, -2147483648));
    atlas.put("/preview/fm/subscribe", RouteMeta.build(RouteType.FRAGMENT, PreviewSubscribeFragment.class, "/preview/fm/subscribe", "preview", null, -1, -2147483648));
    // The key "/preview/fm/tpl" names PreviewFragment. Lookup is by exact path, so callers must
    // use this string, not the class name.
    atlas.put("/preview/fm/tpl", RouteMeta.build(RouteType.FRAGMENT, PreviewFragment.class, "/preview/fm/tpl", "preview", null, -1, -2147483648));
  }
}
