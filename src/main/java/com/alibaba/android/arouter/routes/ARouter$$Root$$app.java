package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route index: group name -> group table. ARouter loads it at init (it is named in the
 * router's class cache by the Application, see AppInstallPopupScenes.initRouter). The group
 * "arouter" is the library's own (ARouter$$Root$$arouterapi). */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("base", ARouter$$Group$$base.class);
    routes.put("camera", ARouter$$Group$$camera.class);
    routes.put("change", ARouter$$Group$$change.class);
    routes.put("clips", ARouter$$Group$$clips.class);
    routes.put("cornucopia", ARouter$$Group$$cornucopia.class);
    routes.put("dazibao", ARouter$$Group$$dazibao.class);
    routes.put("emoji", ARouter$$Group$$emoji.class);
    routes.put("export", ARouter$$Group$$export.class);
    routes.put("extsrv", ARouter$$Group$$extsrv.class);
    routes.put("gallery", ARouter$$Group$$gallery.class);
    routes.put("h5", ARouter$$Group$$h5.class);
    routes.put("kls", ARouter$$Group$$kls.class);
    routes.put("libcommon", ARouter$$Group$$libcommon.class);
    routes.put("lottery", ARouter$$Group$$lottery.class);
    routes.put("magic", ARouter$$Group$$magic.class);
    routes.put("make", ARouter$$Group$$make.class);
    routes.put("mirorio", ARouter$$Group$$mirorio.class);
    routes.put("open", ARouter$$Group$$open.class);
    routes.put("photo", ARouter$$Group$$photo.class);
    routes.put("phrase", ARouter$$Group$$phrase.class);
    routes.put("pipe", ARouter$$Group$$pipe.class);
    routes.put("preview", ARouter$$Group$$preview.class);
    routes.put("profile", ARouter$$Group$$profile.class);
    routes.put("tpl", ARouter$$Group$$tpl.class);
    routes.put("wallpaper", ARouter$$Group$$wallpaper.class);
  }
}
