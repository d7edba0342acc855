// Stand-in for the ad aggregator SDK's config decoder (gamekit.core.sdk.common.util.Decoder). Under the
// project's rules no working decoder is written: it decodes nothing.
package gamekit.core.sdk.common.util;

public class Decoder {
    public static byte[] decode(String data) {
        return new byte[0];
    }
}
