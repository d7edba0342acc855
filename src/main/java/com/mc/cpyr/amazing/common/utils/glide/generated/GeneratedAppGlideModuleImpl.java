package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.bumptech.glide.module.AppGlideModule;
import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's AppGlideModule: Glide finds this class by
 * name. It hands Glide the GlideRequests factory and passes the option and registry calls on to
 * the app's module (com.mc.cpyr.amazing.common.utils.glide.GlideModuleDelegate), looked up by name.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Looked up by name: renaming or moving the class needs this string changed, or the module is
     * null.
     */
    private static final String APP_MODULE = "com.mc.cpyr.amazing.common.utils.glide.GlideModuleDelegate";

    private final AppGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        AppGlideModule module;
        try {
            module = (AppGlideModule) Class.forName(APP_MODULE).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            // Without the module, Glide runs with its defaults; its options and components are
            // skipped quietly.
            module = null;
        }
        appGlideModule = module;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        if (appGlideModule != null) {
            appGlideModule.applyOptions(context, builder);
        }
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        if (appGlideModule != null) {
            appGlideModule.registerComponents(context, glide, registry);
        }
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Glide then reads no GlideModules from the manifest; only this module's settings apply.
        return false;
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    @NonNull
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        // This is what makes Glide.with hand back GlideRequests, the type GlideApp casts to.
        return new GeneratedRequestManagerFactory();
    }
}
