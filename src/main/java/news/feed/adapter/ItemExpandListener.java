/*
 * Click listener for a news row in the ad adapter. It finds the item at the holder's current
 * layout position in the inner item adapter, marks it read and redraws only that row.
 */
package news.feed.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ad.news.model.NewsItem;

public final class ItemExpandListener implements View.OnClickListener {
    public final NewsAdAdapter.AdViewHolder holder;
    public final NewsAdAdapter adapter;

    public ItemExpandListener(NewsAdAdapter.AdViewHolder adViewHolder, NewsAdAdapter newsAdAdapter) {
        this.holder = adViewHolder;
        this.adapter = newsAdAdapter;
    }

    @Override
    public final void onClick(View view) {
        NewsAdAdapter.AdViewHolder adViewHolder = this.holder;
        NewsAdAdapter newsAdAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(adViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(newsAdAdapter, "this$1");
        // The position is read at click time, not stored when bound, so it follows a row that has
        // since moved.
        int layoutPosition = adViewHolder.getLayoutPosition();
        ((NewsItem) newsAdAdapter.getItemAdapter().getItems().get(layoutPosition)).setRead(true);
        newsAdAdapter.getItemAdapter().notifyItemChanged(layoutPosition);
    }
}
