// Stand-in for the city picker library (app.city.picker.lib.core, not served by a registry): its drawables (the app's R).
package app.city.picker.lib.core;

import net.fandroidnc.pbctsfun.R;

public final class Drawables {
    public static final int button_selector = R.drawable.button_selector;

    private Drawables() {
    }
}
