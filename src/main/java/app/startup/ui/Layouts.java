package app.startup.ui;

import net.fandroidnc.pbctsfun.R;

/** Layout ids of the shared page parts (the container pages include the header). */
public final class Layouts {
    /**
     * Holds the same id as R.layout.open_include_header, under the same name.
     */
    public static final int open_include_header = R.layout.open_include_header;

    private Layouts() {
    }
}
