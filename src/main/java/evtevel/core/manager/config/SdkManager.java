/*
 * Process-wide singleton that loads the app's XML settings from assets into ConfigSettings,
 * records the purchase channel in PrefStore and fans results out to three listener lists.
 * loadConfig should run first, because getContext and readPrefsValue read the application it
 * stores. Channel updates go through setBuyChannel: it saves the ids, may report an analytics
 * event, asks the native layers to refresh, then calls every ChannelListener. A delayed
 * BuyChannelTimeoutTask, which initNetMmc or setBuyChannel may post, later calls
 * notifyResults(-1). Listeners that register late are given any state that is already known,
 * straight away.
 */
package evtevel.core.manager.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.brilavan.core.kinetic.api.Constant;
import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.config.ADConfig;
import com.brilavan.core.kinetic.jni.ADNative;
import com.brilavan.core.kinetic.jni.CoreNative;
import com.brilavan.core.kinetic.jni.UmengNative;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import gamekit.core.sdk.common.base.BaseSingleton;
import gamekit.core.sdk.common.util.PrefStore;
import gamekit.core.sdk.common.util.Decoder;
import gamekit.core.sdk.common.util.MainHandler;
import gamekit.core.sdk.manager.dialog.DialogManager;
import gamekit.core.sdk.manager.resource.ConfigPathResolver;
import gamekit.core.sdk.manager.settings.ConfigMap;
import gamekit.core.sdk.manager.settings.ConfigSettings;
import gamekit.core.sdk.manager.settings.MmConfig;
import gamekit.tools.log.debug.DebugLog;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Core SDK manager that handles initialization and callbacks.
 */
public class SdkManager extends BaseSingleton {

    /**
     * Looks the shared object up in BaseSingleton by class and casts it, so both accessors return
     * that same object.
     */
    public static SdkManager instance() {
        return (SdkManager) BaseSingleton.getInstance(SdkManager.class);
    }

    public static SdkManager getInstance() {
        return instance();
    }

    /**
     * The listener lists below hold types that differ from what their names suggest:
     * buyChannelListeners holds ConfigListener, healthListeners holds ChannelListener and
     * healthMsgListeners holds ResultListener.
     */
    public final ConfigMap configStore = new ConfigMap();
    public Application application = null;
    public Activity activity = null;
    public Activity fallbackActivity = null;
    public boolean nativeActive = false;
    public boolean initConfig = false;
    public boolean withSplashAD = false;
    public boolean noSplash = false;
    public boolean dialogShown = false;
    public ArrayList<ConfigListener> buyChannelListeners = new ArrayList<>();
    public ADConfig adConfig = null;
    public MmConfig mmRecord = null;
    public HashMap<String, String> delayMillis = null;
    public boolean companyIndex = false;
    public Vector<ChannelListener> healthListeners = new Vector<>();
    public Vector<ResultListener> healthMsgListeners = new Vector<>();
    public boolean copyrightPerson = true;

    /**
     * Prefers the current activity and falls back to fallbackActivity; the result is null when
     * neither is set.
     */
    public Activity getActivity() {
        return this.activity != null ? this.activity : this.fallbackActivity;
    }

    /**
     * Start initialization via native MMC config.
     */
    public final void initNetMmc() {
        // initConfig makes this run only once per process, even if it is called again before the
        // native side answers.
        if (!initConfig) {
            initConfig = true;
            CoreNative.nativeInitNetMMC();
            // The timeout is scheduled only when a buy channel is already known; 4000 ms later
            // BuyChannelTimeoutTask calls notifyResults(-1).
            if (!TextUtils.isEmpty(Utils.getBuyChannel())) {
                DebugLog.d("core-manager", "timeoutMMCChange ");
                BuyChannelTimeoutTask timeoutTask = new BuyChannelTimeoutTask(this);
                MainHandler.handler.postDelayed(timeoutTask, 4000L);
            }
        }
    }

    /**
     * Load configuration from SDK config file.
     */
    public void loadConfig(Application app) {
        // Saved before parsing so that getContext and readPrefsValue can use it even if parsing
        // fails.
        this.application = app;
        Utils.setContext(app);
        ConfigSettings cfg = ConfigSettings.getInstance();
        // The flag is set before parsing and cleared again if parsing throws, so a later call retries.
        if (!cfg.initialized) {
            cfg.initialized = true;
            try {
                InputStream inputStream;
                // A resolved path that is empty or unchanged means the plain asset is read
                // directly; any other path names an encoded asset that must be decoded first.
                String configPath = ConfigPathResolver.getInstance().resolvePath("ConfigEvtevel.xml");
                if (!TextUtils.isEmpty(configPath) && !configPath.equals("ConfigEvtevel.xml")) {
                    InputStream stream = app.getAssets().open(configPath);
                    InputStreamReader isReader = new InputStreamReader(stream);
                    BufferedReader bufferedReader = new BufferedReader(isReader);
                    // Lines are joined without separators, so the encoded text arrives as one
                    // unbroken string.
                    StringBuffer content = new StringBuffer();
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        }
                        content.append(line);
                    }
                    bufferedReader.close();
                    String base64Data = content.toString();
                    // Decoder is applied twice in a row: the first result is turned into a String
                    // and decoded again to get the XML bytes.
                    String decodedBase64 = new String(Decoder.decode(base64Data));
                    byte[] decoded = Decoder.decode(decodedBase64);
                    String xmlString = new String(decoded);
                    DebugLog.d("ConfigEvtevel", "config data->" + xmlString);
                    // The XML is re-encoded as UTF-8 for the parser, while the String before it
                    // was built with the platform default charset.
                    ByteArrayInputStream byteStream = new ByteArrayInputStream(xmlString.getBytes("UTF-8"));
                    inputStream = byteStream;
                } else {
                    InputStream stream2 = app.getAssets().open("ConfigEvtevel.xml");
                    inputStream = stream2;
                }
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                DocumentBuilder builder = factory.newDocumentBuilder();
                Document doc = builder.parse(inputStream);
                Element root = doc.getDocumentElement();
                if (root != null) {
                    NodeList nodeList = root.getChildNodes();
                    if (nodeList != null) {
                        for (int i = 0; i < nodeList.getLength(); i++) {
                            // Node type 1 is the DOM element type, so text and whitespace nodes
                            // between tags are skipped and only child elements become name-to-text
                            // entries.
                            if (nodeList.item(i).getNodeType() == 1) {
                                cfg.configMap.put(nodeList.item(i).getNodeName(),
                                        nodeList.item(i).getTextContent());
                            }
                        }
                    }
                    // Any value other than "landscape", in any letter case, including a missing
                    // key, gives portrait.
                    String orientation = cfg.getString("ScreenOrientation", "");
                    cfg.screenOrientation = orientation.equalsIgnoreCase("landscape")
                            ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    String debugVal = cfg.getString("Debug", "");
                    // Each boolean and int below passes its field's current value as the fallback,
                    // so a missing or unparsable key keeps the earlier default.
                    cfg.debug = cfg.getBoolean(debugVal, cfg.debug);
                    cfg.gameOpenActivity = cfg.getString("GameOpenActivity", "");
                    cfg.splashFile = cfg.getString("SplashFile", "");
                    cfg.getString("Company", "");
                    String isSdkVal = cfg.getString("IsSDK", "");
                    cfg.isSdk = cfg.getBoolean(isSdkVal, cfg.isSdk);
                    String withSplash = cfg.getString("WithSplashAD", "");
                    cfg.withSplashAd = cfg.getBoolean(withSplash, cfg.withSplashAd);
                    String noSplashVal = cfg.getString("NoSplash", "");
                    cfg.noSplash = cfg.getBoolean(noSplashVal, cfg.noSplash);
                    String blackFirstVal = cfg.getString("BlackFirst", "");
                    cfg.blackFirst = cfg.getBoolean(blackFirstVal, cfg.blackFirst);
                    String fixSpecial = cfg.getString("FixSpecialScreen", "");
                    cfg.fixSpecialScreen = cfg.getBoolean(fixSpecial, cfg.fixSpecialScreen);
                    String copyrightVal = cfg.getString("Copyright", "");
                    cfg.copyright = cfg.getBoolean(copyrightVal, cfg.copyright);
                    String autoFullScreen = cfg.getString("AutoFullScreen", "");
                    cfg.autoFullScreen = cfg.getBoolean(autoFullScreen, cfg.autoFullScreen);
                    cfg.getInt(cfg.getString("SplashTime", ""), 3000);
                    String delayTime = cfg.getString("APPDelayTime", "");
                    cfg.appDelayTime = cfg.getInt(delayTime, cfg.appDelayTime);
                    cfg.getInt(cfg.getString("DelaySplashAD", ""), 0);
                    String companyIdx = cfg.getString("CompanyIndex", "");
                    // Unlike the fields around it, companyIndex falls back to a fixed 0 rather
                    // than to its previous value.
                    cfg.companyIndex = cfg.getInt(companyIdx, 0);
                    cfg.getInt(cfg.getString("AutoProtocol", ""), -1);
                    cfg.getBoolean(cfg.getString("IgnorePermissionActivity", ""), false);
                    String healthEnable = cfg.getString("HealthEnable", "");
                    cfg.healthEnable = cfg.getBoolean(healthEnable, cfg.healthEnable);
                    String healthMsgEnable = cfg.getString("HealthMsgEnable", "");
                    cfg.healthMsgEnable = cfg.getBoolean(healthMsgEnable, cfg.healthMsgEnable);
                    // These text fields fall back to an empty string when their key is absent.
                    cfg.copyrightPerson = cfg.getString("CopyrightPerson", "");
                    cfg.copyrightNum = cfg.getString("CopyrightNum", "");
                    cfg.publicationNum = cfg.getString("PublicationNum", "");
                    cfg.publicationPerson = cfg.getString("PublicationPerson", "");
                    cfg.registeredNum = cfg.getString("RegisteredNum", "");
                    String healthColor = cfg.getString("HealthColor", "");
                    if (!TextUtils.isEmpty(healthColor)) {
                        try {
                            // Parsed as hex through a long so that eight-digit values fit; for
                            // example "FFFFFFFF" gives 4294967295, which the int cast turns into
                            // -1.
                            cfg.healthColor = (int) Long.parseLong(healthColor, 16);
                        } catch (NumberFormatException e) {
                            DebugLog.d("ConfigEvtevel", "invalid HealthColor->" + healthColor);
                            cfg.healthColor = -16777216;
                        }
                    } else {
                        cfg.healthColor = -16777216;
                    }
                    String healthBottom = cfg.getString("HealthBottom", "");
                    // A missing or unparsable HealthBottom gives -1.
                    cfg.healthBottom = cfg.getInt(healthBottom, -1);
                    String isBcVal = cfg.getString("IsBC", "");
                    cfg.isBc = cfg.getBoolean(isBcVal, cfg.isBc);
                    String adTestVal = cfg.getString("ADTest", "");
                    cfg.adTest = cfg.getBoolean(adTestVal, cfg.adTest);
                    String hideUpdate = cfg.getString("HideUpdateWin", "");
                    cfg.hideUpdateWin = cfg.getBoolean(hideUpdate, cfg.hideUpdateWin);
                    cfg.policyUrl = cfg.getString("PolicyUrl", "");
                    cfg.agreementUrl = cfg.getString("AgreementUrl", "");
                    cfg.getInt(cfg.getString("AgeLimit", ""), 0);
                    cfg.getString("AgeDes", "");
                    String permissionsVal = cfg.getString("Permissions", null);
                    if (permissionsVal != null) {
                        String permissions = cfg.getString("Permissions", "");
                        if (!TextUtils.isEmpty(permissions)) {
                            String[] permsArray = permissions.split(",");
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure in reading, decoding or parsing lands here; the fields set before
                // the failure keep their new values.
                cfg.initialized = false;
                DebugLog.d("ConfigEvtevel", "config load failed->" + e);
            }
        }
    }

    /**
     * The timeout is posted only for the first non-empty channel, when nothing was stored before.
     * For example, a first call with "abc" finds "" stored, posts the timeout, saves "abc" and
     * reports "sdk_b_ch"; a later call with "xyz" posts nothing and reports "sdk_b_ch1".
     */
    public void setBuyChannel(String channelId, String altChannel, int errorFlag) {
        DebugLog.d("core-manager", "setBuyChannel   channel :" + channelId + "  , flag = " + errorFlag);
        String existing = PrefStore.getPref("buy_channel_key", "");
        if (TextUtils.isEmpty(existing) && !TextUtils.isEmpty(channelId)) {
            DebugLog.d("core-manager", "timeoutMMCChange ");
            BuyChannelTimeoutTask timeoutTask = new BuyChannelTimeoutTask(this);
            MainHandler.handler.postDelayed(timeoutTask, 4000L);
        }
        // Empty ids never overwrite what is stored, so a call with an empty channelId keeps the
        // earlier channel.
        if (!TextUtils.isEmpty(channelId)) {
            PrefStore.setPref("buy_channel_key", channelId);
        }
        if (!TextUtils.isEmpty(altChannel)) {
            PrefStore.setPref("buy_channel_key_2", altChannel);
        }
        StringBuilder builder = new StringBuilder();
        StringBuilder msg = builder.append("setBuyChannel   channel :").append(channelId).append("  , isBC = ").append(ConfigSettings.getInstance().isBc);
        DebugLog.d("core-manager", msg.toString());
        ConfigSettings cfgSettings = ConfigSettings.getInstance();
        if (cfgSettings.isBc) {
            HashMap<String, String> eventMap = new HashMap<>();
            eventMap.put("pid", Utils.get_prjid());
            String channelPref = PrefStore.getPref("buy_channel_key", "");
            // The error flag is attached only when the stored channel is the "notMatch" marker
            // that checkBuyChannel writes.
            if (TextUtils.equals(channelPref, "notMatch")) {
                eventMap.put("error_flag", "" + errorFlag);
            }
            // The event name depends on the value stored before this call, not on the one just
            // written.
            String eventType = TextUtils.isEmpty(existing) ? "sdk_b_ch" : "sdk_b_ch1";
            UmengNative.event(eventType, eventMap);
        }
        String currentChannel = PrefStore.getPref("buy_channel_key", "");
        // Native config and ad data are refreshed only for a real channel, never for an empty
        // value or the "notMatch" marker.
        if (!TextUtils.isEmpty(currentChannel) && !TextUtils.equals(currentChannel, "notMatch")) {
            CoreNative.forceUpdateMMData();
            ADNative.forceUpdateADCfg();
        }
        for (ChannelListener listener : healthListeners) {
            if (listener != null) {
                // The stored values are read for each listener, with altChannel as the fallback
                // for both keys.
                String primary = PrefStore.getPref("buy_channel_key", altChannel);
                String secondary = PrefStore.getPref("buy_channel_key_2", altChannel);
                listener.onBuyChannel(primary, secondary);
            }
        }
    }

    /**
     * Falls back to the application when the activity is missing, destroyed or finishing; this can
     * return null if loadConfig has not run.
     */
    public Context getContext() {
        if (this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing()) {
            return this.application;
        }
        return this.activity;
    }

    /**
     * Returns the text of the first element named tagName in EvtevelPrefs.xml in the files
     * directory. A missing file, parse error or tag gives null. The application must already be
     * set by loadConfig.
     */
    public final String readPrefsValue(String tagName) {
        String root = this.application.getFilesDir().getAbsolutePath();
        String filePath = root + File.separator + "EvtevelPrefs.xml";
        File prefFile = new File(filePath);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            InputStream inputStream = new FileInputStream(prefFile);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(inputStream);
            Element root2 = doc.getDocumentElement();
            Element element = (Element) root2.getElementsByTagName(tagName).item(0);
            if (element != null) {
                return element.getTextContent();
            }
        } catch (Exception e) {}
        return null;
    }

    public void setNativeInactive() {
        // The native call is made only while nativeActive is true.
        if (nativeActive) {
            CoreNative.nativeSetActive(0);
            DebugLog.d("core-manager", "nativeSetActive :0");
        }
    }

    public interface ChannelListener {
        void onBuyChannel(String channel1, String channel2);
    }

    /**
     * A listener added after a channel is stored gets it at once, including the "notMatch" marker,
     * so it does not wait for the next setBuyChannel.
     */
    public void addBuyChannelListener(ChannelListener listener) {
        if (listener != null) {
            healthListeners.add(listener);
            if (!TextUtils.isEmpty(PrefStore.getPref("buy_channel_key", ""))) {
                String primary = PrefStore.getPref("buy_channel_key", "");
                String secondary = PrefStore.getPref("buy_channel_key_2", "");
                listener.onBuyChannel(primary, secondary);
            }
        }
    }

    public interface ResultListener {
        void onResult(int code);
    }

    /**
     * Each listener runs inside its own try, so a Throwable from one does not stop the others from
     * being called.
     */
    public final void notifyResults(int resultCode) {
        for (ResultListener listener : healthMsgListeners) {
            if (listener != null) {
                try {
                    listener.onResult(resultCode);
                } catch (Throwable e) {}
            }
        }
        // Only code 1 empties the list, so listeners stay registered after the -1 from the timeout
        // and receive later results too.
        if (resultCode == 1) {
            healthMsgListeners.clear();
        }
    }

    public interface ConfigListener {
        void onConfigResult(Constant.CFGTYPE cfgType, Constant.CFGCODE cfgCode);
    }

    /**
     * The listener is added first and then given SUCCESS for each config that has already loaded,
     * AD before MM, so a late listener misses neither.
     */
    public void addConfigListener(ConfigListener listener) {
        buyChannelListeners.add(listener);
        if (adConfig != null) {
            listener.onConfigResult(Constant.CFGTYPE.CTYPE_AD, Constant.CFGCODE.SUCCESS);
        }
        if (mmRecord != null) {
            listener.onConfigResult(Constant.CFGTYPE.CTYPE_MM, Constant.CFGCODE.SUCCESS);
        }
    }

    /**
     * Nothing is shown when no activity is available; the fourth argument passed to the dialog is
     * always empty.
     */
    public void showDialog(String title, String message) {
        if (getActivity() != null) {
            DialogManager.getInstance().show(getActivity(), title, message, "");
        }
    }

    /**
     * With no normal buy id, both channel slots are set to "notMatch". setBuyChannel then skips
     * the native refresh and, when isBc is set, adds the error flag to the event; if nothing was
     * stored before, it also posts the timeout.
     */
    public void checkBuyChannel(int flag) {
        if (TextUtils.isEmpty(Utils.getNormalBuyID())) {
            setBuyChannel("notMatch", "notMatch", flag);
        }
    }
}
