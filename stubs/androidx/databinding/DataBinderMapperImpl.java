// Stands in for the root mapper that androidx.databinding's compiler generates for the app. The
// generated one links the app mapper (com.mc.cpyr.amzing), which names every module mapper; this one
// names the same mappers by package and loads each when first needed (as the runtime loads the
// mappers of feature modules), so the layouts of the modules already in the build resolve while
// the rest of the chain is not.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.mc.cpyr.amzing");
        addMapper("androidx.databinding.library.baseAdapters");
        addMapper("com.cc.bb.module_clips");
        addMapper("com.chad.library");
        addMapper("com.dn.vi.app.base");
        addMapper("com.dn.vi.app.cm");
        addMapper("com.dn.vi.ext");
        addMapper("com.lc.fve");
        addMapper("com.mc.cpyr.amazing.common");
        addMapper("com.mc.cpyr.amazing.engine");
        addMapper("com.mc.cpyr.amazing.module_camera");
        addMapper("com.mc.cpyr.amazing.module_gallery");
        addMapper("com.mc.cpyr.amazing.module_makepage");
        addMapper("com.mc.cpyr.amazing.module_preview");
        addMapper("com.mc.cpyr.amazing.profile");
        addMapper("com.mc.cpyr.appinclude");
        addMapper("com.mc.cpyr.guide");
        addMapper("com.mc.cpyr.lib_camera");
        addMapper("com.mc.cpyr.lib_common");
        addMapper("com.mc.cpyr.lib_opensource");
        addMapper("com.mc.cpyr.module_lottery");
        addMapper("com.mc.cpyr.module_magic_camera");
        addMapper("com.mc.cpyr.module_photo");
        addMapper("com.mc.cpyr.module_phrase");
        addMapper("com.mc.cpyr.module_player");
        addMapper("com.mc.cpyr.module_mirorio");
        addMapper("com.mc.cpyr.module_wallpaper");
        addMapper("com.mc.cpyr.molule_change_background");
        addMapper("com.mc.cpyr.txapi");
        addMapper("com.mc.cpyr.wxsdk");
        addMapper("com.mc.bririnex");
        addMapper("com.vellafen.admodule");
        addMapper("com.vellafen.api");
        addMapper("com.vellafen.apiimpl.news");
        addMapper("com.vellafen.baselib");
        addMapper("com.vellafen.cleancore");
        addMapper("com.vellafen.datalib");
        addMapper("com.vellafen.openapi.nn");
        addMapper("com.vellafen.openlib");
        addMapper("com.vellafen.opensource");
        addMapper("com.vellafen.platformlib");
        addMapper("com.torvenia.module.videobox");
        addMapper("com.torvenia.qp.module_emoji");
        addMapper("com.torvenia.vest.joyvideo");
        addMapper("com.scwang.smart.drawable.middle.paint");
        addMapper("com.scwang.smart.refresh.footer.middle.classics");
        addMapper("com.scwang.smart.refresh.header.middle.classics");
        addMapper("com.scwang.smart.refresh.layout.middle.kernel");
        addMapper("com.tz.dln.h5play");
        addMapper("com.tz.gg.appproxy");
        addMapper("com.tz.gg.kits");
        addMapper("com.tz.gg.pipe");
        addMapper("com.tz.scenes");
    }
}
