/*
 * Checks a TLS hostname by handing it to the platform's default HttpsURLConnection verifier, and
 * returns false at once when the hostname or session is null.
 */
package app.core.common.lib.card.utils.image;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SystemHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return hostname != null && session != null
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
