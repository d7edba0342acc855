package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.lock.LockRouteService;

/**
 * Provider index of the group "kls": provider interface -> route, for ARouter.navigation(Interface.class).
 * Listed with ARouter$$Root$$kls in the router's class cache.
 */
public class ARouter$$Providers$$kls implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The interface's full name is the key for navigation(Interface.class). Renaming the interface
    // leaves this entry unreachable.
    providers.put("com.tz.gg.pipe.kl.KL", RouteMeta.build(RouteType.PROVIDER, LockRouteService.class, "/kls/kl", "kls", null, -1, -2147483648));
  }
}
