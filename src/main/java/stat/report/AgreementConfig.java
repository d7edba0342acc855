/*
 * Loads agreement settings into a shared singleton. The first call to getConfig parses the
 * "dn_agreement" SDK parameter as JSON. It then overwrites the default privacy and agreement URLs
 * and the sl code and message with any keys present. Later calls return the same object without
 * reading the parameter again.
 */
package stat.report;

import android.text.TextUtils;

import app.common.util.CommonUtilsKt;
import app.sdk.core.util.base.Singleton;
import app.sdk.core.util.helper.SdkParams;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreementConfig extends Singleton {
    public String privacyUrl = "https://agreement.example/docs/gamePrivate.html";
    public String agreementUrl = "https://agreement.example/docs/agreement.html";
    public int slCode = 3;
    public String slMessage = "";
    public boolean loaded = false;

    public static AgreementConfig getConfig() {
        AgreementConfig config = (AgreementConfig) getInstance(AgreementConfig.class);
        // The flag is set before parsing. A missing or malformed parameter is therefore read only
        // once, and every later call returns whatever values the first attempt left.
        if (!config.loaded) {
            config.loaded = true;
            String agreement = SdkParams.getString("dn_agreement", "");
            CommonUtilsKt.logDebug("agreement"," cfg  "+agreement);
            if (!TextUtils.isEmpty(agreement)) {
                try {
                    JSONObject json = new JSONObject(agreement);
                    if (json.has("policyUrl")) {
                        config.privacyUrl = json.getString("policyUrl");
                    }

                    if (json.has("agreementUrl")) {
                        config.agreementUrl = json.getString("agreementUrl");
                    }

                    if (json.has("agreementFlag")) {
                        int  flag = Integer.parseInt(json.getString("agreementFlag"));

                    }

                    if (json.has("email")) {
                        String email = json.getString("email");

                    }

                    if (json.has("healthFlag")) {
                        int nNeedHealth= json.getInt("healthFlag");
                    }
                    // slCode keeps its default of 3 when the parameter is empty or is not a JSON
                    // object. Once the text parses, slCode becomes 0 unless an "sl" key supplies a
                    // value.
                    config.slCode = 0;
                    config.slMessage = "";
                    if(json.has("sl")){
                        config.slCode =  json.getInt("sl");
                    }
                    if(json.has("slMsg")){
                        config.slMessage =  json.getString("slMsg");
                    }

                } catch (JSONException | NumberFormatException e) {
                    // A malformed field or a non-numeric agreementFlag stops parsing here. Fields
                    // assigned earlier in the block keep their new values.
                    e.printStackTrace();
                }
            }
        }

        return config;
    }
}
