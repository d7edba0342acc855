// Stand-in for the route table ARouter generates in the Kuaishou video module (group "kuaishouv").
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tz.gg.thrid.kuaishou.KsVideoProvider;

import java.util.Map;

public class ARouter$$Group$$kuaishouv implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/kuaishouv/video", RouteMeta.build(RouteType.PROVIDER, KsVideoProvider.class, "/kuaishouv/video", "kuaishouv", null, -1, -2147483648));
  }
}
