// Stand-in for the ad aggregator SDK's Java core base (gamekit.core.sdk.common.base.BaseSingleton):
// one instance per subclass, made on first request.
package gamekit.core.sdk.common.base;

import java.util.HashMap;

public class BaseSingleton {
    private static final HashMap<Class<?>, BaseSingleton> INSTANCES = new HashMap<>();

    public static synchronized BaseSingleton getInstance(Class<? extends BaseSingleton> type) {
        BaseSingleton instance = INSTANCES.get(type);
        if (instance == null) {
            try {
                java.lang.reflect.Constructor<? extends BaseSingleton> c = type.getDeclaredConstructor();
                c.setAccessible(true);
                instance = c.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + type, e);
            }
            INSTANCES.put(type, instance);
        }
        return instance;
    }
}
