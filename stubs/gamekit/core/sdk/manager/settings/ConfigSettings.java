// Stand-in for the ad aggregator SDK's settings of ConfigEvtevel.xml (gamekit.core.sdk.manager.settings):
// the parsed tag values and typed fields the SDK manager fills from them.
package gamekit.core.sdk.manager.settings;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import java.util.HashMap;

public class ConfigSettings {
    private static final ConfigSettings INSTANCE = new ConfigSettings();

    public static ConfigSettings getInstance() {
        return INSTANCE;
    }

    public boolean initialized;
    public final HashMap<String, String> configMap = new HashMap<>();
    public int screenOrientation;
    public boolean debug;
    public String gameOpenActivity = "";
    public String splashFile = "";
    public boolean isSdk;
    public boolean withSplashAd;
    public boolean noSplash;
    public boolean blackFirst;
    public boolean fixSpecialScreen;
    public boolean copyright;
    public boolean autoFullScreen;
    public int appDelayTime;
    public int companyIndex;
    public boolean healthEnable;
    public boolean healthMsgEnable;
    public String copyrightPerson = "";
    public String copyrightNum = "";
    public String publicationNum = "";
    public String publicationPerson = "";
    public String registeredNum = "";
    public int healthColor;
    public int healthBottom;
    public boolean isBc;
    public boolean adTest;
    public boolean hideUpdateWin;
    public String policyUrl = "";
    public String agreementUrl = "";

    /** Drops the title bar and goes full screen; called before the activity's content is set. */
    public void applyFullScreen(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        String value = configMap.get(key);
        return value == null ? defaultValue : value;
    }

    /** "true"/"false" in any case; anything else gives the default. */
    public boolean getBoolean(String value, boolean defaultValue) {
        if ("true".equalsIgnoreCase(value)) return true;
        if ("false".equalsIgnoreCase(value)) return false;
        return defaultValue;
    }

    public int getInt(String value, int defaultValue) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
