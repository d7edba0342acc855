/*
 * Bridges the WeChat init result to the pay manager. On successful registration it marks the
 * manager initialized and, when a listener was given, notifies the WeChatAgent's outer listener.
 */
package app.pay.wechat;

import com.brilavan.pay.agents.WeChatAgent;

import social.wechat.WeChatApi;

public class InitCallbackAdapter implements WeChatApi.InitCallback {
	public final WeChatPayManager manager;
	public final WeChatPayManager.InitCallback listener;

	public InitCallbackAdapter(WeChatPayManager owner1, WeChatPayManager.InitCallback listener) {
		this.manager = owner1;
		this.listener = listener;
	}

	@Override
	public void onInitResult(boolean isRegApp) {
		if (isRegApp) {
			manager.initialized = true;
			if (listener != null) {
				((WeChatAgent.InitListener)listener).outer.onInitFinish();
			}
		}
	}
}
