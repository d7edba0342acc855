/*
 * Acts as the fragment-side callback for a draw feed screen and keeps no state of its own: it
 * reads and writes fields on the owning AppInstallPopupScenes. It classifies items for reporting,
 * swaps refreshed item references into the adapter, and sends a one-time first-draw timing event.
 * It also opens the menu dialog and the first-visit guide popup, and advances the pager.
 * reportFirstDraw relies on owner.startTime being set beforehand and clears it afterwards.
 */
package sdk.content.core.ad.video.player;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import sdk.content.core.ad.video.model.FeedItem;
import sdk.content.core.ad.video.model.ItemRef;
import sdk.content.core.ad.video.event.EventBuilder;
import sdk.content.core.ad.video.guide.DrawGuideState;
import sdk.content.core.ad.video.config.AppConfig;
import sdk.content.core.ad.video.menu.MenuCallbacks;
import sdk.content.core.ad.widget.popup.GuidePopup;
import sdk.common.report.draw.DrawUtils;

public class PlayStateCallback implements ApiBindingFragment.Callback {
    public final AppInstallPopupScenes owner;

    public PlayStateCallback(AppInstallPopupScenes owner) {
        this.owner = owner;
    }

    public Context getContext() {
        // Falls back to the application context when the owner is not attached to an activity.
        return owner.getActivity() == null ? owner.getAppContext() : owner.getActivity();
    }

    /**
     * Checks run in a fixed order. An item in cachedItems is reported as cache_video even if it is
     * also the preload item or is in outsideItems. Items flagged isOutside skip these lists
     * entirely, and non-video items give other.
     */
    public String getVideoType(FeedItem item) {
        if (item.isVideo()) {
            if (!item.isOutside) {
                if (owner.cachedItems.contains(item)) {
                    return "cache_video";
                } else if (owner.preloadItem == item) {
                    return "preload_video";
                } else if (owner.outsideItems != null && owner.outsideItems.contains(item)) {
                    return "outside_video";
                }
                return "online_video";
            }
            return "outside_video";
        }
        return "other";
    }

    /**
     * Replaces the reference on the first adapter FeedItem whose reference id equals ref.id, then
     * stops. An empty ref.id matches nothing, and any exception during the scan is swallowed.
     */
    public void updateItemRef(ItemRef ref) {
        try {
            if (owner.adapter != null) {
                int count = owner.adapter.getCount();
                for (int i = 0; i < count; ++i) {
                    Object item = owner.adapter.getItem(i);
                    if (item instanceof FeedItem) {
                        FeedItem feedItem = (FeedItem) item;
                        if (feedItem.itemRef != null && !TextUtils.isEmpty(ref.id)
                                && ref.id.equals(feedItem.itemRef.id)) {
                            feedItem.itemRef = ref;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public void reportFirstDraw(Object item) {
        // Every call that gets past this check sets playEnded, so the first-draw event is sent at
        // most once while that flag stays set.
        if (owner.playEnded) {
            return;
        }
        // Only the first page counts, and only with a positive start time. Otherwise nothing is
        // sent, but the state below is still cleared.
        if (owner.viewPager.getCurrentItem() == 0) {
            if (owner.startTime > 0) {
                // For example, a startTime of 1000 and a current time of 1750 give a duration of
                // 750 ms.
                long duration = System.currentTimeMillis() - owner.startTime;
                String videoType;
                if (item instanceof FeedItem) {
                    FeedItem feed = (FeedItem) item;
                    videoType = getVideoType(feed);
                } else {
                    videoType = "other";
                }
                // The cache reason is sent only for cached plays. Other types carry the literal
                // string null.
                String cacheReason = "cache_video".equals(videoType) ? owner.cacheReason : "null";
                if (item != null) {
                    String eventTag = owner.eventTag;
                    String channel = owner.channel;
                    int scene = owner.scene;
                    int tabIndex = owner.tabIndex;
                    Map extras = owner.playParams != null
                            ? owner.playParams.extras : null;
                    FeedItem feedItem = item instanceof FeedItem ? (FeedItem) item : null;
                    String categoryName = DrawUtils.getCategoryName(scene, tabIndex);
                    String enterFrom = DrawUtils.getEnterFrom(feedItem, scene, tabIndex);
                    String listEntrance = DrawUtils.getListEntrance(scene, tabIndex);
                    String feedType;
                    // Live takes precedence: a live FeedItem is live, otherwise a non-ad is video
                    // and an ad is ads. Any item that is not a FeedItem is also counted as ads.
                    if (item instanceof FeedItem) {
                        FeedItem feed = (FeedItem) item;
                        feedType = feed.isLive()
                                ? "live"
                                : !feed.isAd() ? "video" : "ads";
                    } else {
                        feedType = "ads";
                    }
                    EventBuilder event = new EventBuilder(eventTag, "video_play_draw_first", channel, extras);
                    // Items that are not FeedItems send 0 for group_id, item_id and group_source,
                    // and omit category_server.
                    event.putLong("group_id", item instanceof FeedItem
                            ? ((FeedItem) item).groupId : 0);
                    event.putLong("item_id", item instanceof FeedItem
                            ? ((FeedItem) item).itemId : 0);
                    event.putString("feed_type", feedType);
                    event.putInt("group_source", item instanceof FeedItem
                            ? ((FeedItem) item).groupSource : 0);
                    event.putString("category_name", categoryName);
                    event.putString("enter_from", enterFrom);
                    event.putString("position", "detail");
                    event.putLong("duration", duration);
                    event.putString("list_entrance", listEntrance);
                    event.putString("video_play_type", videoType);
                    event.putString("cache_play_reason", cacheReason);
                    event.putString("scene_type", DrawUtils.getSceneType(scene));
                    event.putString("component_type", DrawUtils
                            .getComponentType(scene));
                    if (item instanceof FeedItem) {
                        event.putString("category_server", ((FeedItem) item).categoryServer);
                    }
                    event.send();
                }
            }
        }
        owner.startTime = -1;
        owner.playEnded = true;
    }

    public void showMenu(View v, FeedItem item) {
        // Returns early while a menu is already showing, so a second tap does not open another
        // dialog.
        if (owner.menuDialog != null && owner.menuDialog.isShowing()) {
            return;
        }
        AppInstallPopupScenes owner = this.owner;
        owner.menuDialog = new MenuCallbacks(owner.getActivity());
        MenuCallbacks menuCallbacks = owner.menuDialog;
        menuCallbacks.actionHandler = new MenuActionHandler(this);
        // The menu is disabled in scene 2, and its action entry is shown only when an item was
        // given.
        menuCallbacks.setMenuEnabled(owner.scene != 2);
        owner.menuDialog.setShowAction(item != null);
        owner.menuDialog.show();
    }

    public void showGuide() {
        // scrolled is set on every call, even when no guide follows.
        owner.scrolled = true;
        if (owner.viewPager != null && owner.viewPager.getCurrentItem() == 0) {
            if (!owner.canShowGuide()) {
                return;
            }
            DrawGuideState guideState = DrawGuideState.getInstance();
            boolean hasDrawVideo = guideState.hasDrawVideo;
            // The flag is stored before the drawParams check. A first visit with mIsShowGuide off
            // therefore still marks the guide as seen, and later calls return at the hasDrawVideo
            // check.
            if (!hasDrawVideo) {
                // Remember that the guide has been shown once.
                guideState.hasDrawVideo = true;
                guideState.store.preferences.edit().putBoolean("has_draw_video", true).apply();
            }
            // Uses the value read before the update, so only a call that found the flag false gets
            // past here.
            if (hasDrawVideo) {
                return;
            }
            if (owner.drawParams != null && !owner.drawParams.mIsShowGuide) {
                return;
            }
            try {
                // A popup is created at most once per owner, and failures during creation or show
                // are swallowed.
                if (owner.guidePopup == null) {
                    AppInstallPopupScenes owner = this.owner;
                    owner.guidePopup = new GuidePopup(owner.getAppContext());
                    owner.guidePopup.setListener(new OwnerRef(this));
                    owner.guidePopup.show(true, (ViewGroup) owner.adContainer);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    public void autoNext(boolean immediate) {
        if (owner.pendingPlay != null) {
            return;
        }
        if (owner.guide != null && owner.guideReady) {
            return;
        }
        if (owner.menuDialog != null && owner.menuDialog.isShowing()) {
            return;
        }
        if (owner.isReleased) {
            return;
        }
        // Without immediate, the pager advances only when the configured scrollMode is 1.
        if (immediate || AppConfig.getInstance().settings.scrollMode == 1) {
            if (owner.viewPager != null && owner.viewPager.getAdapter() != null) {
                int count = owner.viewPager.getAdapter().oOO0O();
                int next = owner.viewPager.getCurrentItem() + 1;
                // next is compared with the adapter's oOO0O() value, so nothing happens at the
                // end. For example, current item 4 with a value of 5 gives next 5, which is not
                // less than 5.
                if (next < count) {
                    owner.viewPager.ooO0OO0O(next, true);
                }
            }
        }
    }
}
