// Stand-in for the Bytedance content (DP) SDK's widget factory: news widgets whose fragment lists the backend stand-in's news (IDPWidget).
package com.bytedance.sdk.dp;

public class IDPWidgetFactory {
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new IDPWidget();
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new IDPWidget();
    }
}
