/*
 * Declares the contract the feed's adapter side fulfils: item access by position and count, load
 * results, refresh and load-more flags, and a timestamp.
 */
package sdk.content.core.ad.video.player;

import java.util.List;

import sdk.content.core.ad.video.api.ApiBase;

public interface ApiBindingBinding extends ApiBase {
    Object getItem(int position);

    void onDataLoaded(int method, boolean success, boolean hasError, List dataList);

    void setRefreshing(boolean refreshing);

    void setLoadingMore(boolean loadingMore);

    long getTimestamp();

    int getCount();
}
