package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import core.ext.h5.play.PlayProvider;

/**
 * Provider index of the group "h5": provider interface -> route, for ARouter.navigation(Interface.class).
 * Listed with ARouter$$Root$$h5 in the router's class cache.
 */
public class ARouter$$Providers$$h5 implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Found by the interface's full name through navigation(Interface.class). The provider is
    // created on first lookup under path "/h5/play".
    providers.put("com.tz.gg.pipe.h5.H5Play", RouteMeta.build(RouteType.PROVIDER, PlayProvider.class, "/h5/play", "h5", null, -1, -2147483648));
  }
}
