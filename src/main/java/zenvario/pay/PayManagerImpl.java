/*
 * Manages the payment channels: loadConfigFiles reads XML assets to collect channel class names
 * and type values, and init then creates those channels by reflection and initializes them.
 * resolvePayType and getDefaultPayType map a requested pay type to a channel type that has
 * actually initialized. onPayFinish reports each finished order to tracking, to the payment
 * limiter and, on the UI thread, to the registered callback. init also registers a config listener
 * that, once per install, shows a device-brand-specific real-name authentication screen after a
 * configurable delay.
 */
package zenvario.pay;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.brilavan.core.kinetic.api.Constant;
import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.jni.MmChnlManager;
import com.brilavan.core.kinetic.jni.UmengNative;
import com.brilavan.pay.dialog.HuaweiAuthDialogActivity;
import com.brilavan.pay.dialog.MiAuthDialogActivity;
import com.brilavan.pay.dialog.VivoAuthDialogActivity;
import com.brilavan.pay.manager.PayManagerNative;
import com.brilavan.track.TrackManager;

import zenvario.pay.PendingOrderManager;
import sdk.R;
import sdk.core.base.common.manager.ManagerBase;
import gamesdk.platform.common.base.utils.MainThreadRunner;
import sdk.core.base.common.thread.UiThread;
import evtevel.core.manager.config.SdkManager;
import sdk.core.base.runtime.config.ConfigReader;
import gamekit.core.sdk.manager.settings.ConfigSettings;
import app.text.helpers.TextHelper;
import app.common.util.CommonUtilsKt;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class PayManagerImpl extends ManagerBase {
    public static String gameOpenActivityShown = "game_open_activity_has_show";
    /**
     * Filled only by loadConfigFiles; init turns each entry into a PayChannel, so an empty list at
     * init time means no channels are created.
     */
    public static final List<String> agentNames = new ArrayList();
    public static final List<String> appAgentNames = new ArrayList();
    /**
     * Maps each XML file's typename to its typevalue and is read back through getTypeValue.
     */
    public final HashMap<String, Integer> typeValues = new HashMap();
    public int defaultPayType = 0;
    public int defaultPayType2 = 0;
    public final List<PayChannel> channels = new ArrayList();
    public final List<SdkInitializer> initializers = new ArrayList();
    public final List<PayOrder> orders = new ArrayList();
    public static final List<String> stringList = new ArrayList();
    public final List<PayOrder> inventoryList = new ArrayList();
    public Runnable exitTask = null;
    public Runnable dismissTask = null;
    /**
     * Zero means not resolved yet, so getDefaultPayType keeps retrying resolvePayType until a
     * channel initializes.
     */
    public int calculatedDefaultPayType = 0;
    /**
     * Requested pay type fed into resolvePayType; -1 keeps getDefaultPayType from resolving
     * anything.
     */
    public int payType = -1;
    public String payChannelId = "";
    public boolean initialized = false;
    public boolean dialogShowing = false;
    public boolean paused = false;
    public PayCallback payCallback = null;
    /**
     * When above zero, onPayFinish retries a failed first-attempt order that has payAttribute 1
     * through the type-13 channel.
     */
    public int paySwitch = 0;
    public String logTag = "PayManagerImpl";
    /**
     * Set when the first brand-specific authentication screen is launched, so later matching
     * channels in the same pass launch nothing more.
     */
    public boolean authStarted = false;
    public ChannelLookup nullChannel = new ChannelLookup() {};
    public PayLimiter payLimiter = new PayLimiter();
    public ProgressDialog progressDialog = null;
    /**
     * Guards the config listener so the authentication task is scheduled at most once, even if the
     * config succeeds repeatedly.
     */
    public boolean healthAuthHandled;
    public Runnable pendingTask;

    public static PayManagerImpl getInstance() {
        return (PayManagerImpl) ManagerBase.getInstance(PayManagerImpl.class);
    }

    public Application getApplication() {
        return SdkManager.instance().application;
    }

    public Context getContext() {
        return SdkManager.instance().getContext();
    }

    /**
     * The resolved type is cached, and defaultPayType2 overrides it only while the resolved type
     * is below 10. For example, payType 2 resolves to 1 once the type-1 channel initializes; with
     * defaultPayType2 = 5 the result is 5, but a resolved 10 is returned as is.
     */
    public int getDefaultPayType() {
        int payType = this.payType;
        if (this.calculatedDefaultPayType == 0 && payType > 0) {
            this.calculatedDefaultPayType = resolvePayType(payType);
        }

        payType = this.defaultPayType2;
        if (payType != 0 && this.calculatedDefaultPayType < 10) {
            return payType;
        } else {
            return this.calculatedDefaultPayType;
        }
    }

    /**
     * Runs at most once, guarded by the synchronized flag. It needs agentNames filled by
     * loadConfigFiles beforehand.
     */
    public void init(Context appContext) {
        synchronized(this) {
            if (!this.initialized) {
                this.initialized = true;
                // load the stored monthly pay record
                this.payLimiter.prefs = getInstance().getApplication().getApplicationContext().getSharedPreferences("evtevel_pay_record", 0);
                this.payLimiter.monthPaid = this.payLimiter.prefs.getInt("Price_Month", 0);
                // The stored monthly total is loaded before any channel exists, so payments
                // recorded in onPayFinish count against the right month.
                this.payLimiter.resetMonthIfNeeded();

                // A class that fails to load or instantiate, or that is not a PayChannel, is
                // skipped silently.
                for (String agentName : agentNames) {
                    ClassLoader classLoader = this.getClass().getClassLoader();
                    try {
                        Class agentClass = classLoader.loadClass(agentName);
                        if (!PayChannel.class.isAssignableFrom(agentClass)) {
                            continue;
                        }

                        PayChannel upChannel = (PayChannel) agentClass.newInstance();
                        this.channels.add(upChannel);
                    } catch (Exception e) {
                        // agents that cannot be loaded are skipped
                    }
                }

                int hasAttributeChannel = 0;
                // Channels with payAttribute 1 are not initialized here. They remain uninitialized
                // until something such as initChannelOfType asks for them.
                for (PayChannel channel : this.channels) {
                    if (channel.getPayAttribute() != 1) {
                        this.initChannel(channel);
                        continue;
                    }
                    if (hasAttributeChannel == 0) {
                        hasAttributeChannel = 1;
                    }
                }

                PendingOrderManager.Holder.INSTANCE.checkPendingOrders();
                Context context = this.getContext();
                if (CommonUtilsKt.prefs == null) {
                    CommonUtilsKt.prefs = context.getSharedPreferences("brilavan", 0);
                }
                // Once set to true, no listener is registered, so the authentication prompt
                // appears at most once per install.
                boolean healthFlag = CommonUtilsKt.prefs.getBoolean(CommonUtilsKt.prefKey("healthFlag", "isHealthFlag"), false);
                CommonUtilsKt.logWarn(this.logTag, "isHealthFlag:" + healthFlag);
                if (!healthFlag) {
                    SdkManager.instance().addConfigListener(new SdkManager.ConfigListener() {
                        @Override
                        public void onConfigResult(Constant.CFGTYPE type, Constant.CFGCODE result) {
                            // Reacts only to a successful CTYPE_MM config result, and only the
                            // first time.
                            if (type != null && type == Constant.CFGTYPE.CTYPE_MM && result != null && result == Constant.CFGCODE.SUCCESS && !PayManagerImpl.this.healthAuthHandled) {
                                CommonUtilsKt.logWarn(PayManagerImpl.this.logTag, "type:" + type + ",result:" + result);
                                PayManagerImpl.this.healthAuthHandled = true;
                                // Delay in milliseconds before the prompt. An empty or unparseable
                                // healthAuthTime keeps the 20000 ms default.
                                int time = 20000;
                                String showTime = ConfigSettings.getInstance().getString("healthAuthTime");
                                if (!TextUtils.isEmpty(showTime)) {
                                    try {
                                        time = Integer.parseInt(showTime);
                                    } catch (Exception e) {
                                        CommonUtilsKt.logWarn(PayManagerImpl.this.logTag, TextHelper.newBuilderFromString("healthAuthTime e:").append(e.toString()).toString());
                                    }
                                }

                                // shows the real-name authentication matching the device brand
                                Runnable authTask = new Runnable() {
                                    @Override
                                    public void run() {
                                        List<PayChannel> cmpchannels = PayManagerImpl.this.channels;
                                        String healthFlagStr = MmChnlManager.getValueForKey("healthFlag");
                                        String authStr = MmChnlManager.getValueForKey("auth");
                                        CommonUtilsKt.logWarn(PayManagerImpl.this.logTag, "authKey:" + authStr + " healthKey =" + healthFlagStr);
                                        boolean needHealthAuth;
                                        PayChannel ch;

                                        // Nothing happens unless the auth key is exactly "0".
                                        if (!TextUtils.isEmpty(authStr) && authStr.equals("0")) {
                                            needHealthAuth = true;

                                            for(int i = 0; i < cmpchannels.size(); ++i) {
                                                ch = (PayChannel)cmpchannels.get(i);
                                                int payType = ch.getPayType();
                                                // Finding any channel of these four types disables
                                                // the generic fallback dialog below. A brand screen
                                                // is then launched only if healthFlag is "1", a
                                                // brand and activity exist, and no screen has
                                                // started yet.
                                                if (payType == 104 || payType == 106 || payType == 107 || payType == 113) {
                                                    needHealthAuth = false;
                                                    if (!TextUtils.isEmpty(healthFlagStr) && healthFlagStr.equals("1")) {
                                                        // Brand checks run in order on the lowercased brand,
                                                        // so the first matching substring decides. For
                                                        // example, "Xiaomi" becomes "xiaomi", matches none
                                                        // of the earlier branches, contains "mi", and gets
                                                        // MiAuthDialogActivity.
                                                        String deviceModel = Utils.get_brand().toLowerCase();
                                                        Activity currentActivity = SdkManager.instance().activity;
                                                        CommonUtilsKt.logDebugTagged(PayManagerImpl.this.logTag, " model = " + deviceModel + " activity =" + currentActivity + " started = " + PayManagerImpl.this.authStarted);
                                                        if (!TextUtils.isEmpty(deviceModel) && currentActivity != null && !PayManagerImpl.this.authStarted) {
                                                            PayManagerImpl.this.authStarted = true;
                                                            Intent intent;
                                                            if (deviceModel.contains("vivo")) {
                                                                intent = new Intent(currentActivity, VivoAuthDialogActivity.class);
                                                                currentActivity.startActivity(intent);
                                                            } else if (deviceModel.contains("huawei") || deviceModel.contains("honor") || deviceModel.contains("nova")) {
                                                                String clogin_switch = MmChnlManager.getCLogin();
                                                                // Huawei-family devices get their screen only when
                                                                // the CLogin value is "0".
                                                                if (!TextUtils.isEmpty(clogin_switch) && clogin_switch.equals("0")) {
                                                                    intent = new Intent(currentActivity, HuaweiAuthDialogActivity.class);
                                                                    currentActivity.startActivity(intent);
                                                                }
                                                            } else if (deviceModel.contains("oppo") || deviceModel.contains("oneplus") || deviceModel.contains("realme")) {
                                                                // The activity is read again, and the wait runs on a
                                                                // new thread rather than the main handler.
                                                                currentActivity = SdkManager.instance().activity;
                                                                if (currentActivity != null) {
                                                                    (new Thread(new AuthWaitRunnable(PayManagerImpl.this, currentActivity))).start();
                                                                }
                                                            } else if (!deviceModel.contains("mi") && !deviceModel.contains("redmi")) {
                                                                PayManagerImpl.this.showApproveCommonDialog();
                                                            } else {
                                                                intent = new Intent(currentActivity, MiAuthDialogActivity.class);
                                                                currentActivity.startActivity(intent);
                                                            }

                                                            // Stored once a brand branch is taken, whether or
                                                            // not that branch started a screen, so the next
                                                            // launch skips registering the listener.
                                                            CommonUtilsKt.setPrefBoolean("healthFlag", "isHealthFlag", true);
                                                        }
                                                    }
                                                }
                                            }

                                            // Reached only when no channel of the four listed
                                            // types exists; the generic dialog then shows if
                                            // healthFlag is "1".
                                            if (needHealthAuth && !TextUtils.isEmpty(healthFlagStr) && healthFlagStr.equals("1")) {
                                                PayManagerImpl.this.showApproveCommonDialog();
                                            }
                                        }

                                    }
                                };
                                // Posted to the main-thread handler, so the task touches
                                // activities on the UI thread.
                                MainThreadRunner.handler.postDelayed(authTask, (long)time);
                            }
                        }
                    });
                }

            }
        }
    }

    /**
     * Translates a requested type into a channel type and returns it only if that channel
     * initializes; otherwise it returns 0. Types 0 and 1 use defaultPayType, and 2 maps to 1, 3 to
     * 3, 4 to 5, 5 to 6, 6 to 7 and 8 to 2. Types 12 and 13 try their own target and then
     * defaultPayType. Types 7, 9, negatives and unlisted values give 0.
     */
    public int resolvePayType(int payType) {
        if (payType != 0 && 1 != payType) {
            int tstType;
            if (2 == payType) {
                tstType = 1;
                if (this.initChannelOfType(tstType)) {
                    return tstType;
                }
            } else if (3 == payType) {
                tstType = 3;
                if (this.initChannelOfType(tstType)) {
                    return tstType;
                }
            } else if (4 == payType) {
                tstType = 5;
                if (this.initChannelOfType(tstType)) {
                    return tstType;
                }
            } else if (5 == payType) {
                tstType = 6;
                if (this.initChannelOfType(tstType)) {
                    return tstType;
                }
            } else if (6 == payType) {
                tstType = 7;
                if (this.initChannelOfType(tstType)) {
                    return tstType;
                }
            } else if (8 == payType) {
                tstType = 2;
                if (this.initChannelOfType(tstType)) {
                    return tstType;
                }
            } else if (10 == payType) {
                tstType = 10;
                if (this.initChannelOfType(tstType)) {
                    return tstType;
                }
            } else if (11 == payType) {
                tstType = 11;
                if (this.initChannelOfType(tstType)) {
                    return tstType;
                }
            } else if (12 == payType) {
                tstType = this.defaultPayType2;
                if (this.initChannelOfType(tstType)) {
                    return tstType;
                }
                // fall back to the default pay type
                tstType = this.defaultPayType;
                if (this.initChannelOfType(tstType)) {
                    return tstType;
                }
            } else if (13 == payType) {
                tstType = 13;
                if (this.initChannelOfType(tstType)) {
                    return tstType;
                }
                // fall back to the default pay type
                tstType = this.defaultPayType;
                if (this.initChannelOfType(tstType)) {
                    return tstType;
                }
            } else if (14 == payType) {
                // Returns 10 without checking that any type-10 channel exists or initializes.
                return 10;
            }
        } else {
            int tstType = this.defaultPayType;
            if (this.initChannelOfType(tstType)) {
                return tstType;
            }
        }

        return 0;
    }

    public void trackPay(final PayOrder order) {
        CommonUtilsKt.logDebug("pay-manager", TextHelper.newBuilderFromString("payTJ ----  result ").append(order.payResult).toString());
        // Only a payResult of 0 is tracked. The price is in hundredths, so payPrice 650 is
        // reported as 6.5.
        if (0 == order.payResult) {
            try {
                float price = (float)order.payPrice / 100.0F;
                TrackManager.getInstance().pay(price, order.payId, order.payType);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * payTimes 1 and 2 both notify the callback on the UI thread, but only 1 also clears the
     * pending order and may retry. Any other payTimes value gets no callback. The limiter records
     * every order on the calling thread.
     */
    public void onPayFinish(final PayOrder order) {
        CommonUtilsKt.logDebug("pay-manager", "onPayFinish ---- ");
        this.trackPay(order);
        if (order.payTimes == 1) {
            UiThread.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (PayManagerImpl.this.payCallback != null) {
                        PayManagerImpl.this.payCallback.onPayResult(order);
                    }

                    // Removed after the callback, so the pending record survives until the result
                    // has been delivered.
                    PendingOrderManager.Holder.INSTANCE.removeOrder(order.tradeId);
                    if (PayManagerImpl.this.paySwitch > 0 && 0 != order.payResult && 1 == order.payAttribute) {
                        PayChannel desktopChannel = PayManagerImpl.this.findChannel(13);
                        if (desktopChannel != null && desktopChannel.isInited()) {
                            desktopChannel.pay(SdkManager.instance().getActivity(), order);
                        }
                    }

                }
            });
        } else if (order.payTimes == 2) {
            UiThread.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (PayManagerImpl.this.payCallback != null) {
                        PayManagerImpl.this.payCallback.onPayResult(order);
                    }

                }
            });
        }

        if (null != this.payLimiter) {
            this.payLimiter.recordPayment(order);
        }

    }

    /**
     * Does nothing when there is no current activity or it is finishing or destroyed.
     */
    public void showApproveCommonDialog() {
        Activity currentActivity = SdkManager.instance().activity;
        if (null != currentActivity && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
            Dialog builder = new ApproveDialog(currentActivity, R.style.wb_PayDialog);
            builder.show();
            UmengNative.event("app_frealname_authed_pop");
            Window dialogWindow = builder.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Gravity value 17 centers the dialog. The layout is changed after show(), once the
            // window exists.
            dialogWindow.setGravity(17);
            double scale;
            int width = this.getContext().getResources().getDisplayMetrics().widthPixels;
            int height = this.getContext().getResources().getDisplayMetrics().heightPixels;
            // The width is 80% of the shorter screen side, so it fits in both orientations. For
            // example, a 1080x2340 screen gives 1080 * 0.8 = 864 px.
            if (width > height) {
                scale = (double)height;
            } else {
                scale = (double)width;
            }

            lp.width = (int)(scale * 0.8D);
            // -2 is WRAP_CONTENT, so the height follows the dialog content.
            lp.height = -2;
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Rebuilds the agent lists and type map from scratch on every call, reading each .xml file in
     * the asset folder named by the wbPayFiles setting.
     */
    public final void loadConfigFiles(Context context) {
        agentNames.clear();
        appAgentNames.clear();
        this.typeValues.clear();

        // One try covers the whole loop, so an IO or parse error in one file stops the files after
        // it from being read.
        try {
            String foldName = ConfigReader.instance().getString("wbPayFiles");
            String[] files = context.getAssets().list(foldName);
            if (files != null && files.length > 0) {
                String[] arr$ = files;
                int len$ = files.length;

                for(int i$ = 0; i$ < len$; ++i$) {
                    String f = arr$[i$];
                    if (f.endsWith(".xml")) {
                        InputStream in = context.getAssets().open(foldName + "/" + f);
                        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                        DocumentBuilder builder = factory.newDocumentBuilder();
                        Document doc = builder.parse(in);
                        Element root = doc.getDocumentElement();
                        if (root != null) {
                            Element appAgentNameElement = (Element)root.getElementsByTagName("agentname").item(0);
                            // Only the first agentname element of each file counts, and duplicate
                            // names across files are added once.
                            if (appAgentNameElement != null && !agentNames.contains(appAgentNameElement.getTextContent())) {
                                agentNames.add(appAgentNameElement.getTextContent());
                            }

                            appAgentNameElement = (Element)root.getElementsByTagName("applicationagentname").item(0);
                            if (appAgentNameElement != null && !appAgentNames.contains(appAgentNameElement.getTextContent())) {
                                appAgentNames.add(appAgentNameElement.getTextContent());
                            }

                            String typeKey = "";
                            Element element = (Element)root.getElementsByTagName("typename").item(0);
                            if (element != null) {
                                typeKey = element.getTextContent();
                            }

                            // A typevalue element that is missing or empty leaves the value at 1.
                            // Non-numeric text throws NumberFormatException, which these catches
                            // do not handle.
                            int typeValue = 1;
                            element = (Element)root.getElementsByTagName("typevalue").item(0);
                            if (element != null && element.getTextContent() != null && element.getTextContent().length() > 0) {
                                typeValue = Integer.parseInt(element.getTextContent());
                            }

                            // Files without a typename add nothing to the map.
                            if (typeKey.length() > 0) {
                                this.typeValues.put(typeKey, typeValue);
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }

    }

    /**
     * An already initialized channel only re-sends its fee info to native code, with an empty
     * string until its init finishes, and then reports success.
     */
    public final boolean initChannel(PayChannel channel) {
        if (channel.isInited()) {
            if (channel.isInitFinished()) {
                PayManagerNative.nativeInsertFeeInfo(channel.getPayType(), channel.getFeeInfoString());
            } else {
                PayManagerNative.nativeInsertFeeInfo(channel.getPayType(), "");
            }

            return true;
        } else {
            // If a registered SdkInitializer owns this channel's type, the method returns false
            // without calling init. Otherwise the channel's own init result is returned.
            Iterator i$ = this.initializers.iterator();

            SdkInitializer sdkInitializer;
            do {
                if (!i$.hasNext()) {
                    return channel.init(SdkManager.instance().getContext());
                }

                sdkInitializer = (SdkInitializer)i$.next();
            } while(sdkInitializer.getChannelType() != channel.getPayType());

            return false;
        }
    }

    public int getTypeValue(String typeName) {
        // Returns 0 for unknown names or an empty map.
        return this.typeValues != null && this.typeValues.size() > 0 && this.typeValues.get(typeName) != null ? (Integer)this.typeValues.get(typeName) : 0;
    }

    /**
     * Returns the first channel with this type, or null when none matches.
     */
    public PayChannel findChannel(int type) {
        Iterator i$ = this.channels.iterator();

        PayChannel channel;
        do {
            if (!i$.hasNext()) {
                return null;
            }

            channel = (PayChannel)i$.next();
        } while(channel.getPayType() != type);

        return channel;
    }

    /**
     * Only the first channel of the type is tried. The result is false if none exists, otherwise
     * whatever initChannel returns.
     */
    public boolean initChannelOfType(int type) {
        Iterator i$ = this.channels.iterator();

        PayChannel channel;
        do {
            if (!i$.hasNext()) {
                return false;
            }

            channel = (PayChannel)i$.next();
        } while(channel.getPayType() != type);

        return this.initChannel(channel);
    }

    /**
     * Uninitialized channels never receive new intents.
     */
    public void activityOnNewIntent(Intent intent) {
        Iterator i$ = this.channels.iterator();

        while(i$.hasNext()) {
            PayChannel ch = (PayChannel)i$.next();
            if (ch.isInited()) {
                ch.onNewIntent(intent);
            }
        }

    }

    public boolean openMarket(String packageName) {
        return Utils.jumpToAppStoreAlways(SdkManager.instance().getActivity(), packageName);
    }

    public interface ChannelMarker {
    }

    public interface ChannelLookup {
    }

    public interface PayStateListener {
    }

    /**
     * onPayResult is delivered on the UI thread by onPayFinish for orders with payTimes 1 or 2.
     */
    public interface PayCallback {
        void onPayResult(PayOrder order);
        void onInitFinished(PayChannel channel);
    }

}
