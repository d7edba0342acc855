/*
 * Relays each status and its description to the AdSession given at construction by calling
 * onStatusChanged.
 */
package app.ad.impl2;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.junk.model.BiCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SessionStatusConsumer implements BiCallback<AdStatus, String> {

	public final AdSession session;

	public SessionStatusConsumer(AdSession session) {
		this.session = session;
	}

	@Override
	public final void onResult(AdStatus adStatus, String desc) {
		// The session check and both parameter checks throw before onStatusChanged runs if the
		// session, the status or the description is null.
		Intrinsics.checkNotNull(session, "this$0");
		Intrinsics.checkNotNullParameter(adStatus, "adStatus");
		Intrinsics.checkNotNullParameter(desc, "desc");
		session.onStatusChanged(adStatus, desc);
	}
}
