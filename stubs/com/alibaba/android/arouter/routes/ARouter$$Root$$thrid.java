// Stand-in for the route indexes ARouter generates in the Toutiao news and Kuaishou video modules:
// the groups "toutiaonews" and "kuaishouv" (named in AppInstallPopupScenes.ROUTE_GROUPS as "thrid").
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$thrid implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("toutiaonews", ARouter$$Group$$toutiaonews.class);
    routes.put("kuaishouv", ARouter$$Group$$kuaishouv.class);
  }
}
