/*
 * Bundles a frame callback, a one-shot capture flag and beauty parameters; the shared DEFAULT
 * starts with no callback, capture off and default parameters.
 */
package app.camera.gl.params;

import app.client.main.module.camera.control.BitmapCallback;

public class FilterHolder {

    public BitmapCallback current ;
    public boolean enabled;
    public BeautyParams params;

    public static final FilterHolder DEFAULT = new FilterHolder();

    public FilterHolder() {
        current = null;

        enabled = false;

        params = new BeautyParams();
    }
}
