// Stand-in for the Bytedance content (DP) SDK's init config, built with Builder.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    /** Result of DPSdk.init. */
    public interface InitListener {
        void onInitComplete(boolean isSuccess);
    }

    final boolean debug;
    final boolean needInitAppLog;
    final InitListener initListener;

    DPSdkConfig(Builder b) {
        debug = b.debug;
        needInitAppLog = b.needInitAppLog;
        initListener = b.initListener;
    }

    public static class Builder {
        private boolean debug;
        private boolean needInitAppLog;
        private InitListener initListener;

        public Builder debug(boolean value) { debug = value; return this; }

        public Builder needInitAppLog(boolean value) { needInitAppLog = value; return this; }

        public Builder initListener(InitListener listener) { initListener = listener; return this; }

        public DPSdkConfig build() { return new DPSdkConfig(this); }
    }
}
