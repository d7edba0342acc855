/*
 * Handles the result of a first-page or refresh load of the hot news feed. It stops the refresh
 * spinner first. On success with items it moves the first type-1 item to the top, attaches the
 * feed adapter if none is set, closes the ad sources held by the current ad entries, and replaces
 * the adapter data with the list returned by the view model's insertAdItems. Empty or failed
 * results show the empty view only when the adapter holds no items, and the view model's news
 * listener, if set, is always told whether the load succeeded.
 */
package app.apibinding.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ad.impl.AdSession2.AdContainerCallback;
import sdk.feature.base.log.config.Logs;
import app.ad.news.model.NewsItem;
import app.ad.news.model.NewsListener;
import ad.log.Logger;
import app.junk.model.LiveDataResponse;
import app.apibinding.databinding.FragmentApiBindingBinding;
import app.news.model.NativeAdEntity;
import app.text.helpers.TextHelper;

import kotlin.collections.CollectionsKt;

/**
 * 监听异步数据填充结果
 */
public final class ApiDataObserver implements Observer {
    public final HotNewsFragment fragment;

    public ApiDataObserver(HotNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The cast assumes every value posted to the observed LiveData is a LiveDataResponse.
        LiveDataResponse response = (LiveDataResponse) o;
        ((FragmentApiBindingBinding) fragment.getBinding()).refreshLayout.setRefreshing(false);
        if (response.isSuccess()) {
            Collection list = (List) response.getData();
            if (list != null && !list.isEmpty()) {
                List renderList = CollectionsKt.toMutableList(list);
                // Kotlin's toMutableList builds a new ArrayList, so the swap below reorders a copy
                // and leaves the response data unchanged.
                ArrayList items = (ArrayList) renderList;
                // 将第一条 type 为 1 的条目与首条交换位置
                NewsItem firstItem = null;
                int index = 0;
                for (int i = 0; i < items.size(); i++) {
                    NewsItem item = (NewsItem) items.get(i);
                    if (item.getType() == 1) {
                        firstItem = item;
                        index = i;
                        break;
                    }
                }
                // For item types [0, 2, 1, 1], index 2 is found and swapped with the head, giving
                // [1, 2, 0, 1]; if the head is already type 1, index stays 0 and nothing moves.
                if (firstItem != null && index > 0) {
                    items.set(index, items.get(0));
                    items.set(0, firstItem);
                }
                Logs.logger.info("ApiBindingFragment", "setAdapter: ", null);
                // The adapter is attached only once, on the first successful load, and is reused
                // by later refreshes.
                if (((FragmentApiBindingBinding) fragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((FragmentApiBindingBinding) fragment.getBinding()).recyclerView.setAdapter(fragment.getFeedAdapter());
                }
                // 释放旧数据中广告条目持有的广告资源
                for (Object item : fragment.getFeedAdapter().getItems()) {
                    // Only ad entries hold ad sources, and entries whose source is null are
                    // skipped.
                    if (item instanceof NativeAdEntity) {
                        AdContainerCallback adSource = ((NativeAdEntity) item).getAdSource();
                        if (adSource == null) {
                            continue;
                        }
                        adSource.close();
                    }
                }
                // The sources must be closed before setNewData, because afterwards the old entries
                // can no longer be reached through getItems.
                fragment.getFeedAdapter().setNewData(
                        fragment.getViewModel().insertAdItems(true, renderList));
            } else if (fragment.getFeedAdapter().getItems().isEmpty()) {
                ((FragmentApiBindingBinding) fragment.getBinding()).emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            Logs.logger.info("ApiBindingFragment",
                    TextHelper.newStringBuilder("refreshEnd, code:").append(response.getCode())
                            .append(" msg:").append((Object) response.getMsg()).toString(), null);
            // The empty view appears only if nothing is already displayed, so a failed refresh
            // keeps the earlier content visible.
            if (fragment.getFeedAdapter().getItems().isEmpty()) {
                ((FragmentApiBindingBinding) fragment.getBinding()).emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        }
        //初始化结果回调 成功失败都会回调
        NewsListener resultListener = fragment.getViewModel().getNewsListener();
        if (resultListener != null) {
            resultListener.onVisibilityChanged(response.isSuccess());
        }
    }
}
