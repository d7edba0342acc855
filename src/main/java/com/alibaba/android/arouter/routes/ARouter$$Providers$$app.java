package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.download.receiver.DownloaderService;
import app.lock.LockRouteService;
import core.ext.h5.play.PlayProvider;

/**
 * The app's provider index: provider interface -> route, for ARouter.navigation(Interface.class).
 * Listed with ARouter$$Root$$app in the router's class cache. */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.tz.gg.pipe.web.IDownloader", RouteMeta.build(RouteType.PROVIDER, DownloaderService.class, "/extsrv/downloader", "extsrv", null, -1, -2147483648));
    providers.put("com.tz.gg.pipe.h5.H5Play", RouteMeta.build(RouteType.PROVIDER, PlayProvider.class, "/h5/play", "h5", null, -1, -2147483648));
    providers.put("com.tz.gg.pipe.kl.KL", RouteMeta.build(RouteType.PROVIDER, LockRouteService.class, "/kls/kl", "kls", null, -1, -2147483648));
  }
}
