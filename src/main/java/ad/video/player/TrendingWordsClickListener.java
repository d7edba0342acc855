/*
 * Handles a tap on a feed item's trending words. It opens search through the search activity's
 * static entry, passing the word id, page title, group id, words content and routing fields
 * derived from the holder's tab type and position. It then sends a "trending_words_click" event
 * carrying the same values. Everything is read from the holder at click time.
 */
package ad.video.player;

import android.view.View;

import com.bytedance.sdk.dp.act.DPSearchActivity;

import dpsdk.core.content.component.feed.event.EventBuilder;
import dpsdk.core.content.component.feed.model.FeedItem;
import dpsdk.utils.common.report.DrawUtils;

public class TrendingWordsClickListener implements View.OnClickListener {
    public final DrawItemHolder holder;

    public TrendingWordsClickListener(DrawItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // holder.feedItem is dereferenced without a null check, so the holder must have a feed
        // item whenever this view can be clicked.
        FeedItem item = holder.feedItem;
        String wordId = item.wordId;
        String pageTitle = holder.pageTitle;
        String enterFrom = DrawUtils.getEnterFrom(item, holder.tabType, holder.position);
        FeedItem feedItem = holder.feedItem;
        // Search is opened before the event is built, and the group type is the fixed
        // "short_video" in both the search call and the event.
        DPSearchActivity.oO000oO0(wordId, pageTitle, enterFrom, feedItem.groupId, feedItem.wordsContent, "short_video", holder.eventPage, DrawUtils.getCategoryName(holder.tabType, holder.position), DrawUtils.getSceneType(holder.tabType), DrawUtils.getComponentType(holder.tabType), holder.extraParams);
        // The event tag here is the holder's page title, whereas the author listener uses the
        // author info's tag.
        EventBuilder event = new EventBuilder(holder.pageTitle, "trending_words_click", holder.eventPage, holder.extraParams);
        event.addLong("group_id", holder.feedItem.groupId);
        event.addString("category_server", holder.feedItem.categoryServer);
        event.addString("category_name", DrawUtils.getCategoryName(holder.tabType, holder.position));
        // enter_from is computed again from the same arguments used for the search call above.
        event.addString("enter_from", DrawUtils.getEnterFrom(holder.feedItem, holder.tabType, holder.position));
        event.addString("words_content", holder.feedItem.wordsContent);
        event.addString("group_type", "short_video");
        event.addString("scene_type", DrawUtils.getSceneType(holder.tabType));
        event.addString("component_type", DrawUtils.getComponentType(holder.tabType));
        event.send();
    }
}
