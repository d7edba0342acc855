package unnamed;

import app.support.PolicyLinks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared runnables. ENABLED_INSTANCE does nothing. DISABLED_INSTANCE opens the user agreement and
 * RESET_INSTANCE opens the privacy policy, both passing false. Other modes throw
 * NullPointerException.
 */
public final class GooglePlayFlagSetter implements Runnable {
    public static final GooglePlayFlagSetter ENABLED_INSTANCE = new GooglePlayFlagSetter(0);
    public static final GooglePlayFlagSetter DISABLED_INSTANCE = new GooglePlayFlagSetter(1);
    public static final GooglePlayFlagSetter RESET_INSTANCE = new GooglePlayFlagSetter(2);
    public final int mode;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Mode 0 has no action.
                return;
            case 1: {
                PolicyLinks policyLinks = PolicyLinks.INSTANCE;
                // The check is on the constant Boolean.FALSE, so it can never fail. That same
                // false flag is what gets passed on.
                Intrinsics.checkNotNullExpressionValue(Boolean.FALSE, "BuildConfig.isGooglePlayVersion");
                policyLinks.openUserAgreement(false);
                return;
            }
            case 2: {
                PolicyLinks policyLinks = PolicyLinks.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(Boolean.FALSE, "BuildConfig.isGooglePlayVersion");
                policyLinks.openPrivacyPolicy(false);
                return;
            }
            default:
                throw null;
        }
    }

    public GooglePlayFlagSetter(int i) {
        this.mode = i;
    }
}
