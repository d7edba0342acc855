/*
 * Lets one listener class serve two ScenesAnimFragment buttons, picking the action on each click
 * from the mode and target fixed when it is built.
 */
package unnamed;

import android.view.View;

import app.scenes.animation.ScenesAnimFragment;

/**
 * Click handler for a ScenesAnimFragment. Mode 0 closes and finishes. Mode 1 starts the animation
 * download. Other modes throw NullPointerException.
 */
public final class FragmentActionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Held as Object and cast on each click, so a target of the wrong type fails only at the first
     * click, with ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.mode) {
            case 0: {
                ScenesAnimFragment scenesAnimFragment = (ScenesAnimFragment) obj;
                scenesAnimFragment.closeAndFinish();
                return;
            }
            case 1:
                ScenesAnimFragment.downloadAnimation((ScenesAnimFragment) obj);
                return;
            default:
                throw null;
        }
    }

    public FragmentActionClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
