/*
 * Handles the actions picked from a menu over a paged feed, choosing the work by the action
 * string. Everything it touches comes from the appInstallPopupScenes object of the
 * PlayStateCallback it holds: the pager, the item provider, the category, the ids and the host
 * context. For a dislike, ad entries go to removeItemFromFeed and video items go to
 * hideDislikedVideo, followed by an event, cache pruning and a signed request. Report opens the
 * report screen and hands over its data through static fields, copy_link puts the share link on
 * the clipboard, and privacy_setting stores the configured privacy policy.
 */
package ad.video.player;

import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPReportActivity;
import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;

import java.util.HashMap;
import java.util.List;

import app.stats.log.draw.DrawUtils;
import app.sdk.content.core.internal.model.FeedItem;
import app.sdk.content.core.internal.event.EventBuilder;
import app.sdk.content.core.internal.config.AppConfig;
import app.sdk.content.core.internal.menu.MenuCallbacks;
import app.sdk.content.core.internal.callback.ResponseListener;
import dp.sdk.util.DpUtils;
import app.sdk.content.core.internal.utils.ClipboardHelper;
import app.sdk.content.core.internal.utils.SignHelper;
import app.sdk.content.core.internal.utils.ToastHelper;
import app.sdk.content.core.internal.account.AppKeys;
import app.sdk.content.core.internal.account.TimeSource;
import app.sdk.content.core.internal.account.TokenHolder;
import app.sdk.content.core.internal.thread.TaskExecutor;
import app.sdk.content.core.internal.request.ResponseCallback;
import app.sdk.content.core.internal.response.ResponseData;
import app.sdk.content.core.internal.net.RequestBuilder;
import app.support.tools.outline.OutlineSupport;

/**
 * One instance stays bound to a single PlayStateCallback for its lifetime, because the field is
 * final and set only in the constructor.
 */
public class MenuActionHandler implements MenuCallbacks.ItemActionListener {

    public final PlayStateCallback playStateCallback;

    public MenuActionHandler(PlayStateCallback playStateCallback) {
        this.playStateCallback = playStateCallback;
    }

    @Override
    public void onItemAction(String action) {
        // Matching is exact and case-sensitive, and any unknown action reaches default and does
        // nothing; a null action makes the string switch throw NullPointerException.
        switch (action) {
            case "dislike":
                // With no connection only a tip is shown, and the dislike handling below still
                // runs.
                if (!DpUtils.isNetworkConnected(DpUtils.appContext)) {
                    // Uses the application context when the scenes object has no host context.
                    ToastHelper.showToast(playStateCallback.appInstallPopupScenes.getHostContext() == null ? DpUtils.appContext : playStateCallback.appInstallPopupScenes.getHostContext(), DpUtils.appContext.getString(R.string.ttdp_report_no_network_tip), DPToastType.NONE);
                }
                // The entry at the pager's current position is the one that gets disliked.
                Object data = playStateCallback.appInstallPopupScenes.itemProvider.get(playStateCallback.appInstallPopupScenes.viewPager.getCurrentItem());
                if (data instanceof FeedItem) {
                    FeedItem feedItem = (FeedItem) data;
                    // Ad feed items are only passed to removeItemFromFeed; no event is logged and
                    // no request is sent for them.
                    if (feedItem.isAd()) {
                        AppInstallPopupScenes.removeItemFromFeed(playStateCallback.appInstallPopupScenes);
                        break;
                    } else {
                        // A feed item that is neither an ad nor a video reaches the break without
                        // any action.
                        if (feedItem.isVideo()) {
                            AppInstallPopupScenes.hideDislikedVideo(playStateCallback.appInstallPopupScenes);
                            ToastHelper.showToast(playStateCallback.appInstallPopupScenes.getHostContext() == null ? DpUtils.appContext : playStateCallback.appInstallPopupScenes.getHostContext(), DpUtils.appContext.getString(R.string.ttdp_dislike_video), DPToastType.NONE);
                            AppInstallPopupScenes scenes = playStateCallback.appInstallPopupScenes;
                            // The category and source ids feed the DrawUtils helpers that derive
                            // the category name, enter_from, list_entrance, scene type and
                            // component type used in the event.
                            int categoryId = scenes.categoryId;
                            int sourceId = scenes.sourceId;
                            String categoryName = DrawUtils.getCategoryName(categoryId, sourceId);
                            String enterFrom = DrawUtils.getEnterFrom(feedItem, categoryId, sourceId);
                            String listEntrance = DrawUtils.getListEntrance(categoryId, sourceId);
                            // Builds an rt_dislike event from the scenes object's log category,
                            // log source and common params, then adds the item's ids and the
                            // derived names, with position fixed to detail.
                            EventBuilder eventBuilder = new EventBuilder(scenes.authorInfo.logCategory, "rt_dislike", scenes.authorInfo.logSource, scenes.authorInfo.commonParams);
                            eventBuilder.putString("category_server", feedItem.categoryServer);
                            eventBuilder.putLong("group_id", feedItem.groupId);
                            eventBuilder.putLong("item_id", feedItem.itemId);
                            eventBuilder.putInt("group_source", feedItem.groupSource);
                            eventBuilder.putString("category_name", categoryName);
                            eventBuilder.putString("position", "detail");
                            eventBuilder.putString("enter_from", enterFrom);
                            eventBuilder.putString("list_entrance", listEntrance);
                            eventBuilder.putString("scene_type", DrawUtils.getSceneType(categoryId));
                            eventBuilder.putString("component_type", DrawUtils.getComponentType(categoryId));
                            eventBuilder.send();
                            // The cached copy is pruned only when feed caching is enabled on the
                            // scenes object.
                            if (playStateCallback.appInstallPopupScenes.feedCacheEnabled) {
                                // drop the first cached entry with the same group id
                                FeedCache feedCache = FeedCache.getInstance();
                                List<FeedItem> cachedItems = feedCache.items;
                                boolean hasRemoved = false;
                                if (cachedItems != null && !cachedItems.isEmpty()) {
                                    int index = 0;
                                    // Breaking right after remove stops the for-each before its
                                    // iterator moves past the changed list, and it also limits
                                    // removal to the first match.
                                    for (FeedItem cachedItem : feedCache.items) {
                                        if (cachedItem != null && cachedItem.groupId == feedItem.groupId) {
                                            feedCache.items.remove(index);
                                            hasRemoved = true;
                                            break;
                                        }
                                        index++;
                                    }
                                }
                                // The background task runs only when an entry was actually
                                // removed, and it receives both the cache and the disliked item.
                                if (hasRemoved) {
                                    TaskExecutor.getInstance().execute(new RemoveCachedItemTask(feedCache, feedItem));
                                }
                            }
                            // Category and ids are copied into locals before the request is built.
                            String feedCategory = playStateCallback.appInstallPopupScenes.category;
                            long groupId = feedItem.groupId;
                            long itemId = feedItem.itemId;
                            ResponseListener<ResponseData> listener = new ResponseListener<ResponseData>() {
                                @Override
                                public void onSuccess(ResponseData data) {
                                    // the result is not used
                                }

                                @Override
                                public void onError(int code, String msg, ResponseData data) {
                                    // failures are ignored
                                }
                            };
                            // signed dislike report to the server
                            RequestBuilder request = new RequestBuilder();
                            // The endpoint path is built by OutlineSupport from a fresh
                            // StringBuilder.
                            request.url = OutlineSupport.appendAndBuild(new StringBuilder(), "/user/action/log/sdk/v1/");
                            request.addHeader("Content-Type", "application/json");
                            request.addHeader("Salt", SignHelper.getSalt());
                            String nonce = SignHelper.createNonce();
                            String timestamp = OutlineSupport.toTimestamp(TimeSource.timeOffset, 1000L);
                            // The signature is computed from the nonce, the secure key and the
                            // timestamp, and the same nonce and timestamp are also sent as plain
                            // params.
                            HashMap params = OutlineSupport.mapOf("signature", SignHelper.sign(nonce, AppKeys.secureKey, timestamp), "timestamp", timestamp);
                            params.put("nonce", nonce);
                            params.put("partner", AppKeys.partner);
                            // The access token is read from the TokenHolder singleton each time a
                            // dislike is sent.
                            params.put("access_token", TokenHolder.getInstance().getAccessToken());
                            params.put("sdk_version", "2.9.1.8");
                            params.put("action", "dislike");
                            params.put("category", feedCategory);
                            // type is the constant 1, id carries the group id and item_id carries
                            // the item id, each as a decimal string.
                            params.put("type", "1");
                            params.put("id", String.valueOf(groupId));
                            params.put("item_id", String.valueOf(itemId));
                            request.params = params;
                            // The response goes to the listener above, which ignores both success
                            // and error.
                            request.enqueue(new ResponseCallback(listener));
                        }
                        break;
                    }
                } else if (data instanceof AdSession2 || data instanceof LayoutIds) {
                    AppInstallPopupScenes.removeItemFromFeed(playStateCallback.appInstallPopupScenes);
                    break;
                } else {
                    // Any other entry type ends the dislike case with no effect.
                    break;
                }
            case "report":
                // 举报
                DPWidgetDrawParams drawParams = playStateCallback.appInstallPopupScenes.drawParams;
                int position = playStateCallback.appInstallPopupScenes.viewPager.getCurrentItem();
                String category = playStateCallback.appInstallPopupScenes.category;
                // The item is read at currentIndex rather than the pager position captured above,
                // and it is null when there is no provider or the entry is not a FeedItem.
                FeedItem feedItem = playStateCallback.appInstallPopupScenes.itemProvider != null && playStateCallback.appInstallPopupScenes.itemProvider.get(playStateCallback.appInstallPopupScenes.currentIndex) instanceof FeedItem ? (FeedItem) playStateCallback.appInstallPopupScenes.itemProvider.get(playStateCallback.appInstallPopupScenes.currentIndex) : null;
                // Wraps this handler as the callback object given to the report screen.
                ReportOwnerRef reportOwnerRef = new ReportOwnerRef(this);
                Intent intent = new Intent(DpUtils.appContext, DPReportActivity.class);
                // Starting an activity from the application context, which is not an activity,
                // requires FLAG_ACTIVITY_NEW_TASK on Android.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DpUtils.appContext.startActivity(intent);
                // Inputs reach the report activity through its static fields instead of intent
                // extras, and they are assigned after startActivity has returned.
                DPReportActivity.ooO0OO0O = drawParams;
                DPReportActivity.oOooooO = position;
                DPReportActivity.oOOOOooO = category;
                DPReportActivity.ooooOOo = feedItem;
                DPReportActivity.oOOO0OOO = reportOwnerRef;
                break;
            case "copy_link":
                // 复制链接
                try {
                    // Any Throwable raised while reading the entry, copying or showing the toast
                    // is swallowed, so the menu action simply does nothing.
                    Object object = playStateCallback.appInstallPopupScenes.itemProvider.get(playStateCallback.appInstallPopupScenes.viewPager.getCurrentItem());
                    if (object instanceof FeedItem) {
                        String link = ((FeedItem) object).shareLink;
                        // An empty or null share link returns at once, with no copy and no toast.
                        if (TextUtils.isEmpty(link)) {
                            return;
                        }
                        ClipboardHelper.copyText(DpUtils.appContext, link);
                        // The host context is passed here directly, without the
                        // application-context fallback used in the dislike case.
                        ToastHelper.showToast(playStateCallback.appInstallPopupScenes.getHostContext(), DpUtils.appContext.getResources().getString(R.string.ttdp_str_copy_success), DPToastType.NONE);
                    }
                } catch (Throwable e) {
                    // ignore
                }
                break;
            case "privacy_setting":
                // 隐私设置
                playStateCallback.appInstallPopupScenes.privacySetting = AppConfig.getInstance().settings.privacyPolicy;
                // Called right after the privacy policy from the AppConfig settings is stored on
                // the scenes object.
                DPPrivacySettingActivity.oo00OO0();
                break;
            default:
                break;
        }
    }
}
