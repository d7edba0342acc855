/*
 * Handles a tap on an author name in a feed item. It may send a username-click event, passes the
 * tap to the holder's shared item-click handling, tells the host's optional listener the group id
 * and category name, and then sends an avatar-click event with the full set of routing fields.
 * Author info, feed item, tab type and position are read from the holder at click time. The item
 * given to the constructor is only passed to the shared click handler.
 */
package ad.video.player;

import android.view.View;

import java.util.HashMap;
import java.util.Objects;

import dpsdk.core.content.component.feed.event.EventBuilder;
import dpsdk.core.content.component.feed.model.FeedItem;
import dpsdk.log.util.text.LogHelper;
import dpsdk.utils.common.report.DrawUtils;

public class AuthorClickListener implements View.OnClickListener {
    public final DrawItemHolder holder;
    public final FeedItem item;

    public AuthorClickListener(DrawItemHolder holder, FeedItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        AuthorInfo authorInfo;
        // The first event is sent only while the holder is attached; the avatar event below has no
        // such check and is sent whenever a feed item is present.
        if (holder.isAttached()) {
            authorInfo = holder.authorInfo;
            FeedItem feedItem = holder.feedItem;
            // requireNonNull throws NullPointerException when the holder has no author info, which
            // stops the click before the shared handler runs.
            Objects.requireNonNull(authorInfo);
            if (feedItem != null) {
                EventBuilder event = new EventBuilder(authorInfo.eventTag, "ringtonge_username_click", authorInfo.eventPage, authorInfo.extraParams);
                event.addString("category_server", feedItem.categoryServer);
                event.addLong("group_id", feedItem.groupId);
                event.addLong("item_id", feedItem.itemId);
                event.addInt("group_source", feedItem.groupSource);
                event.send();
            }
        }
        // Shared click handling runs whether or not the holder is attached, and uses the item
        // captured at construction rather than holder.feedItem.
        DrawItemHolder.onItemClick(holder, v, item);
        // The callback fires only when draw params, their listener and the current feed item are
        // all non-null; if any is missing it is skipped without notice.
        if (!(holder.drawParams == null || holder.drawParams.mListener == null || holder.feedItem == null)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", holder.feedItem.groupId);
            map.put("category_name", DrawUtils.getCategoryName(holder.tabType, holder.position));
            holder.drawParams.mListener.onDPClickAuthorName(map);
            LogHelper.appendAndLog(map, new StringBuilder().append("onDPClickAuthorName map = "), "DrawHolder", null);
        }
        // Fields are read from the holder again after the shared handler and listener have run, so
        // the avatar event reports whatever state the holder has at that point.
        authorInfo = holder.authorInfo;
        FeedItem feedItem = holder.feedItem;
        int tabType = holder.tabType;
        int position = holder.position;
        // Unlike the check above, this one also runs when the holder is detached, so a missing
        // author info throws here.
        Objects.requireNonNull(authorInfo);
        if (feedItem != null) {
            String categoryName = DrawUtils.getCategoryName(tabType, position);
            String enterFrom = DrawUtils.getEnterFrom(feedItem, tabType, position);
            String listEntrance = DrawUtils.getListEntrance(tabType, position);
            EventBuilder event = new EventBuilder(authorInfo.eventTag, "rt_click_avatar_id", authorInfo.eventPage, authorInfo.extraParams);
            event.addString("category_server", feedItem.categoryServer);
            event.addLong("group_id", feedItem.groupId);
            event.addLong("item_id", feedItem.itemId);
            event.addInt("group_source", feedItem.groupSource);
            event.addString("enter_from", enterFrom);
            event.addString("category_name", categoryName);
            // position is the fixed string "detail"; holder.position only feeds the category,
            // enter-from and list-entrance helpers.
            event.addString("position", "detail");
            event.addString("list_entrance", listEntrance);
            event.addString("scene_type", DrawUtils.getSceneType(tabType));
            event.addString("component_type", DrawUtils.getComponentType(tabType));
            event.send();
        }
    }
}
