// Stand-in for the provider indexes ARouter generates in the Toutiao news and Kuaishou video modules.
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.tz.gg.thrid.kuaishou.KsVideoProvider;
import com.tz.gg.thrid.ttnews.TtNewsProvider;

import java.util.Map;

public class ARouter$$Providers$$thrid implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.tz.gg.thrid.ttnews.ToutiaoNews", RouteMeta.build(RouteType.PROVIDER, TtNewsProvider.class, "/toutiaonews/news", "toutiaonews", null, -1, -2147483648));
    providers.put("com.tz.gg.thrid.kuaishou.KuaiShouVideo", RouteMeta.build(RouteType.PROVIDER, KsVideoProvider.class, "/kuaishouv/video", "kuaishouv", null, -1, -2147483648));
  }
}
