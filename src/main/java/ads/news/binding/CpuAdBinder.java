/*
 * Binds a CPU content item from the ad SDK to the views it is shown in, once those views are
 * supplied. The root view, the click and create view lists and the origin string come from the
 * NewsViews. A new NewsAdStatusListener, built from the root view's context, that origin and the
 * stored NewsItem, receives the interaction callbacks.
 */
package ads.news.binding;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.junk.model.ResultConsumer;
import app.ad.news.model.NewsViews;
import app.ad.news.model.NewsItem;

public final class CpuAdBinder implements ResultConsumer<NewsViews> {
    public final IBasicCPUData cpuData;
    public final NewsItem item;

    public CpuAdBinder(IBasicCPUData iBasicCPUData, NewsItem newsItem) {
        this.cpuData = iBasicCPUData;
        this.item = newsItem;
    }

    @Override
    public final void accept(NewsViews views) {
        IBasicCPUData iBasicCPUData = this.cpuData;
        NewsItem item = this.item;
        Intrinsics.checkNotNullParameter(iBasicCPUData, "$it");
        Intrinsics.checkNotNullParameter(item, "$item");
        View rootView = views.getRoot();
        List<View> clickViews = views.getClickViews();
        List<View> createViews = views.getCreateViews();
        Context context = rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "views.root.context");
        String from = views.getFrom();
        // A new status listener is created on every accept call, so each binding gets its own
        // listener instance.
        iBasicCPUData.registerViewForInteraction(rootView, clickViews, createViews, new NewsAdStatusListener(context, from, item));
    }
}
