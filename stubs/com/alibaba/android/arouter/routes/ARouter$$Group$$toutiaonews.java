// Stand-in for the route table ARouter generates in the Toutiao news module (group "toutiaonews").
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tz.gg.thrid.ttnews.TtNewsProvider;

import java.util.Map;

public class ARouter$$Group$$toutiaonews implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/toutiaonews/news", RouteMeta.build(RouteType.PROVIDER, TtNewsProvider.class, "/toutiaonews/news", "toutiaonews", null, -1, -2147483648));
  }
}
