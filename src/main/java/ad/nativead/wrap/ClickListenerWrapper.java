/*
 * Forwards each click on the view to the stored OpenCallback by calling onClicked with null, and
 * ignores clicks when no callback was given.
 */
package ad.nativead.wrap;

import android.view.View;

import app.ad.preload.callback.OpenCallback;

public final class ClickListenerWrapper implements View.OnClickListener {

	public ClickListenerWrapper(OpenCallback presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onClick(View view) {
		OpenCallback pres = presenter;
		if (pres != null) {
			// Called with its default argument.
			pres.onClicked(null);
		}
	}

	public final OpenCallback presenter;
}
