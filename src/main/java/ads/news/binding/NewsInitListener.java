/*
 * Callback for the content SDK's initialization: a single shared instance logs the success flag
 * and pushes it into NewsTTHelper.initLiveData, so observers of that data learn whether
 * initialization succeeded.
 */
package ads.news.binding;

import com.bytedance.sdk.dp.DPSdkConfig;

import kotlin.jvm.internal.Intrinsics;

import app.ad.news.NewsLogger;

public final class NewsInitListener implements DPSdkConfig.InitListener {
    public static final NewsInitListener instance = new NewsInitListener();

    @Override
    public final void onInitComplete(boolean isSuccess) {
        NewsTTHelper helper = NewsTTHelper.INSTANCE;
        NewsLogger.INSTANCE.info("NewsTTHelper", Intrinsics.stringPlus("initData: isSuccess:", Boolean.valueOf(isSuccess)), null);
        NewsTTHelper.initLiveData.update(Boolean.valueOf(isSuccess));
    }
}
