// Stand-in for the city picker library (app.city.picker.lib.core, not served by a registry): its strings (the app's R).
package app.city.picker.lib.core;

import net.fandroidnc.pbctsfun.R;

public final class Strings {
    public static final int location_city_lodding = R.string.location_city_lodding;

    private Strings() {
    }
}
