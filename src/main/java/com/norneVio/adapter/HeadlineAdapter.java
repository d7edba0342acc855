/*
 * Connects the ad SDK reached through TTAdSdk to the BaseAdapter contract, so the host can load,
 * open and close each ad type named by the type string in an ADParam. init creates five holder
 * objects that keep loaded ads, views and sizes keyed by the param id. loadAD builds an AdSlot and
 * passes the SDK a listener that is given the matching holder; openAD takes the cached entry back
 * out of that holder and shows it; closeAD removes views and entries. The "banner", "natBanner"
 * and msg-banner types request their ad at open time instead. Splash display state lives in two
 * singletons shared across calls, and openSplash starts a splash outside the ADParam flow.
 */
package com.norneVio.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.BaseAdapter;
import com.brilavan.ad.nat.NativeData;

import java.util.ArrayList;

import sdk.base.utils.common.Utils;
import sdk.core.ad.common.AdSourceInfo;
import sdk.core.ad.common.AdViewHandler;
import sdk.core.ad.common.ApiBindingFragment;
import sdk.core.ad.nat.FeedAdWrapper;
import sdk.core.ad.nat.FeedMsgView;
import sdk.core.ad.nat.NativeAdView;
import sdk.core.ad.utils.KotsHost;
import sdk.core.base.config.settings.ConfigSettings;
import sdk.core.base.util.helper.DisplayUtils;
import sdk.core.base.util.helper.MainHandler;
import sdk.core.base.util.helper.ScreenSize;
import sdk.core.base.util.image.ImageLoader;
import sdk.core.res.headline.R;
import sdk.headline.ads.AdPlayCallback;
import sdk.headline.ads.ApiBindingBinding;
import sdk.headline.ads.AppDownloadListener;
import sdk.headline.ads.BannerExpressLoadListener;
import sdk.headline.ads.ExpressAdHolder;
import sdk.headline.ads.FeedBannerLoadListener;
import sdk.headline.ads.FeedMsgCloseListener;
import sdk.headline.ads.FeedPlaqueCloseListener;
import sdk.headline.ads.FeedSplashImageCallback;
import sdk.headline.ads.FeedSplashManager;
import sdk.headline.ads.FullScreenInteractionListener;
import sdk.headline.ads.FullScreenVideoHolder;
import sdk.headline.ads.FullScreenVideoLoadListener;
import sdk.headline.ads.ItemClickListener;
import sdk.headline.ads.MagicNewUserGuideDialogBinding;
import sdk.headline.ads.NativeBannerListener;
import sdk.headline.ads.NativePlaqueCloseListener;
import sdk.headline.ads.NativePlaqueLoadListener;
import sdk.headline.ads.NativeSplashFeedListener;
import sdk.headline.ads.NativeSplashLoadListener;
import sdk.headline.ads.PlaqueDelayTask;
import sdk.headline.ads.PlaqueDislikeCallback;
import sdk.headline.ads.PlaqueLoadListener;
import sdk.headline.ads.SdkManager;
import sdk.headline.ads.SplashAdListener;
import sdk.headline.ads.SplashClickListener;
import sdk.headline.ads.SplashLoadListener;
import sdk.headline.ads.YuansAdHolder;
import sdk.headline.ads.YuansCloseClickListener;
import sdk.headline.ads.YuansDislikeCallback;
import sdk.headline.ads.YuansLoadListener;

/**
 * One instance serves every ad type. The public holder fields are passed into the listener and
 * callback objects created below, so those objects and this adapter work on the same holders and
 * maps rather than on copies of them.
 */
public class HeadlineAdapter extends BaseAdapter {


    /**
     * Returned by getName as this adapter's identifier to the base framework.
     */
    public static final String adapterName = "Headline";
    /**
     * Log tag used by every message this adapter writes. It is not final, so other code can
     * reassign it at run time.
     */
    public static String TAG = "ad-headline";
    /**
     * Express-style state: per-id maps of reward videos, splash ads, interaction ads, yuans
     * express ads and yuans wrapper layouts, plus the screen size, the yuans width, height and max
     * height, and the flag that controls the close and logo decorations.
     */
    public ExpressAdHolder expressAds;
    /**
     * Keeps loaded full-screen videos per id, together with the screen width and height that are
     * written just before each plaqueVideo request.
     */
    public FullScreenVideoHolder fullScreenVideoAds;
    /**
     * Keeps rendered yuans views per id and the width computed at load time. openAD takes the view
     * out of the map, and closeAD removes it again by id.
     */
    public YuansAdHolder yuansAds;
    /**
     * Native state: splash ads and their bitmaps per id, plaque wrappers per id, a width derived
     * from the screen, a height, and the natBanner opened flag.
     */
    public AdPlayCallback nativeAds;
    /**
     * Feed-based state for the msg type: feed entries per id, message views per id, a screen width
     * used for plaque sizing, and the banner opened flag.
     */
    public ApiBindingBinding feedMsgAds;

    @Override
    public String getName() {
        return adapterName;
    }

    /**
     * The holders are created before super.init, so they already exist when the base
     * initialization runs. Calling init a second time replaces every holder and drops all cached
     * ads. The method always reports success.
     */
    @Override
    public boolean init(Activity activity) {

        expressAds = new ExpressAdHolder();
        feedMsgAds = new ApiBindingBinding();
        fullScreenVideoAds = new FullScreenVideoHolder();
        nativeAds = new AdPlayCallback();
        yuansAds = new YuansAdHolder();
        super.init(activity);
        return true;
    }

    /**
     * Only logs, then passes the source id to SdkManager's init. No ad is requested here.
     */
    @Override
    public void loadAdSource(AdSourceInfo adSourceInfo) {
        Utils.logD(TAG, "HeadlineAdapter loadAdSource");
        SdkManager.getInstance().init(adSourceInfo.getSourceId());
    }

    @Override
    public void checkAD(ADParam adParam) {
    }

    @Override
    public void clearTimeOutAd(ADParam adParam) {
    }

    /**
     * Dispatches on the param's type string. Most branches build an AdSlot and hand the SDK a
     * listener, which reports success or failure asynchronously. An unknown type fails at once,
     * with the param's code as the first argument.
     */
    @Override
    public void loadAD(ADParam adParam) {
        //异步回调
        String type = adParam.getType();
        Utils.logD(TAG, "HeadlineAdapter loadAD type " + type);
        switch (type) {
            case "banner":
                // Banners are requested only when they are opened, so loading just marks the param
                // as loaded.
                adParam.setStatusLoadSuccess();
                break;
            case "natBanner":
                adParam.setStatusLoadSuccess();
                break;
            case "video":
                // Loading the reward video is delegated to the express holder.
                expressAds.loadVideo(adParam);
                break;
            case "natVideo":
                // natVideo does nothing, so the param's status is left unchanged.
                break;
            case "splash": {
                // Refreshes the stored screen size, because the landscape branch below reads it as
                // the accepted image size.
                expressAds.updateScreenSize();
                int orientation = ApiBindingFragment.getInstance().context.getResources().getConfiguration().orientation;
                AdSlot.Builder builder = new AdSlot.Builder().setCodeId(adParam.getCode()).setSupportDeepLink(true);
                AdSlot.Builder sizedBuilder;
                int imageWidth;
                int imageHeight;
                // Configuration orientation 2 is landscape. In that case the slot asks for images
                // at the stored screen size, for example 2340 x 1080. Any other value sends
                // orientation 1 with a fixed 1080 x 1920 image size.
                if (orientation == 2) {
                    sizedBuilder = builder.setOrientation(2);
                    imageWidth = expressAds.screenWidth;
                    imageHeight = expressAds.screenHeight;
                } else {
                    sizedBuilder = builder.setOrientation(1);
                    imageHeight = 1920;
                    imageWidth = 1080;
                }
                sizedBuilder.setImageAcceptedSize(imageWidth, imageHeight);
                AdSlot slot = builder.build();
                // The third argument passes a 5000 ms timeout to the SDK. The listener is given
                // the express holder, which is the holder that "splash" open reads from.
                TTAdSdk.getAdManager().createAdNative(ApiBindingFragment.getInstance().context)
                        .loadSplashAd(slot, new SplashAdListener(expressAds, adParam), 5000);
                break;
            }
            case "natSplash": {
                // The requested image size follows the current orientation: 1080 x 1920 in
                // portrait, 1920 x 1080 otherwise. The feed listener is given nativeAds, the same
                // holder that natSplash open reads its ad and bitmap from.
                AdSlot slot = (Utils.isPortrait(ApiBindingFragment.getInstance().context)
                        ? new AdSlot.Builder().setCodeId(adParam.getCode()).setSupportDeepLink(true)
                        .setImageAcceptedSize(1080, 1920)
                        : new AdSlot.Builder().setCodeId(adParam.getCode()).setSupportDeepLink(true)
                        .setImageAcceptedSize(1920, 1080)).build();
                TTAdSdk.getAdManager().createAdNative(ApiBindingFragment.getInstance().context)
                        .loadFeedAd(slot, new NativeSplashFeedListener(nativeAds, adParam));
                break;
            }
            case "plaque": {
                expressAds.updateScreenSize();
                Utils.logD(TAG, "HeadlineExpress      loadIntersitial ----------- " + expressAds.screenWidth);
                AdSlot.Builder builder = new AdSlot.Builder().setCodeId(adParam.getCode()).setSupportDeepLink(true);
                // Express interaction plaque: one ad with download type 0, at an accepted express
                // size of 300 x 450.
                AdSlot slot = builder.setDownloadType(0).setAdCount(1).setExpressViewAcceptedSize(300.0F, 450.0F)
                        .build();
                TTAdSdk.getAdManager().createAdNative(ApiBindingFragment.getInstance().context)
                        .loadInteractionExpressAd(slot, new PlaqueLoadListener(expressAds, adParam));
                break;
            }
            case "natPlaque": {
                Utils.logD(TAG, "HeadlineNative  load NativeIntersitial    adParam.getId:" + adParam.getId());
                ScreenSize screenSize = DisplayUtils.getScreenSize(ApiBindingFragment.getInstance().context);
                // The screen width is stored first and then capped to the screen height, so the
                // stored value is the shorter side. On a 2340 x 1080 landscape screen it becomes
                // 1080. natPlaque open later renders at 80 percent of this value.
                int width = nativeAds.width = screenSize.width;
                int height = screenSize.height;
                // 宽度不超过屏幕高度
                if (width > height) {
                    nativeAds.width = height;
                }
                // Requests native ad type 2 with a square 690 x 690 image. The listener shares
                // nativeAds with natPlaque open, which reads nativeAds.plaqueAds by id.
                AdSlot slot = new AdSlot.Builder().setCodeId(adParam.getCode()).setSupportDeepLink(true)
                        .setImageAcceptedSize(690, 690).setNativeAdType(2).build();
                TTAdSdk.getAdManager().createAdNative(ApiBindingFragment.getInstance().context)
                        .loadNativeAd(slot, new NativePlaqueLoadListener(nativeAds, adParam));
                break;
            }
            case "plaqueVideo": {
                ApiBindingFragment.getInstance().getActivity();
                ScreenSize screenSize = DisplayUtils.getScreenSize(ApiBindingFragment.getInstance().context);
                // The screen size is written into the holder first, because the slot below reads
                // it back as the accepted image size.
                fullScreenVideoAds.width = screenSize.width;
                fullScreenVideoAds.height = screenSize.height;
                Utils.logD(TAG, "HeadlinePlaqueVideo  NativeInterstitial    adParam.getId:" + adParam.getId());
                int orientation = ApiBindingFragment.getInstance().context.getResources().getConfiguration().orientation;
                // Requests two full-screen videos at the screen's pixel size, with a 500 x 500
                // express size and the slot orientation set to 2.
                AdSlot slot = new AdSlot.Builder().setCodeId(adParam.getCode()).setSupportDeepLink(true).setAdCount(2)
                        .setImageAcceptedSize(fullScreenVideoAds.width, fullScreenVideoAds.height)
                        .setExpressViewAcceptedSize(500.0F, 500.0F).setUserID("user123")
                        .setMediaExtra("media_extra").setOrientation(2).build();
                TTAdSdk.getAdManager().createAdNative(ApiBindingFragment.getInstance().context)
                        .loadFullScreenVideoAd(slot, new FullScreenVideoLoadListener(fullScreenVideoAds, adParam));
                break;
            }
            case "yuans": {
                ScreenSize screenSize = DisplayUtils.getScreenSize(ApiBindingFragment.getInstance().context);
                // As for natPlaque, the stored width ends up as the shorter screen side, for
                // example 1080 on a 2340 x 1080 screen.
                int width = yuansAds.width = screenSize.width;
                int height = screenSize.height;
                if (width > height) {
                    yuansAds.width = height;
                }
                AdSlot.Builder builder = new AdSlot.Builder().setCodeId(adParam.getCode()).setSupportDeepLink(true)
                        .setAdLoadType(TTAdLoadType.PRELOAD).setAdCount(1);
                Utils.logD("SHLogUtil",
                        KotsHost.getScreenWidthDp() + "adParam.getValue(\"width\") =" + (String) adParam.getParams().get("width"));
                // A missing or empty "width" param, or a value of 0, falls back to the screen width
                // in dp; other text that is not an integer throws.
                String widthParam = (String) adParam.getParams().get("width");
                // With a width param of "320", this gives 320 and the slot accepts 320 wide. The
                // zero case is replaced two lines below.
                int yuansWidth = widthParam == null || widthParam.isEmpty() ? 0 : Integer.valueOf(widthParam);
                Utils.getPrefInt("headline", "yuansWidth", 0);
                // The chosen width is paired with a height of 0.0F. A width param of "0" on a 360
                // dp wide screen gives an accepted size of 360 x 0.
                builder.setExpressViewAcceptedSize(yuansWidth == 0 ? KotsHost.getScreenWidthDp() : yuansWidth, 0.0F);
                AdSlot slot = builder.build();
                TTAdSdk.getAdManager().createAdNative(ApiBindingFragment.getInstance().context)
                        .loadNativeExpressAd(slot, new YuansLoadListener(yuansAds, adParam));
                break;
            }
            case "msg":
                // msg loads go through getNativeAd, which hands the param to the feed-message
                // holder. openAD later reads the result back from feedMsgAds.feedAds.
                getNativeAd(adParam);
                break;

            default:
                // Any type not listed above is reported as a load failure right away.
                adParam.setStatusLoadFail(adParam.getCode(), "未发现该类型");
        }
    }

    /**
     * Returns true while either splash singleton is marked opened. The non-short-circuit | reads
     * both flags on every call. openAD and openSplash set these flags.
     */
    @Override
    public boolean onBackPressed() {
        boolean hasOpenAd = ItemClickListener.getInstance().opened | MagicNewUserGuideDialogBinding.getInstance().opened;
        return hasOpenAd;
    }

    /**
     * Shows an ad that was loaded earlier. Branches that read a cached ad remove it by id, so a
     * second open with the same id finds nothing. Most branches also need adContainer with a
     * non-null activity.
     */
    @Override
    public void openAD(final ADParam adParam, final AdViewHandler adContainer) {
        //异步回调
        String type = adParam.getType();



        Utils.logD(TAG, "HeadlineAdapter openAD type " + type + ",openType=" + adParam.getOpenType());

        switch (type) {
            case "banner": {
                Activity activity = ApiBindingFragment.getInstance().getActivity();
                Utils.logD(TAG, "HeadlineExpress      openBanner --- " + adParam.getCode());
                // The banner is requested now, sized to the display. The display size is read
                // through the fragment's activity window, while adContainer is only checked for
                // null.
                if (adContainer != null && adContainer.getActivity() != null) {
                    ApiBindingFragment.getInstance().context.getResources().getDisplayMetrics();
                    float density = ApiBindingFragment.getInstance().context.getResources().getDisplayMetrics().density;
                    int orientation = ConfigSettings.getInstance().orientation;
                    Point point = new Point();
                    activity.getWindowManager().getDefaultDisplay().getSize(point);
                    Utils.logD(TAG, "HeadlineExpress  screenSize.x" + point.x);
                    int bannerWidth;
                    // When the configured orientation is 0, the banner spans 13/32 of the display
                    // width: 1920 px gives 1920 * 13 / 32 = 780 px. Any other value uses the full
                    // width.
                    if (orientation == 0) {
                        int x = point.x;
                        bannerWidth = x * 13 / 32;
                        Math.round(x / 6.4F / 2.0F);
                        Utils.logD(TAG, "HeadlineExpress      \u5c55\u793a\u6a2a\u5c4fbanner");
                    } else {
                        Utils.logD(TAG, "HeadlineExpress      \u5c55\u793a\u7ad6\u5c4fbanner");
                        bannerWidth = point.x;
                        Math.round(bannerWidth / 6.4F);
                    }
                    Utils.logD(TAG, "HeadlineExpress      screenWidth1 = " + bannerWidth);
                    // Converts pixels to dp. At density 3.0, 780 px gives 780 / 3 + 0.5 = 260.5,
                    // which the int cast truncates to 260. Adding 0.5 before the cast rounds to
                    // the nearest dp.
                    float scale = ApiBindingFragment.getInstance().getActivity().getResources().getDisplayMetrics().density;
                    Utils.logD(TAG, "HeadlineExpress      scale = " + scale);
                    // px 转 dp
                    int bannerWidthDp = (int) (bannerWidth / scale + 0.5F);
                    Utils.logD(TAG, "HeadlineExpress      screenWidth2 = " + bannerWidthDp);
                    // One banner is requested at the computed dp width by 55, with a 640 x 100
                    // image size. The listener is also given adContainer.
                    AdSlot slot = new AdSlot.Builder().setCodeId(adParam.getCode()).setSupportDeepLink(true)
                            .setAdCount(1).setExpressViewAcceptedSize(bannerWidthDp, 55.0F).setImageAcceptedSize(640, 100)
                            .build();
                    TTAdSdk.getAdManager().createAdNative(ApiBindingFragment.getInstance().context)
                            .loadBannerExpressAd(slot, new BannerExpressLoadListener(expressAds, adParam, adContainer));
                    break;
                }
                Utils.logD(TAG, "HeadlineExpress      Banner open failed,adContainer is null");
                // Reached only when the container or its activity is null.
                adParam.openFail("", "adContainer is null");
                break;
            }
            case "natBanner": {
                // Sets the holder's bannerOpened flag and then requests one native ad of type 1
                // with a 690 x 690 image. This branch does not check the container before the
                // request.
                nativeAds.bannerOpened = true;
                AdSlot slot = new AdSlot.Builder().setCodeId(adParam.getCode()).setAdCount(1)
                        .setSupportDeepLink(true).setImageAcceptedSize(690, 690).setNativeAdType(1).build();
                TTAdSdk.getAdManager().createAdNative(ApiBindingFragment.getInstance().context)
                        .loadNativeAd(slot, new NativeBannerListener(nativeAds, adParam, adContainer));
                break;
            }
            case "video": {
                // The reward video stays in the map after it is shown. closeAD for "video" is what
                // removes it.
                TTRewardVideoAd ad = expressAds.rewardVideoAds.get(adParam.getId());
                String logTag;
                String logMsg;
                if (ad != null) {
                    if (adContainer != null && adContainer.getActivity() != null) {
                        Utils.logI(TAG, "HeadlineExpress      openVideo : showRewardVideoAd");
                        // Both listeners are attached before showRewardVideoAd is called. The
                        // reward listener is given the holder, the param and the ad itself.
                        ad.setRewardAdInteractionListener(new RewardVideoListener(expressAds, adParam, ad));
                        ad.setDownloadListener(new AppDownloadListener());
                        ad.showRewardVideoAd(adContainer.getActivity());
                        break;
                    }
                    logTag = TAG;
                    logMsg = "HeadlineExpress      adContainer is null or activity is null";
                } else {
                    logTag = TAG;
                    logMsg = "HeadlineExpress      openVideo : mttRewardVideoAd == null  \u8bf7\u5148\u52a0\u8f7d\u5e7f\u544a";
                }
                // When the ad or the container is missing, the reason is only logged at info
                // level.
                Utils.logI(logTag, logMsg);
                break;
            }
            case "natVideo":
                break;
            case "splash": {
                if (adContainer != null && adContainer.getActivity() != null) {
                    // Looks up the loaded splash for this id in the express holder. The singleton
                    // below carries the splash layout and the active param between calls.
                    TTSplashAd ad = expressAds.splashAds.get(adParam.getId());
                    if (ad != null) {
                        ItemClickListener splash = ItemClickListener.getInstance();
                        // Before a new splash is shown, the earlier param is also marked closed.
                        // This keeps a single splash layout and a single active param in the
                        // singleton.
                        RelativeLayout splashLayout = splash.splashLayout;
                        // 移除上一次的开屏布局
                        if (splashLayout != null) {
                            ViewGroup parent = (ViewGroup) splashLayout.getParent();
                            if (parent != null) {
                                parent.removeView(splash.splashLayout);
                            }
                            splash.splashLayout = null;
                            ADParam lastParam = splash.adParam;
                            if (lastParam != null) {
                                lastParam.setStatusClosed();
                            }
                        }
                        // Fresh state for this open: the opened flag that onBackPressed reads, the
                        // new param, and a cleared click flag.
                        splash.opened = true;
                        Utils.logD(TAG, "HeadlineSplash openSplash - ad&param");
                        splash.adParam = adParam;
                        splash.clicked = false;
                        // The new layout is inflated, stored in the singleton, and added to the
                        // container under the "splash" key. Its splash_container child is then
                        // looked up from it.
                        adContainer.addADView(splash.splashLayout = (RelativeLayout) View.inflate(ApiBindingFragment.getInstance().context,
                                R.layout.activity_splash_headline, null),
                                "splash");
                        splash.splashContainer = (FrameLayout) splash.splashLayout.findViewById(R.id.splash_container);
                        splash.splashLayout.setVisibility(View.VISIBLE);
                        splash.splashContainer.setVisibility(View.VISIBLE);
                        // The layout is also recorded by param id in the singleton's splashViews.
                        splash.splashViews.put(splash.adParam.getId(), splash.splashLayout);
                        splash.showSplash(ad);
                        // The ad is removed after it is shown, so each loaded splash is shown at
                        // most once.
                        expressAds.splashAds.remove(adParam.getId());
                    }
                    break;
                }
                Utils.logD(TAG, "HeadlineExpress   Splash open failed,adContainer is null");
                adParam.openFail("", "adContainer is null");
                break;
            }
            case "natSplash": {
                if (adContainer != null && adContainer.getActivity() != null) {
                    // Both the ad and its bitmap must be cached under the id. initUi must also
                    // succeed before showAd runs; otherwise the open fails and the param is
                    // closed.
                    if (nativeAds.splashAds.get(adParam.getId()) != null
                            && nativeAds.splashBitmaps.get(adParam.getId()) != null) {
                        MagicNewUserGuideDialogBinding nativeSplash = MagicNewUserGuideDialogBinding.getInstance();
                        TTNativeAd ad = nativeAds.splashAds.get(adParam.getId());
                        Bitmap bitmap = nativeAds.splashBitmaps.get(adParam.getId());
                        if (nativeSplash.initUi(adContainer.getActivity(), adContainer)) {
                            nativeSplash.opened = true;
                            nativeSplash.adParam = adParam;
                            nativeSplash.showAd(adContainer.getActivity(), ad, bitmap);
                        } else {
                            adParam.openFail("", "init ui failed");
                            adParam.setStatusClosed();
                        }
                    }
                    // Both entries are removed whatever happened above, so each loaded ad and
                    // bitmap pair is used at most once.
                    nativeAds.splashAds.remove(adParam.getId());
                    nativeAds.splashBitmaps.remove(adParam.getId());
                    break;
                }
                Utils.logD(TAG, "HeadlineNative  Splash open failed,adContainer is null");
                adParam.openFail("", "adContainer is null");
                break;
            }
            case "plaque": {
                Utils.logD(TAG, "HeadlineExpress      openIntersitial --- ");
                TTNativeExpressAd ad = expressAds.interactionAds.get(adParam.getId());
                String error = "container is null or activity is null";
                if (ad != null) {
                    if (adContainer != null && adContainer.getActivity() != null) {
                        ad.showInteractionExpressAd(adContainer.getActivity());
                        // A PlaqueDelayTask is posted to the main handler to run 5000 ms after the
                        // ad is shown.
                        PlaqueDelayTask delayTask = new PlaqueDelayTask();
                        MainHandler.handler.postDelayed(delayTask, 5000L);
                        // The dislike callback is given the express holder and the param. The
                        // interaction ad stays in interactionAds until closeAD removes it.
                        ad.setDislikeCallback(adContainer.getActivity(),
                                new PlaqueDislikeCallback(expressAds, adParam));
                        break;
                    }
                } else {
                    // When the ad exists but the container or activity is missing, error keeps its
                    // default text.
                    error = "expressAd is null";
                }
                adParam.openFail("", error);
                break;
            }
            case "natPlaque": {
                // The wrapper is removed before any checks, so even a failed open uses it up.
                FeedAdWrapper plaqueAd = nativeAds.plaqueAds.get(adParam.getId());
                nativeAds.plaqueAds.remove(adParam.getId());
                String error = "Plaque data is null";
                if (plaqueAd != null) {
                    if (adContainer != null && adContainer.getActivity() != null) {
                        // The view is rendered at 80 percent of the stored width, so 1080 gives
                        // 864 px, using the holder's height.
                        int viewWidth = (int) (nativeAds.width * 0.8);
                        NativeAdView plaqueView = new NativeAdView(adContainer.getActivity());
                        plaqueView.render(plaqueAd, viewWidth, nativeAds.height);
                        plaqueView.setClickCloseListener(new NativePlaqueCloseListener(adParam));
                        ArrayList<View> clickViews = new ArrayList<>();
                        clickViews.add(plaqueView);
                        new FrameLayout.LayoutParams(viewWidth, nativeAds.height).gravity = 17;
                        // The whole native view is registered with the wrapper as its only
                        // clickable view. A close click goes to NativePlaqueCloseListener.
                        plaqueAd.registerView(plaqueView, clickViews, null);
                        break;
                    }
                    error = "container is null or activity is null";
                }
                adParam.openFail("", error);
                break;
            }
            case "plaqueVideo": {
                // As with the reward video, the full-screen video stays cached until closeAD for
                // "plaqueVideo" removes it.
                TTFullScreenVideoAd ad = fullScreenVideoAds.videoAds.get(adParam.getId());
                String logTag;
                String logMsg;
                if (ad != null) {
                    if (adContainer != null && adContainer.getActivity() != null) {
                        ad.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener(fullScreenVideoAds, adParam));
                        ad.showFullScreenVideoAd(adContainer.getActivity());
                        break;
                    }
                    logTag = TAG;
                    logMsg = "HeadlinePlaqueVideo  adContainer is null or activity is null";
                } else {
                    logTag = TAG;
                    logMsg = "HeadlinePlaqueVideo  openPlaqueVideo : TTFullScreenVideoAd == null  \u8bf7\u5148\u52a0\u8f7d\u5e7f\u544a";
                }
                Utils.logI(logTag, logMsg);
                break;
            }
            case "yuans": {
                if (adContainer != null && adContainer.getActivity() != null) {
                    // The dislike callback is set only when an express ad is cached under the id.
                    // The view that is displayed comes from yuansAds.
                    TTNativeExpressAd ad = expressAds.yuansExpressAds.get(adParam.getId());
                    if (ad != null) {
                        ad.setDislikeCallback(adContainer.getActivity(), new YuansDislikeCallback(expressAds, adParam));
                    }
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                    // A positive width param is used as given. "0" or a negative number falls back
                    // to the screen width, and an empty param keeps the yuansWidth from the
                    // previous open.
                    String widthValue = adParam.getValue("width");
                    if (widthValue.length() > 0) {
                        expressAds.yuansWidth = Integer.parseInt(widthValue) > 0 ? Integer.parseInt(widthValue)
                                : expressAds.screenWidth;
                    }
                    params.width = expressAds.yuansWidth;
                    String heightValue = adParam.getValue("height");
                    // Height falls back to 56 percent of the screen width, so 1080 gives 604. The
                    // result is then capped at yuansMaxHeight, unless that value is -1.
                    if (heightValue.length() > 0) {
                        expressAds.yuansHeight = Integer.parseInt(heightValue) > 0 ? Integer.parseInt(heightValue)
                                : expressAds.screenWidth * 56 / 100;
                    }
                    int viewHeight = params.height = expressAds.yuansHeight;
                    int maxHeight = expressAds.yuansMaxHeight;
                    if (maxHeight != -1 && viewHeight >= maxHeight) {
                        params.height = maxHeight;
                    }
                    // x and y must be integer strings. They become the left and top margins, and
                    // the right and bottom margins are set to -1.
                    int x = Integer.parseInt(adParam.getValue("x"));
                    int y = Integer.parseInt(adParam.getValue("y"));
                    Utils.logD(TAG, "HeadlineExpress      x=" + x + " y=" + y + " width" + expressAds.yuansWidth
                            + " height=" + expressAds.yuansHeight);
                    // All four values at -1 means no position or size was given, so the view wraps
                    // its content instead.
                    if (x == -1 && y == -1 && expressAds.yuansWidth == -1 && expressAds.yuansHeight == -1) {
                        Utils.logW(TAG, "HeadlineExpress      No param of x,y,width,height");
                        params.width = -2;
                        params.height = -2;
                    }
                    params.setMargins(x, y, -1, -1);
                    // The rendered view is taken out of the map before the null check, so a failed
                    // open still uses it up.
                    View adView = yuansAds.yuansViews.get(adParam.getId());
                    yuansAds.yuansViews.remove(adParam.getId());
                    if (adView != null) {
                        // The view is wrapped in the tt_native_m_msg layout. The ad container
                        // matches the parent's width, and the ad view is centered with gravity 17
                        // (CENTER) and wraps its height.
                        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(ApiBindingFragment.getInstance().context)
                                .inflate(R.layout.tt_native_m_msg, null);
                        FrameLayout adLayout = (FrameLayout) layout.findViewById(R.id.fl_ad_container);
                        RelativeLayout.LayoutParams adLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
                        adLayoutParams.setMargins(-1, -1, -1, -1);
                        adLayout.setLayoutParams(adLayoutParams);
                        FrameLayout.LayoutParams adViewParams = new FrameLayout.LayoutParams(-1, -2);
                        adViewParams.gravity = 17;
                        adLayout.addView(adView, adViewParams);
                        // 首次展示时添加关闭按钮和 logo
                        if (expressAds.needDecorations) {
                            ImageView closeView = new ImageView(ApiBindingFragment.getInstance().context);
                            closeView.setImageResource(R.drawable.tt_close);
                            closeView.setScaleType(ImageView.ScaleType.FIT_XY);
                            FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(
                                    Utils.dp2px(ApiBindingFragment.getInstance().context, 18.0F),
                                    Utils.dp2px(ApiBindingFragment.getInstance().context, 18.0F));
                            closeParams.topMargin = Utils.dp2px(ApiBindingFragment.getInstance().context, 3.0F);
                            closeParams.rightMargin = Utils.dp2px(ApiBindingFragment.getInstance().context, 3.0F);
                            // 53 is TOP | RIGHT, so the 18 dp square close button sits in the
                            // top-right corner with 3 dp margins. A click goes to
                            // YuansCloseClickListener with the holder and the param.
                            closeParams.gravity = 53;
                            adLayout.addView(closeView, closeParams);
                            closeView.setOnClickListener(new YuansCloseClickListener(expressAds, adParam));
                            ImageView logoView = new ImageView(ApiBindingFragment.getInstance().context);
                            logoView.setImageResource(R.drawable.tt_logo);
                            logoView.setScaleType(ImageView.ScaleType.FIT_XY);
                            FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(
                                    Utils.dp2px(ApiBindingFragment.getInstance().context, 18.0F),
                                    Utils.dp2px(ApiBindingFragment.getInstance().context, 18.0F));
                            logoParams.topMargin = Utils.dp2px(ApiBindingFragment.getInstance().context, 3.0F);
                            logoParams.rightMargin = Utils.dp2px(ApiBindingFragment.getInstance().context, 3.0F);
                            // 83 is BOTTOM | LEFT, which places the 18 dp logo in the bottom-left
                            // corner.
                            logoParams.gravity = 83;
                            adLayout.addView(logoView, logoParams);
                            // The flag is cleared after the first decorated open, so later yuans
                            // opens add neither the close button nor the logo.
                            expressAds.needDecorations = false;
                        }
                        // The wrapper goes straight into the activity's content with the computed
                        // params. It is stored by id so closeAD can remove it later.
                        adContainer.getActivity().addContentView(layout, params);
                        adParam.openSuccess();
                        expressAds.yuansLayouts.put(adParam.getId(), layout);
                        break;
                    }
                    adParam.openFail("", "Msg view is null");
                    break;
                }
                Utils.logD(TAG, "HeadlineExpress      Msg open failed,adContainer is null");
                adParam.openFail("", "adContainer is null");
                break;
            }
            case "msg":

                // For the msg type, the open type selects how the cached feed data is presented.
                switch (adParam.getOpenType()) {
                    case "msg": {
                        if (adContainer != null && adContainer.getActivity() != null) {
                            // This expects a prior load for this id; the entry is consumed. A
                            // missing entry fails the open.
                            NativeData data = feedMsgAds.feedAds.get(adParam.getId());
                            // The entry is removed before the null check below.
                            feedMsgAds.feedAds.remove(adParam.getId());
                            if (data == null) {
                                adParam.openFail("", "Msg data is null");
                                break;
                            }
                            // The message view binds the data and the param and registers itself
                            // as the only click view. It is then added to the activity's content
                            // using its own layout params.
                            FeedMsgView msgView = new FeedMsgView(ApiBindingFragment.getInstance().context);
                            msgView.bind(data, adParam);
                            msgView.setClickCloseListener(new FeedMsgCloseListener(adParam));
                            ArrayList<View> clickViews = new ArrayList<>();
                            clickViews.add(msgView);
                            data.registerView(msgView, clickViews, msgView.getLayoutParams());
                            adContainer.getActivity().addContentView(msgView, msgView.getLayoutParams());
                            adParam.openSuccess();
                            break;
                        }
                        Utils.logD(TAG, "HeadlineMessageNative    Msg open failed,adContainer is null");
                        adParam.openFail("", "adContainer is null");
                        break;
                    }
                    case "splash": {
                        if (adContainer != null && adContainer.getActivity() != null) {
                            SparseArray<FeedAdWrapper> feedAds = feedMsgAds.feedAds;
                            if (feedAds != null && feedAds.get(adParam.getId()) != null) {
                                NativeData data = feedMsgAds.feedAds.get(adParam.getId());
                                feedMsgAds.feedAds.remove(adParam.getId());
                                if (FeedSplashManager.instance == null) {
                                    new FeedSplashManager();
                                }
                                FeedSplashManager splashManager = FeedSplashManager.instance;
                                splashManager.adParam = adParam;
                                // onSelfShow is reported first. The first image of the feed data
                                // is then loaded asynchronously and handed, together with the
                                // manager, the container and the feed ad, to
                                // FeedSplashImageCallback.
                                adParam.onSelfShow();
                                TTFeedAd feedAd = (TTFeedAd) data.data;
                                ImageLoader.getInstance()
                                        .loadImage(adContainer.getActivity(), data.mImageList.get(0),
                                                new FeedSplashImageCallback(splashManager, adContainer, feedAd));
                                break;
                            }
                            adParam.openFail("", "Splash data is null");
                            break;
                        }
                        Utils.logD(TAG, "HeadlineMessageNative    Splash open failed,adContainer is null");
                        adParam.openFail("", "adContainer is null");
                        break;
                    }
                    case "plaque": {
                        if (adContainer != null && adContainer.getActivity() != null) {
                            SparseArray<FeedAdWrapper> feedAds = feedMsgAds.feedAds;
                            if (feedAds != null && feedAds.get(adParam.getId()) != null) {
                                FeedAdWrapper plaqueAd = feedMsgAds.feedAds.get(adParam.getId());
                                TTNativeAd data = (TTFeedAd) plaqueAd.data;
                                feedMsgAds.feedAds.remove(adParam.getId());
                                // The image is scaled to 90 percent of the screen width while
                                // keeping its aspect ratio. With a 1080 px screen and a 690 x 388
                                // image: 972 * 388 / 690 = 546.
                                int imageHeight = (int) (feedMsgAds.screenWidth * 0.9
                                        * data.getImageList().get(0).getHeight()
                                        / data.getImageList().get(0).getWidth());
                                int viewWidth = (int) (feedMsgAds.screenWidth * 0.9);
                                // The height adds a 52 dp strip to the scaled image height. At
                                // density 3 that is 156 + 546 = 702 px.
                                int viewHeight = Utils.dp2px(ApiBindingFragment.getInstance().context, 52.0F) + imageHeight;
                                NativeAdView plaqueView = new NativeAdView(adContainer.getActivity());
                                plaqueView.render(plaqueAd, viewWidth, viewHeight);
                                plaqueView.setClickCloseListener(new FeedPlaqueCloseListener(adParam));
                                ArrayList<View> clickViews = new ArrayList<>();
                                clickViews.add(plaqueView);
                                plaqueAd.registerView(plaqueView, clickViews, null);
                                break;
                            }
                            adParam.openFail("", "Plaque data is null");
                            break;
                        }
                        Utils.logD(TAG, "HeadlineMessageNative    Plaque open failed,adContainer is null");
                        adParam.openFail("", "adContainer is null");
                        break;
                    }
                    case "banner": {
                        if (adContainer != null && adContainer.getActivity() != null) {
                            Utils.logD(TAG, "HeadlineMessageNative    openBanner");
                            // As with natBanner, the feed banner is requested only at open time,
                            // with a 690 x 388 image. The listener is given the container.
                            feedMsgAds.bannerOpened = true;
                            AdSlot slot = new AdSlot.Builder().setCodeId(adParam.getCode())
                                    .setSupportDeepLink(true).setImageAcceptedSize(690, 388).build();
                            TTAdSdk.getAdManager().createAdNative(ApiBindingFragment.getInstance().context)
                                    .loadFeedAd(slot, new FeedBannerLoadListener(feedMsgAds, adParam, adContainer));
                            break;
                        }
                        Utils.logD(TAG, "HeadlineMessageNative    Banner open failed,adContainer is null");
                        adParam.openFail("", "adContainer is null");
                        break;
                    }
                    default:
                        // An open type not listed above fails through openFail.
                        adParam.openFail("", "没有该类型");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Synchronous teardown for each type. Some branches only drop a cached entry. The splash,
     * natSplash, plaque, natPlaque and yuans types, and the msg and plaque open types under msg,
     * also mark the param closed.
     */
    @Override
    public void closeAD(ADParam adParam) {
        //同步
        String type = adParam.getType();
        Utils.logD(TAG, "HeadlineAdapter Close type " + type + ",openType=" + adParam.getOpenType());
        switch (type) {
            case "banner":
                expressAds.closeBanner(adParam);
                break;
            case "natBanner":
                nativeAds.close(adParam);
                break;
            case "video":
                // Only the cached video is dropped here; no status is set.
                expressAds.rewardVideoAds.remove(adParam.getId());
                break;
            case "natVideo":
                break;
            case "splash":
                ItemClickListener.getInstance().closeSplash(adParam);
                adParam.setStatusClosed();
                break;
            case "natSplash":
                // If the native splash had been shown, success is reported before the splash is
                // torn down and the param is closed.
                if (MagicNewUserGuideDialogBinding.getInstance().opened) {
                    adParam.openSuccess();
                }
                MagicNewUserGuideDialogBinding.getInstance().closeSplash();
                adParam.setStatusClosed();
                break;
            case "plaque":
                expressAds.interactionAds.remove(adParam.getId());
                adParam.setStatusClosed();
                break;
            case "natPlaque":
                // natPlaque reports openSuccess only at close time, immediately followed by
                // closed.
                adParam.openSuccess();
                adParam.setStatusClosed();
                break;
            case "plaqueVideo":
                fullScreenVideoAds.videoAds.remove(adParam.getId());
                break;
            case "yuans":
                Utils.logD(TAG, "HeadlineMessageM     Msg CloseMsg");
                // Passes the rendered view and its wrapper layout to Utils.removeView and then
                // drops both map entries by id.
                Utils.removeView(yuansAds.yuansViews.get(adParam.getId()));
                yuansAds.yuansViews.remove(adParam.getId());
                Utils.removeView(expressAds.yuansLayouts.get(adParam.getId()));
                expressAds.yuansLayouts.remove(adParam.getId());
                adParam.setStatusClosed();
                break;
            case "msg":
                switch (adParam.getOpenType()) {
                    case "msg":
                        Utils.logD(TAG, "HeadlineMessageNative    Msg CloseMsg");
                        Utils.removeView(feedMsgAds.msgViews.get(adParam.getId()));
                        feedMsgAds.msgViews.remove(adParam.getId());
                        adParam.setStatusClosed();
                        break;
                    case "splash":
                        // Closing a feed splash takes no action here.
                        break;
                    case "plaque":
                        Utils.logD(TAG, "HeadlineMessageNative    Plaque closed");
                        adParam.setStatusClosed();
                        break;
                    case "banner":
                        feedMsgAds.closeBannerNative(adParam);
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 开启开屏广告；vId 为 "splash" 时使用模板开屏，否则使用原生开屏
     *
     * @param codeId 广告位 id
     * @param appId  应用 id
     * @param key    应用 key，仅用于日志
     * @param vId    开屏类型
     */
    public void openSplash(String codeId, String appId, String key, String vId) {

        // The "splash" path looks for an existing headline_splash_layout in the activity. If none
        // is found, it inflates one into the "splash" container at match-parent size, so repeated
        // calls reuse the same layout.
        if (vId.equals("splash")) {
            ItemClickListener splash = ItemClickListener.getInstance();
            Utils.logD(TAG, "HeadlineSplash openSplash - id = " + codeId + " appId = " + appId + "  appKey = " + key);
            splash.codeId = codeId;
            splash.opened = true;
            splash.clicked = false;
            if ((splash.splashLayout = (RelativeLayout) ApiBindingFragment.getInstance().getActivity()
                    .findViewById(R.id.headline_splash_layout)) == null) {
                splash.splashLayout = (RelativeLayout) View.inflate(ApiBindingFragment.getInstance().getActivity(),
                        R.layout.activity_splash_headline, null);
                ApiBindingFragment.getInstance().getContainer("splash").addView(splash.splashLayout, new ViewGroup.LayoutParams(-1, -1));
            }
            splash.splashContainer = (FrameLayout) splash.splashLayout.findViewById(R.id.splash_container);
            // The configured splash view, when one exists, is added to the container before the ad
            // request starts.
            View splashView = ConfigSettings.getInstance().getSplashView(ApiBindingFragment.getInstance().getActivity(), false);
            if (splashView != null) {
                splash.splashContainer.addView(splashView);
            }
            splash.splashContainer.setVisibility(View.VISIBLE);
            splash.splashContainer.setOnClickListener(new SplashClickListener());
            splash.splashLayout.setVisibility(View.VISIBLE);
            // SdkManager is started with the app id before the slot is built and the splash is
            // requested.
            SdkManager.getInstance().init(appId);
            Utils.logD(TAG, "HeadlineSplash HeadLineSplashActivity00000000000");
            Activity activity = ApiBindingFragment.getInstance().getActivity();
            int orientation = activity.getResources().getConfiguration().orientation;
            AdSlot.Builder builder = new AdSlot.Builder().setAdLoadType(TTAdLoadType.LOAD).setCodeId(codeId)
                    .setSupportDeepLink(true);
            // Orientation 2 is landscape and asks for 1920 x 1080 images; any other value asks for
            // 1080 x 1920. The request has a 5000 ms timeout.
            if (orientation == 2) {
                builder.setOrientation(2).setImageAcceptedSize(1920, 1080);
            } else {
                builder.setOrientation(1).setImageAcceptedSize(1080, 1920);
            }
            AdSlot slot = builder.build();
            Utils.logD(TAG, "HeadlineSplash \u5f00\u59cb\u8bf7\u6c42\u5f00\u5c4f\u5e7f\u544a");
            TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, new SplashLoadListener(splash), 5000);
        } else {
            // The native path continues only when initUi succeeds. It then needs both codeId and
            // appId to be non-empty; otherwise it finishes the splash with false and fails any
            // param already attached to the singleton.
            MagicNewUserGuideDialogBinding nativeSplash = MagicNewUserGuideDialogBinding.getInstance();
            Utils.logD("SHLogUtil", "\u5934\u6761\u5f00\u5c4f");
            if (nativeSplash.initUi(ApiBindingFragment.getInstance().getActivity(), null)) {
                nativeSplash.opened = true;
                Utils.logD(TAG, "HeadlineNativeSplash appId=" + appId + " codeId=" + codeId);
                boolean hasIds = false;
                if (codeId != null && codeId.length() != 0 && appId != null && appId.length() != 0) {
                    hasIds = true;
                } else {
                    nativeSplash.finish(false);
                }
                if (!hasIds) {
                    ADParam splashParam = nativeSplash.adParam;
                    if (splashParam != null) {
                        splashParam.openFail("", "AppId or code is empty");
                        nativeSplash.adParam.setStatusClosed();
                    }
                } else {
                    SdkManager.getInstance().init(appId);
                    Activity activity = ApiBindingFragment.getInstance().getActivity();
                    // The image size follows the singleton's portrait flag. One feed ad is
                    // requested, and the listener is given the singleton, the code id and the
                    // activity.
                    AdSlot slot = (nativeSplash.portrait
                            ? new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
                            .setImageAcceptedSize(1080, 1920)
                            : new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
                            .setImageAcceptedSize(1920, 1080)).setAdCount(1).build();
                    nativeSplash.codeId = codeId;
                    TTAdSdk.getAdManager().createAdNative(activity)
                            .loadFeedAd(slot, new NativeSplashLoadListener(nativeSplash, codeId, activity));
                }
            }
        }
    }


    /**
     * Starts a feed-message load for the param and always returns null. The loaded result is read
     * later through feedMsgAds.feedAds in openAD.
     */
    @Override
    public FeedAdWrapper getNativeAd(ADParam adParam) {
        feedMsgAds.loadMsg(adParam);
        return null;
    }


}
