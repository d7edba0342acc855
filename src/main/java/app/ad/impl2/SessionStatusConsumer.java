package app.ad.impl2;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.junk.model.BiCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SessionStatusConsumer implements BiCallback<AdStatus, String> {

	public final AdSession session;

	public SessionStatusConsumer(AdSession it) {
		this.session = it;
	}

	@Override
	public final void onResult(AdStatus typ, String desc) {
		AdSession this$0 = session;
		AdStatus adStatus = typ;
		String desc_ = desc;
		Intrinsics.checkNotNull(this$0, "this$0");
		Intrinsics.checkNotNullParameter(adStatus, "adStatus");
		Intrinsics.checkNotNullParameter(desc_, "desc");
		this$0.onStatusChanged(adStatus, desc_);
	}
}
