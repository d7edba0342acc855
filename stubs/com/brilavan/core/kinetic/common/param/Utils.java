// Stand-in for the ad aggregator SDK's com.brilavan.core.kinetic.common.param.Utils: device, app and
// channel parameters. The stand-in knows no buy channel and no device ids (empty strings), and
// country "CN".
package com.brilavan.core.kinetic.common.param;

import android.app.Activity;
import android.content.Context;

public class Utils {
    private static int db;
    private static Context context;

    public static void setDB(int value) { db = value; }

    public static void setContext(Context ctx) { context = ctx == null ? null : ctx.getApplicationContext(); }

    public static String getBuyChannel() { return ""; }

    public static String getNormalBuyID() { return ""; }

    public static String getChannel() { return ""; }

    public static String getCountry() { return "CN"; }

    public static String get_prjid() { return ""; }

    public static String get_appid() { return ""; }

    public static String get_appkey() { return ""; }

    public static String get_appname() {
        return context == null ? "" : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String get_brand() { return android.os.Build.BRAND == null ? "" : android.os.Build.BRAND; }

    public static String get_imei() { return ""; }

    public static String get_imsi() { return ""; }

    public static String get_lsn() { return ""; }

    public static String get_mmid() { return ""; }

    public static String get_oaid() { return ""; }

    public static String get_c_lsn() { return ""; }

    public static String get_fixImei() { return ""; }

    public static String getBuyChannel2() { return ""; }

    public static String get_package_name() { return context == null ? "" : context.getPackageName(); }

    public static String get_app_ver() {
        if (context == null) return "";
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /** No app store in the stand-in: nothing is opened. */
    public static boolean jumpToAppStoreAlways(Activity activity, String packageName) { return false; }
}
