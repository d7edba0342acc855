package app.ad.impl2;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.junk.model.BiCallback;
import runtime.jvm.internal.NullChecks;

public final class SessionStatusConsumer implements BiCallback {

	public final AdSession session;

	public SessionStatusConsumer(AdSession it) {
		this.session = it;
	}

	@Override
	public final void accept(Object typ, Object desc) {
		AdSession this$0 = session;
		AdStatus adStatus = (AdStatus) typ;
		String desc_ = (String) desc;
		NullChecks.checkNotNull(this$0, "this$0");
		NullChecks.checkParameterNotNull(adStatus, "adStatus");
		NullChecks.checkParameterNotNull(desc_, "desc");
		this$0.onStatusChanged(adStatus, desc_);
	}
}
