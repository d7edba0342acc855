// Stand-in for the city picker library (app.city.picker.lib.core, not served by a registry): its dimensions (the app's R).
package app.city.picker.lib.core;

import net.fandroidnc.pbctsfun.R;

public final class Dimens {
    public static final int title_bar_height = R.dimen.title_bar_height;

    private Dimens() {
    }
}
