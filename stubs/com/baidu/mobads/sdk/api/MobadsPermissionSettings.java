// Stand-in for the Baidu mobads SDK's permission switches (kept, not used: the stand-in reads nothing).
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    private static boolean readDeviceId;
    private static boolean appList;

    public static void setPermissionReadDeviceID(boolean allowed) { readDeviceId = allowed; }

    public static void setPermissionAppList(boolean allowed) { appList = allowed; }
}
