/*
 * A close-button listener for the popup scene fragment. It reports the close to the fragment's
 * view model, clears the view model's showing flag, and finishes the host activity. Modes 0 and 1
 * run identical steps, and any other mode throws a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.tz.scenes.impl.ui.popup.ui.PopupScenesFragment;

import app.ad.delay.PopupScenesViewModel;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class PopupCloseListener implements View.OnClickListener {

    public final /* synthetic */ int mode;
    public final /* synthetic */ Object target;

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 1 -> {
                PopupScenesFragment popupFragment = (PopupScenesFragment) this.target;
                // The close is reported before the flag is cleared, so onCloseClick still runs
                // while isShowing can be true.
                popupFragment.getViewModel().onCloseClick();
                PopupScenesViewModel viewModel = popupFragment.getViewModel();
                Activity requireActivity = popupFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // compareAndSet only changes the flag while it is still true, so a repeated close
                // leaves it false. It is cleared before finish() is called on the activity.
                viewModel.isShowing.compareAndSet(true, false);
                requireActivity.finish();
            }
            case 0 -> {
                PopupScenesFragment popupFragment = (PopupScenesFragment) this.target;
                popupFragment.getViewModel().onCloseClick();
                PopupScenesViewModel viewModel = popupFragment.getViewModel();
                Activity requireActivity = popupFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                viewModel.isShowing.compareAndSet(true, false);
                requireActivity.finish();
            }
            default -> throw null;
        }
    }

    public PopupCloseListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
