package ads.news.binding;

import com.bytedance.sdk.dp.DPSdkConfig;

import kotlin.jvm.internal.Intrinsics;

import app.module.common.feature.log.LogUtils;
import app.module.common.feature.news.NewsLogger;

/**
 * Shared init callback that logs the outcome and publishes it to NewsTTHelper.initLiveData.
 */
public final class NewsInitListener implements DPSdkConfig.InitListener {
    public static final NewsInitListener instance = new NewsInitListener();

    @Override
    public final void onInitComplete(boolean isSuccess) {
        NewsTTHelper helper = NewsTTHelper.INSTANCE;
        LogUtils.log(NewsLogger.INSTANCE, "NewsTTHelper", Intrinsics.stringPlus("initData: isSuccess:", Boolean.valueOf(isSuccess)), null, 4, null);
        // Failure is published too, so observers receive false instead of waiting.
        NewsTTHelper.initLiveData.oOOO0OOO(Boolean.valueOf(isSuccess));
    }
}
