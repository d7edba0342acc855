/*
 * Reports one ad status and description to the owning AdTimeoutCallback through updateStatus. A
 * flag on the owner, claimed with compareAndSet(false, true), gates most statuses, so only the
 * first acceptance of each kind is reported.
 */
package app.ad.preload.callback;

import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.junk.model.ResultConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class StatusConsumer implements ResultConsumer {

	public final AdStatus status;
	public final AdTimeoutCallback owner;
	public final String desc;

	public StatusConsumer(AdStatus status, AdTimeoutCallback owner, String desc) {
		this.status = status;
		this.owner = owner;
		this.desc = desc;
	}

	@Override
	public final void accept(Object t) {
		// The cast throws ClassCastException for a non-Boolean argument, and the value is not read
		// afterwards.
		Boolean bl = (Boolean) t;
		Intrinsics.checkNotNull(status, "$adStatus");
		Intrinsics.checkNotNull(owner, "this$0");
		Intrinsics.checkNotNull(desc, "$desc");
		// Each status is forwarded only once, except the one at ordinal 6.
		switch (status.ordinal()) {
			// Ordinals 5 and 10 share the failed flag, so if 5 arrives first it is reported and a
			// later 10 is dropped. Ordinal 0 and any ordinal above 11 match no case and are never
			// reported.
			case 5:
			case 10:
				if (owner.failed.compareAndSet(false, true)) {
					owner.updateStatus(status, desc);
					break;
				}
				break;
			case 7:
				if (owner.rewarded.compareAndSet(false, true)) {
					owner.updateStatus(status, desc);
					break;
				}
				break;
			// Ordinals 3 and 9 also share a flag (timedOut), so only the first of the two to
			// arrive is reported.
			case 3:
			case 9:
				if (owner.timedOut.compareAndSet(false, true)) {
					owner.updateStatus(status, desc);
				}
				break;
			case 4:
				if (owner.clicked.compareAndSet(false, true)) {
					owner.updateStatus(status, desc);
				}
				break;
			case 1:
				if (owner.loaded.compareAndSet(false, true)) {
					owner.updateStatus(status, desc);
				}
				break;
			case 2:
				if (owner.shown.compareAndSet(false, true)) {
					owner.updateStatus(status, desc);
				}
				break;
			case 6:
				// closed is set without a compare, so it records the state but does not stop
				// repeats.
				owner.closed.set(true);
				owner.updateStatus(status, desc);
				break;
			case 8:
				if (owner.dismissed.compareAndSet(false, true)) {
					owner.updateStatus(status, desc);
				}
				break;
			case 11:
				if (owner.error.compareAndSet(false, true)) {
					owner.updateStatus(status, desc);
				}
				break;
		}
	}
}
