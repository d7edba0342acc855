package com.dn.vi.app.base.app.callback;

import android.app.Application;
import android.content.Context;

/**
 * A module's start hook. Implementations are listed in META-INF/services and found with
 * ServiceLoader; the Application runs every enabled one, by priority (highest first), at each
 * stage of its life. The modules implement the stages they need; the rest do nothing.
 */
public interface IAppCallback {

    /** Run order: a larger value runs earlier. */
    default int getPriority() { return priority(); }

    /**
     * getPriority defaults to this, so override either one. For example, priority() 5 runs before
     * a default 0.
     */
    default int priority() { return 0; }

    /** True: the creation stages run on a background thread. */
    default boolean isAsync() { return false; }

    /**
     * A disabled callback is left out of every stage.
     */
    default boolean isEnabled() { return true; }

    default boolean isMainProcessOnly() { return true; }

    // Application.attachBaseContext
    default void attachBaseContext(Application application, Context context) {}

    default void onAttach(Application application, Context context) {}

    // Application.onCreate, in this order
    default void initSdk(Application application, Context context) {}

    default void onInit(Application application) {}

    default void onCreate(Application application) {}

    default void initCore(Application application) {}

    default void onStart(Application application) {}

    default void onAppStarted(Application application) {}

    // Application.onTrimMemory / onLowMemory / onTerminate
    default void onTrimMemory(Application application, int level) {}

    default void onLevel(Application application, int level) {}

    default void onMemoryLevel(Application application, int level) {}

    default void onLowMemory(Application application) {}

    default void onTerminate(Application application) {}

    default void onStop(Application application) {}

    default void onAppExit(Application application) {}
}
