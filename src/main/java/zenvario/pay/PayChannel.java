/*
 * Base class for a payment channel. Subclasses supply the type, attributes, init, pay and fee file
 * name, and may override lifecycle hooks that do nothing by default. initFeeInfo parses an XML fee
 * file into mFeeInfo, which haveFeeItem and getFeeInfoString read afterwards. Subclasses report
 * readiness through onInitFinish and each finished payment through onPayFinish, and both notify
 * PayManagerImpl.
 */
package zenvario.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.Xml;

import java.io.StringReader;
import java.util.ArrayList;

import gamesdk.platform.common.base.utils.MainThreadRunner;

import org.xmlpull.v1.XmlPullParser;

public
abstract class PayChannel {
    /**
     * onInitFinish is the only code here that sets this flag and initFinished, and it sets both
     * together.
     */
    public boolean mIsInited = false;
    public boolean initFinished = false;
    public ConfigStore mFeeInfo = null;
    /**
     * Optional. When set, it records each finished payment before the manager is told.
     */
    public PayLimiter mPayAgentRecord = null;

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public String getMarketPackage(){
        return "";
    }

    public void reportUserGameInfo(String userId, String loginChannel, int serverId, String serverName, String roleName, String roleId, int roleLevel, int vipLevel, String balance) {
    }

    /**
     * Requires initFeeInfo to have run, because mFeeInfo starts null.
     */
    public String getFeeInfoString() {
        return mFeeInfo.text;
    }

    public abstract int getPayType();

    public boolean isInited() {
        return mIsInited;
    }

    public boolean isInitFinished() {
        return initFinished;
    }

    public boolean isSupportLogin() {
        return false;
    }

    public abstract int getPayAttribute();

    public abstract boolean init(Context context);

    public abstract void pay(Activity activity, PayOrder info);

    public abstract String getFeeInfoFileName();

    public boolean initFeeInfo(Context context) {
        return initFeeInfo(context, getFeeInfoFileName());
    }

    public void showText(String text) {
        // MainThreadRunner posts the toast to the main thread, so showText can be called from any
        // thread.
        MainThreadRunner.post(new ToastRunnable(text));
    }

    public void onPayFinish(PayOrder info) {
        if (mPayAgentRecord != null) {
            mPayAgentRecord.recordPayment(info);
        }
        PayManagerImpl.getInstance().onPayFinish(info);
    }

    /**
     * Returns true if any entry has the given id, whatever its price. It expects mFeeInfo to be
     * loaded already.
     */
    public boolean haveFeeItem(int id) {
        ArrayList<ConfigStore.Entry> items = null;
        for (ConfigStore.Entry info : mFeeInfo.entries) {
            if (null != info && info.id == id) {
                if (null == items) {
                    items = new ArrayList<ConfigStore.Entry>();
                }
                items.add(info);
            }
        }
        return null != items;
    }

    /**
     * An entry must match both id and price. For example, an entry with id 3 and price 600 matches
     * (3, 600) but not (3, 100). Before the fee info is loaded, this returns false.
     */
    public boolean haveFeeItem(int id, int price) {
        if (mFeeInfo == null) {
            return false;
        }
        ConfigStore.Entry feeItem = null;
        for (ConfigStore.Entry info : mFeeInfo.entries)
            if (null != info && info.id == id && info.value == price) {
                feeItem = info;
                break;
            }
        return null != feeItem;
    }

    /**
     * Replaces mFeeInfo with an empty store, so entries from an earlier load are discarded. Each
     * feeinfo element becomes one Entry built from its ID, price and desc children. Other
     * top-level tags with text are stored in values by tag name. The method returns true whenever
     * the context is non-null, even if the file is missing or parsing stops partway.
     */
    public boolean initFeeInfo(Context context, String fileName) {
        if (null == context) {
            return false;
        }
        mFeeInfo = new ConfigStore();
        try {
            XmlPullParser xml = Xml.newPullParser();
            ConfigStore feeInfo = mFeeInfo;
            String text = feeInfo.readText(context, fileName);
            if (null != text) {
                feeInfo.text = text;
                xml.setInput(new StringReader(text));
                for (int eventType = xml.getEventType(); eventType != XmlPullParser.END_DOCUMENT; ) {
                    switch (eventType) {
                        case XmlPullParser.START_TAG: {
                            String tagName = xml.getName();
                            // The next event is already read here, which is why this case ends
                            // with continue. Letting the loop call next() again at the bottom
                            // would skip an event.
                            eventType = xml.next();
                            // The data element stores nothing, and the loop goes on into its
                            // children.
                            if ("data".equals(tagName)) {
                            } else if ("feeinfo".equals(tagName)) {
                                ConfigStore.Entry e = null;
                                // Consumes events up to the closing feeinfo tag. The Entry is
                                // created on the first child that has text, so an empty feeinfo
                                // adds nothing.
                                while (eventType != XmlPullParser.END_DOCUMENT) {
                                    if (eventType == XmlPullParser.START_TAG) {
                                        String name = xml.getName();
                                        eventType = xml.next();
                                        if (eventType == XmlPullParser.TEXT) {
                                            String value = xml.getText();
                                            if (null != value) {
                                                value = value.trim();
                                                if (null == e) {
                                                    e = new ConfigStore.Entry();
                                                }
                                                // A non-numeric ID or price throws. The exception is
                                                // caught below and ends the whole parse, keeping
                                                // only the entries added before it.
                                                if ("ID".equals(name)) {
                                                    e.id = Integer.parseInt(value);
                                                } else if ("price".equals(name)) {
                                                    e.value = Integer.parseInt(value);
                                                } else if ("code".equals(name)) {
                                                } else if ("desc".equals(name)) {
                                                    e.label = value;
                                                } else if ("giftCoinPercent".equals(name)) {
                                                    float giftCoinPercent = Float.parseFloat(value);
                                                } else {
                                                }
                                            }
                                        }
                                    } else if (eventType == XmlPullParser.END_TAG) {
                                        // Other end tags are ignored. After the break, the outer
                                        // loop sees this end tag and its default case advances
                                        // past it.
                                        if ("feeinfo".equals(xml.getName())) {
                                            if (null != e) {
                                                mFeeInfo.entries.add(e);
                                            }
                                            break;
                                        }
                                    }
                                    eventType = xml.next();
                                }
                            } else if (eventType == XmlPullParser.TEXT) {
                                String value = xml.getText();
                                if (null != value) {
                                    value = value.trim();
                                    // For example, <payName>abc</payName> stores "abc" under
                                    // "payName". A tag followed by a child element instead of text
                                    // stores nothing.
                                    feeInfo.values.put(tagName, value);
                                }
                            } else {
                            }
                        }
                        // the event after the start tag has already been read
                        continue;
                        default:
                            break;
                    }
                    eventType = xml.next();
                }
            }
        } catch (Exception e) {
            Log.e("orion", e.toString());
        }
        mFeeInfo.entries.size();
        return true;
    }

    public ConfigStore getFeeInfo() {
        return mFeeInfo;
    }

    /**
     * Sets both readiness flags, then notifies the manager's payCallback if one is registered.
     */
    public void onInitFinish() {
        mIsInited = true;
        initFinished = true;
        PayManagerImpl.PayCallback c = PayManagerImpl.getInstance().payCallback;
        if (c != null) {
            c.onInitFinished((PayChannel) this);
        }
    }
}
