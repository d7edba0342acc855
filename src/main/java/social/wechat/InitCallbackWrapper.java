package social.wechat;

/**
 * Answers init once the WeChat config is loaded. When no asset matched (not enabled) the app is
 * registered with the loaded appId first; when one did, the caller was already answered.
 */
public class InitCallbackWrapper implements WeChatApi.InitCallback {
    public final WeChatApi api;
    public final boolean enabled;
    public final WeChatApi.InitCallback callback;

    public InitCallbackWrapper(WeChatApi api, boolean enabled, WeChatApi.InitCallback callback) {
        this.api = api;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public void onInitResult(boolean result) {
        // A failed load, or an enabled config, answers nothing here.
        if (!enabled && result) {
            api.registerApp();
            // Set only after registerApp has run.
            api.initialized = true;
            if (callback != null) {
                callback.onInitResult(true);
            }
        }
    }
}
