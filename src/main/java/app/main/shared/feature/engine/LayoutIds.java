package app.main.shared.feature.engine;

import net.fandroidnc.pbctsfun.R;

/**
 * The layout id of the engine module's one binding layout (its data-binding mapper reads it).
 */
public final class LayoutIds {
    public static final int engine_view_koutu_template = R.layout.engine_view_koutu_template;

    private LayoutIds() {
    }
}
