package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route index of the group "magic" (one per group, as ARouter's compiler writes one per module, so each
 * group's table joins the build with its pages): ARouter loads it at init (it is named in the
 * router's class cache by the Application, see HostApplication.initRouter).
 */
public class ARouter$$Root$$magic implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("magic", ARouter$$Group$$magic.class);
  }
}
