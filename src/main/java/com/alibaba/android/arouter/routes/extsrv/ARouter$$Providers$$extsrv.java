package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.download.receiver.DownloaderService;

/**
 * Provider index of the group "extsrv": provider interface -> route, for ARouter.navigation(Interface.class).
 * Listed with ARouter$$Root$$extsrv in the router's class cache.
 */
public class ARouter$$Providers$$extsrv implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Keyed by the interface's full name, so navigation(Interface.class) finds DownloaderService
    // here. Renaming the interface breaks that lookup.
    providers.put("com.tz.gg.pipe.web.IDownloader", RouteMeta.build(RouteType.PROVIDER, DownloaderService.class, "/extsrv/downloader", "extsrv", null, -1, -2147483648));
  }
}
