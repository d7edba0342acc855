package app.tools.core.main.generated.callback;

import android.view.View;

/**
 * The click listener the data-binding compiler generates for a layout's onClick expressions: hands
 * the click, with the id of the expression it stands for, to the binding.
 */
public final class ClickListener implements View.OnClickListener {
    final Callback callback;
    /**
     * Fixed at construction, so one listener always reports the same expression.
     */
    final int sourceId;

    public ClickListener(Callback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // Runs on every tap. The binding tells its expressions apart only by sourceId.
        callback._internalCallbackOnClick(sourceId, view);
    }

    public interface Callback {
        /** A binding whose onClick expressions were not recovered handles no click. */
        default void _internalCallbackOnClick(int sourceId, View view) {
        }
    }
}
