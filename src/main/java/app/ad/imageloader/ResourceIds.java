/*
 * Holds constant integer resource identifiers used by name elsewhere; one of them is assigned in
 * the static initializer instead of at its declaration.
 */
package app.ad.imageloader;

public final class ResourceIds {
    public static final int api_bg_full_native = 2131689472;
    public static final int api_icon_close_gray = 2131689473;
    public static final int api_icon_image_empty;
    public static final int api_icon_progress = 2131689476;
    public static final int ic_launcher = 2131689477;

    static {
        api_icon_image_empty = 2131689475;
    }
}
