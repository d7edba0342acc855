// Stand-in for the game SDK's sign helper (app.sdk.core.utils.tools.SignHelper): the MD5 hex digest of the
// text, as WeChat pay's v2 signature uses.
package app.sdk.core.utils.tools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class SignHelper {
    private SignHelper() {
    }

    public static String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
