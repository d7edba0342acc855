// Stand-in for the game SDK's manager base (sdk.core.base.common.manager.ManagerBase): one instance
// per manager class, made on first request.
package sdk.core.base.common.manager;

import java.util.HashMap;

public abstract class ManagerBase {
    private static final HashMap<Class<?>, ManagerBase> INSTANCES = new HashMap<>();

    public static synchronized ManagerBase getInstance(Class<? extends ManagerBase> type) {
        ManagerBase instance = INSTANCES.get(type);
        if (instance == null) {
            try {
                instance = type.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            INSTANCES.put(type, instance);
        }
        return instance;
    }
}
