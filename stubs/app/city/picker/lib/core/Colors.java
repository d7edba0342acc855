// Stand-in for the city picker library (app.city.picker.lib.core, not served by a registry): its colors (the app's R).
package app.city.picker.lib.core;

import net.fandroidnc.pbctsfun.R;

public final class Colors {
    public static final int black = R.color.black;

    private Colors() {
    }
}
