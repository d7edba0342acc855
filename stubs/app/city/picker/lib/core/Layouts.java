// Stand-in for the city picker library (app.city.picker.lib.core, not served by a registry): the layouts of its pages (the app's R).
package app.city.picker.lib.core;

import net.fandroidnc.pbctsfun.R;

public final class Layouts {
    public static final int city_picker = R.layout.city_picker;
    public static final int city_picker_header = R.layout.city_picker_header;

    private Layouts() {
    }
}
