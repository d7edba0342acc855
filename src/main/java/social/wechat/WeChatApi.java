/*
 * Loads WeChat app credentials and uses them to register with the WeChat OpenSDK, to gate login
 * and sharing, and to send auth and share requests. init creates the IWXAPI and looks for a
 * bundled XML asset that matches the package name, then initGetWXInfo either parses a config
 * cached in shared preferences or downloads one on a background thread with fetchWxConfig.
 * parseConfig copies the five credential values into static fields, moves initState to 2 and
 * drains the queued InitCallbacks on the main thread. login either reuses an unexpired token or
 * sends a SendAuth request; AccessTokenTask exchanges the auth code for a token and reports to the
 * stored LoginListener. sendMediaMessage shrinks a thumbnail to about 32 KB before sending a share
 * request.
 */
package social.wechat;

import static app.common.util.CommonUtilsKt.logDebug;
import static app.common.util.CommonUtilsKt.logDebugTagged;
import static app.common.util.CommonUtilsKt.toEncodedString;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Xml;

import evtevel.core.manager.config.SdkManager;
import sdk.core.base.util.http.HttpClient;
import gamesdk.platform.common.base.utils.MainThreadRunner;
import sdk.core.social.SocialResult;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.social.wechat.WeChatLoginAccessTokenResult;
import com.brilavan.social.wechat.WeChatSocialAgent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlPullParser;

public final class WeChatApi {
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    public static WeChatApi instance;
    public IWXAPI wxApi;

    /**
     * Static credentials shared by every instance and empty until filled: parseConfig sets all
     * five, and init can set appId and appSecret from an asset. registerApp, sendAuthRequest,
     * AccessTokenTask and sendMediaMessage read them.
     */
    public static String apiKey = "";
    public static String appSecret = "";
    public static String appId = "";
    public static String notifyUrl = "";
    public static String mchId = "";

    public static WeChatApi getInstance() {
        if (WeChatApi.instance == null) {
            WeChatApi.instance = new WeChatApi();
        }
        return WeChatApi.instance;
    }

    /**
     * The token counts as live while the elapsed milliseconds are below expiresIn seconds times
     * 1000. For example, expiresIn 7200 gives 7,200,000 ms, so this returns true until two hours
     * after lastSuccessTime.
     */
    public boolean isLoggedIn() {
        LoginResult loginResult = this.loginResult;
        if (loginResult != null) {
            WeChatLoginAccessTokenResult tokenResult = loginResult.tokenResult;
            if (tokenResult.state == 1
                    && System.currentTimeMillis() - tokenResult.lastSuccessTime < tokenResult.expiresIn * 1000) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaced only by a successful AccessTokenTask, and reused by login for quick login.
     */
    public LoginResult loginResult = null;
    public PendingCallback pendingCallback = null;
    /**
     * Set on every login call; AccessTokenTask.onPostExecute reports to it, so login must run
     * before that task finishes.
     */
    public LoginListener loginListener = null;
    public ShareCheckCallback shareListener = null;

    public boolean initialized = false;
    /**
     * Moves from 0 to 1 in initGetWXInfo, and to 2 only in parseConfig when all five credential
     * keys are present.
     */
    public int initState = 0; // 0 未初始化，1 拉取中，2 已完成
    /**
     * Holds the first caller's callback and any that arrive while state is 1. parseConfig empties
     * the list on the main thread.
     */
    public List<InitCallback> pendingInitCallbacks = new ArrayList<>();

    /**
     * Flattens a one-level XML reply into a tag-to-text map; for example,
     * <xml><resultCode>0</resultCode><appid>A</appid></xml> gives {resultCode=0, appid=A}. It
     * returns true whenever resultCode parses to 0, even if some keys are absent, but it stores
     * credentials only when all five are present. Returns false on a parse error or a nonzero
     * code.
     */
    public final boolean parseConfig(String configString) {
        boolean ret = false;
        String errcode = null;
        String appId = null;
        String mchId = null;
        String apiKey = null;
        String appSecret = null;
        String notifyUrl = null;
        Map<String, String> xml = null;
        try {
            xml = new HashMap<String, String>();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(configString));
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String name = parser.getName();
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        if (!"xml".equals(name)) {
                            // The parser has already advanced to the text event here, so the
                            // continue below skips the outer next(), which would otherwise step
                            // past the element's end tag.
                            eventType = parser.next();
                            if (eventType == XmlPullParser.TEXT) {
                                String key = name;
                                String value = parser.getText();
                                if (value != null) {
                                    xml.put(key, value);
                                }
                            }
                            continue;
                        }
                        break;
                    case XmlPullParser.END_TAG:

                        break;
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            // Any parse failure discards the partial map, so the method returns false and changes
            // no state.
            Log.e("orion", e.toString());
            xml = null;
        }
        if (xml == null) {
            xml = null;
        } else {
            errcode = xml.get("resultCode");
        }
        if (errcode != null) {
            // parseInt sits outside the try, so a non-numeric resultCode throws
            // NumberFormatException to the caller.
            int result = Integer.parseInt(errcode);
            if (result == 0) {
                appId = xml.get("appid");
                mchId = xml.get("mchid");
                apiKey = xml.get("apikey");
                appSecret = xml.get("appsecret");
                notifyUrl = xml.get("notifyurl");
                // If any value is missing, nothing is stored, initState stays as it was, and
                // queued callbacks keep waiting, yet the method still returns true.
                if (appId == null || mchId == null || apiKey == null || appSecret == null || notifyUrl == null) {

                } else {
                    // Uses the same monitor that initGetWXInfo holds while reading initState. A
                    // caller that arrives after this block sees state 2 and is answered directly
                    // instead of being queued.
                    synchronized (this) {
                        WeChatApi.appId = appId;
                        WeChatApi.mchId = mchId;
                        WeChatApi.apiKey = apiKey;
                        WeChatApi.appSecret = appSecret;
                        WeChatApi.notifyUrl = notifyUrl;
                        // 注意 ， 读取了配置 才算成功
                        this.initState = 2;
                    }
                    // Queued callbacks run on the main thread; iterator.remove empties the list,
                    // so each callback is invoked at most once.
                    MainThreadRunner.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            Iterator<InitCallback> iterator = WeChatApi.this.pendingInitCallbacks.iterator();
                            while (iterator.hasNext()) {
                                InitCallback initCallback = iterator.next();
                                if (initCallback != null) {
                                    initCallback.onInitResult(true);
                                }
                                iterator.remove();
                            }
                        }
                    });
                }
                ret = true;
            }
        }
        return ret;
    }


    /**
     * Set once and never reset in the shown code, so at most one download runs per instance, even
     * if that download fails.
     */
    public boolean configRequested = false;


    /**
     * Builds a query from project, channel, device and package identifiers, encodes it, and
     * fetches the config over HTTP on a new thread. A non-empty reply is parsed right away unless
     * waitForResult is true, and it is always cached on the main thread.
     */
    public final void fetchWxConfig(final boolean waitForResult) {

        if (this.configRequested) {
            logDebugTagged("WeChatApi", "already get wx config");
            return;
        }
        logDebugTagged("WeChatApi", "get wx config");
        this.configRequested = true;
        final String query = "pid=" + Utils.get_prjid()
                + "&lsn=" + Utils.get_lsn()
                + "&imsi=" + Utils.get_imsi()
                + "&chlid=" + Utils.get_mmid()
                + "&appid=" + Utils.get_appid()
                + "&imei=" + Utils.get_imei()
                + "&package=" + Utils.get_package_name();

        final Runnable updateConfig = new Runnable() {

            @Override
            public void run() {
                String value = toEncodedString(query);
                String url = "https://cfg.config-service.example/getWxApp/v3?value=" + value;
                Log.d("WeChatApi", url);
                HttpClient client = new HttpClient();
                HttpClient.Response response = client.execute(url);
                final String body = response.body;
                // An empty reply is neither parsed nor cached; because configRequested stays true,
                // this method makes no retry and initState stays at 1.
                if (body == null || body.length() == 0) {

                } else {
                    if (!waitForResult) {
                        parseConfig(body);
                    }
                    Runnable saveconf = new Runnable() {
                        @Override
                        public void run() {
                            saveWxConfig(SdkManager.getInstance().getContext(), body);
                        }
                    };
                    // Stores the raw reply under the key that initGetWXInfo reads, so the next
                    // process start can use the cache instead of the network.
                    MainThreadRunner.post(saveconf);
                }

            }


        };
        // The request runs off the main thread because Android rejects network calls made on the
        // main thread.
        Thread updateWxConfig = new Thread() {
            @Override
            public void run() {
                updateConfig.run();
            }
        };
        updateWxConfig.start();

    }

    public boolean isWxInstalled() {
        // Returns false before registerApp without querying the SDK.
        if (!this.registered) {
            return false;
        }
        return this.wxApi.isWXAppInstalled();
    }

    public boolean isRegistered() {
        if (!this.registered) {
            return false;
        }
        return true;
    }

    public boolean registered = false;

    /**
     * Calls the SDK only on the first registration and uses whatever static appId holds at that
     * moment. Needs wxApi, which init creates, and always returns true.
     */
    public boolean registerApp() {
        logDebug(TAG, " initWXInfo ");
        if (!this.registered) {
            this.wxApi.registerApp(appId);
        }
        this.registered = true;
        return true;
    }

    /**
     * The url parameter carries the whole config reply, which is stored in private mode (0).
     */
    private void saveWxConfig(Context context, String url) {
        SharedPreferences prefs = context.getSharedPreferences("libSocialPrefsFile", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("WeChatApi", url);
        editor.apply();
    }

    /**
     * Checks initialization, then installation, then registration, and stops at the first that
     * fails with status 0 and a message. Returns true without calling back when all three pass.
     */
    public final boolean canShare(ShareCheckCallback callback) {
        SocialResult loginResult = new ShareResult();
        boolean available = true;
        loginResult.status = 0;
        if (!this.initialized) {

            loginResult.message = "\u5fae\u4fe1\u5206\u4eab\u5931\u8d25\uff0c\u5c1a\u672a\u521d\u59cb\u5316\u5b8c\u6210\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01";
            available = false;
        } else if (!getInstance().isWxInstalled()) {

            loginResult.message = "\u5fae\u4fe1\u5c1a\u672a\u5b89\u88c5\uff0c\u65e0\u6cd5\u5206\u4eab\uff01";
            available = false;
        } else if (!getInstance().isRegistered()) {

            loginResult.message = "\u5fae\u4fe1\u7248\u672c\u8fc7\u4f4e\uff0c\u65e0\u6cd5\u5206\u4eab\uff0c\u8bf7\u5347\u7ea7\u5fae\u4fe1\u7248\u672c\uff01";
            available = false;
        }

        if (!available) {
            // Only failures are reported, and callback must be a WeChatSocialAgent.ShareCallback
            // or the cast throws ClassCastException.
            if (callback != null) {
                ((WeChatSocialAgent.ShareCallback) callback).resultListener.onResult(loginResult);
            }
        }
        return available;
    }

    /**
     * Recreates wxApi on every call, using the SDK context rather than the context argument, and
     * passes a null app id so registration happens later. A matching asset registers the app, sets
     * initialized and answers the callback at once; either way the config load follows. When
     * already initialized, it only answers true.
     */
    public void init(Context context, InitCallback callback) {
        logDebug(TAG, " init ");

        // 先创建wxAPI  ， 方便之后调用
        this.wxApi = WXAPIFactory.createWXAPI(SdkManager.getInstance().getContext(), null);
        boolean enabled = false;
        {
            if (!this.registered) {
                {
                    // 检测是否有Asset 清单
                    try {
                        String myPkg = Utils.get_package_name();
                        // Looks for XML files under the wxids asset folder; a missing folder
                        // yields no entries, so no asset match is made.
                        String[] vals = context.getAssets().list("wxids");
                        if (vals != null && vals.length > 0) {
                            // 如果里面有xml文件 则尝试解析  按照package 吻合确定appId
                            for (String val : vals) {
                                if (val.endsWith(".xml")) {
                                    InputStream stream = context.getAssets().open("wxids/" + val);
                                    DocumentBuilderFactory builderFactory
                                            = DocumentBuilderFactory.newInstance();
                                    DocumentBuilder builder = builderFactory.newDocumentBuilder();
                                    Document doc = builder.parse(stream);
                                    Element root = doc.getDocumentElement();
                                    if (root != null) {
                                        // Reads only the first package, appid and appkey elements.
                                        // The package comparison ignores case, and if several
                                        // files match, the last one read wins.
                                        Element pkg = (Element) root.getElementsByTagName("package").item(0);
                                        if (pkg != null && pkg.getTextContent().equalsIgnoreCase(myPkg)) {
                                            // 如果包名吻合
                                            Element appid = (Element) root.getElementsByTagName("appid").item(0);
                                            if (appid != null) {
                                                // Writes the static field, so the app id is shared
                                                // by every instance and can later be overwritten by
                                                // parseConfig.
                                                this.appId = appid.getTextContent();
                                                // A missing appkey leaves appSecret with its earlier
                                                // value while still enabling registration.
                                                Element appkey = (Element) root.getElementsByTagName("appkey").item(0);
                                                if (appkey != null) {
                                                    this.appSecret = appkey.getTextContent();
                                                }
                                                enabled = true;
                                            }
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
            }
        }
        logDebug(TAG, " init    mIsInited = " + this.initialized);

        if (!this.initialized) {
            if (enabled) {
                this.registerApp();
                this.initialized = true;
                if (callback != null) {
                    callback.onInitResult(true);
                }
            }
            {
                // 最后获取WxConfig数据
                this.initGetWXInfo(new InitCallbackWrapper(this, enabled, callback));
            }
        } else {
            if (callback != null) {
                callback.onInitResult(true);
            }
        }
    }

    /**
     * Decides under the lock whether to answer now (state 2), queue (state 1) or start loading
     * (state 0). The load then runs outside the lock, so only the first caller in state 0 triggers
     * it.
     */
    private void initGetWXInfo(InitCallback callback) {

        logDebug(TAG, " initGetWXInfo ");

        boolean doInit = false;
        {
            synchronized (this) {
                if (this.initState == 2) {

                    // Runs the callback on the calling thread while still holding this instance's
                    // monitor.
                    callback.onInitResult(true);
                } else if (this.initState == 1) {

                    this.pendingInitCallbacks.add(callback);
                } else if (this.initState == 0) {

                    this.initState = 1;
                    doInit = true;
                    this.pendingInitCallbacks.add(callback);
                }
            }

        }

        logDebug(TAG, " initGetWXInfo  doInit = " + doInit + " , mGetWXInfo = " + this.initState);

        if (doInit) {
            {
                // 读取已保存的 wxconfig
                String wxConfig = "";
                boolean readSuccess = false;
                SharedPreferences prefs = SdkManager.getInstance().getContext().getSharedPreferences("libSocialPrefsFile", 0);
                wxConfig = prefs.getString("WeChatApi", "");

                // A cached config is used as is, and no download starts from this method.
                if (wxConfig != null && wxConfig.length() > 0) {
                    Log.d("WeChatApi", "read success");
                    // The result is ignored: if the cached config lacks a key, initState stays at
                    // 1 and queued callbacks keep waiting.
                    this.parseConfig(wxConfig);
                    readSuccess = true;
                }
                if (!readSuccess) {
                    this.fetchWxConfig(false);
                }
            }
        }
    }

    public void login(LoginListener listener) {
        // 微信登陆验证时   首先进行       各种检测  并记录到LoginResult
        this.loginListener = listener;

        // Reusing the stored result keeps its token, which the expiry check below needs.
        LoginResult loginResult = this.loginResult != null ? this.loginResult : new LoginResult();

        // 首先检测各种前置条件
        boolean isAvailable = false;
        if (!this.registered) {
            loginResult.status = 0;
            loginResult.message = "\u767b\u5f55\u5fae\u4fe1\u5931\u8d25\uff0c\u5c1a\u672a\u521d\u59cb\u5316\u5b8c\u6210\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01";
        } else if (!getInstance().isWxInstalled()) {
            loginResult.status = 0;
            loginResult.message = "\u5fae\u4fe1\u767b\u5f55\u6388\u6743\u5931\u8d25\uff0c\u5c1a\u672a\u5b89\u88c5\u5fae\u4fe1\uff01";
        } else if (!getInstance().isRegistered()) {
            loginResult.status = 0;
            loginResult.message = "\u5fae\u4fe1\u767b\u5f55\u6388\u6743\u5931\u8d25\uff0c\u7248\u672c\u8fc7\u4f4e\uff0c\u8bf7\u5347\u7ea7\u5fae\u4fe1\u7248\u672c\uff01";
        } else {
            isAvailable = true;
        }

        // Precondition failures reach the listener synchronously on the caller's thread.
        if (!isAvailable) {
            // 不满足检测条件  直接回调
            listener.onLoginResult(loginResult);
        } else {
            // 首先检测一下能否快速登陆
            WeChatLoginAccessTokenResult tokenResult = loginResult.tokenResult;
            boolean canQuickLogin = false;
            boolean refreshing = false;
            if (tokenResult.state == 1) {
                // 曾经验证过一次
                long now = System.currentTimeMillis();
                long lastSuccessTime = tokenResult.lastSuccessTime;
                int usedTime = tokenResult.expiresIn;
                long deltaTime = now - lastSuccessTime;
                // Same expiry rule as isLoggedIn; for example, expiresIn 7200 allows quick login
                // within 7,200,000 ms of lastSuccessTime.
                if (deltaTime < usedTime * 1000) {
                    canQuickLogin = true;
                } else {
                    // Only this branch sets an in-progress message and builds a LoginDialog, and
                    // it sends no auth request.
                    if (deltaTime < -1702967296L) {
                        canQuickLogin = false;
                        refreshing = true;

                        loginResult.status = 0;
                        loginResult.message = "\u6b63\u5728\u66f4\u65b0\u5fae\u4fe1\u767b\u5f55\u4fe1\u606f...";

                        LoginDialog dialog = new LoginDialog();
                    } else {
                        canQuickLogin = false;
                    }
                }
            }
            // Quick login answers synchronously with the stored result and makes no network call.
            if (canQuickLogin) {
                String prefix = "快速登陆";
                HashMap<String, String> map = new HashMap<>();
                loginResult.fillMap(map);
                Log.i("WeChatApi", prefix + loginResult.status + "--" + map.toString());
                listener.onLoginResult(loginResult);
            } else if (!refreshing) {
                // The outcome arrives later through loginListener, which AccessTokenTask calls
                // when it finishes.
                this.sendAuthRequest();
            }
        }
        Log.i("WeChatApi", "Wxlogin");
    }

    /**
     * Waits 100 ms on a background thread, then builds and sends the request on the main thread;
     * an interrupt during the wait skips the request.
     */
    public final void sendAuthRequest() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                    MainThreadRunner.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            // Registers again with the current static appId, so a value set by
                            // parseConfig after init is the one used.
                            WeChatApi.this.wxApi.registerApp(WeChatApi.appId);
                            WeChatApi.this.wxApi.sendReq(req);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Exchanges the auth code for an access token off the main thread and then reports on the main
     * thread. Its LoginResult must already hold authCodeHolder and tokenResult.
     */
    public class AccessTokenTask extends AsyncTask<Void, Integer, Void> {

        public LoginResult loginResult = null;

        public AccessTokenTask(LoginResult loginResult) {
            this.loginResult = loginResult;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public Void doInBackground(Void... params) {

            AuthCodeHolder authCodeHolder =
                    this.loginResult.authCodeHolder;
            WeChatLoginAccessTokenResult result =
                    this.loginResult.tokenResult;
            // Uses the static appId and appSecret, so configuration must be loaded before this
            // task runs.
            final String accessUrl = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                    WeChatApi.appId, WeChatApi.appSecret, authCodeHolder.code);
            Log.d("WeChatApi", "get access token");
            HttpClient client = new HttpClient();
            HttpClient.Response response = client.execute(accessUrl);
            String respStr = response.body;
            // An empty reply is marked ERR_HTTP with token state 0, so isLoggedIn and quick login
            // treat it as not logged in.
            if (respStr == null || respStr.length() == 0) {
                result.localRetCode = WeChatLoginAccessTokenResult.LocalRetCode.ERR_HTTP;
                result.state = 0;
                this.loginResult.status = 0;
                this.loginResult.message = "\u767b\u5f55\u5fae\u4fe1\u5931\u8d25\uff0c\u83b7\u53d6\u6388\u6743\u4fe1\u606f\u9519\u8bef";
            } else {
                result.parse(respStr);
                // Only ERR_OK, as set by parse, counts as success.
                if (result.localRetCode == WeChatLoginAccessTokenResult.LocalRetCode.ERR_OK) {
                    Log.d("WeChatApi", "onPostExecute, accessToken received");
                    result.state = 1;
                    this.loginResult.status = 1;
                    this.loginResult.message = "\u767b\u5f55\u5fae\u4fe1\u6210\u529f";
                    // Storing the result enables quick login and isLoggedIn until the token
                    // expires.
                    WeChatApi.this.loginResult = this.loginResult;
                } else {
                    result.state = 0;
                    this.loginResult.status = 0;
                    // The failure message appends the enum constant's name as the reason.
                    this.loginResult.message = "\u767b\u5f55\u5fae\u4fe1\u5931\u8d25" +
                            "，原因" + result.localRetCode.name();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            WeChatApi.this.loginListener.onLoginResult(this.loginResult);
        }
    }

    /**
     * Its constructor posts LoginDialogRunnable to the main thread and starts LoginDialogThread,
     * giving both this holder and the outer instance.
     */
    public class LoginDialog {
        /**
         * Starts null.
         */
        public ProgressDialog dialog = null;

        public LoginDialog() {
            MainThreadRunner.runOnMainThread(new LoginDialogRunnable(this, WeChatApi.this));
            new LoginDialogThread(this, WeChatApi.this).start();
        }
    }

    private static final String TAG = "WeChatApi";

    /**
     * Re-encodes the thumbnail until its PNG bytes are at most 32 KB, then sends the share
     * request. The caller's bitmap is recycled, so it cannot be used afterwards.
     */
    public static void sendMediaMessage(WeChatApi instance_, String title,
                                        String description, int scene, Bitmap bmp, WXMediaMessage.IMediaObject mediaObject) {

        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        msg.title = title;
        msg.description = description;

        // 这里压缩缩略图
        if (bmp != null && !bmp.isRecycled()) {
            Bitmap thumb = bmp;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            logDebug("BitmapUtils", "bmpCompress start");

            int width = bmp.getWidth();
            int height = bmp.getHeight();

            float scale = 1.0f;
            //通过压缩格式来减少图片大小
            baos.reset(); // 重置ByteArrayOutputStream 为空
            // PNG is lossless, so the quality value 100 has no effect and only scaling reduces the
            // size.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos); // 压缩图片

            //32kb以内   进行图片压缩
            float originalByte = baos.toByteArray().length;
            int maxByte = 32 * 1024;
            // Byte count grows with area, so the first scale is the square root of the size ratio.
            // For example, 131072 bytes gives sqrt(32768/131072) = 0.5, halving both sides for
            // roughly a quarter of the bytes.
            scale = (float) Math.sqrt((double) maxByte / originalByte);
            // When the first encoding already fits, the loop is skipped and thumb stays the
            // original bitmap.
            while (baos.toByteArray().length > maxByte && scale > 0.0f) {

                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                // Each pass scales from the original bitmap, so errors do not pile up across
                // passes.
                thumb = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);

                logDebug("BitmapUtils", "scale ：" + scale + ",width : " + width + ",height : " + height + " ,length : " + baos.toByteArray().length);
                baos.reset(); // 重置ByteArrayOutputStream 为空
                thumb.compress(Bitmap.CompressFormat.PNG, 100, baos); // 压缩图片

                // Each step lowers the scale by 0.1 while it is above 0.1, then halves it, as in
                // 0.5, 0.4, 0.3, 0.2, 0.1, 0.05. Halving keeps the scale positive, so the loop
                // continues until the encoding fits.
                if (scale > 0.1f) {
                    scale -= 0.1f;
                } else {
                    scale *= 0.5;
                }
            }
            logDebug("BitmapUtils", "bmpCompress end");

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.PNG, 100, output);
            // When the loop was skipped, thumb is bmp itself, so this call and the one below
            // recycle the same bitmap.
            thumb.recycle();
            msg.thumbData = output.toByteArray();
            try {
                output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d(TAG, "msg.thumbData.length = " + msg.thumbData.length);
            bmp.recycle();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = scene;
        // Built as the media type, an underscore and the current milliseconds, which keeps it
        // unique per send.
        req.transaction = mediaObject.type() + "_" + System.currentTimeMillis();
        // Registers again with the current appId, as sendAuthRequest does.
        instance_.wxApi.registerApp(appId);
        instance_.wxApi.sendReq(req);
    }

    /**
     * Called by init, by initGetWXInfo directly when the state is 2, and by parseConfig when it
     * drains the queue.
     */
    public interface InitCallback {
        void onInitResult(boolean result);
    }

    public interface InitListener {
        void onInitResult(boolean result);
    }

    public interface LoginCallback {

    }

    /**
     * canShare casts this to WeChatSocialAgent.ShareCallback, so only that type can be passed to
     * it.
     */
    public interface ShareCheckCallback {

    }

    /**
     * Receives results synchronously from login and, on the main thread, from AccessTokenTask.
     */
    public interface LoginListener {
        void onLoginResult(LoginResult loginResult);
    }
}
