package unnamed;

import app.support.PolicyLinks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared runnables. NO_ACTION does nothing. USER_AGREEMENT opens the user agreement and
 * PRIVACY_POLICY opens the privacy policy, both passing false. Other modes throw
 * NullPointerException.
 */
public final class AboutLinkRunnable implements Runnable {
    public static final AboutLinkRunnable NO_ACTION = new AboutLinkRunnable(0);
    public static final AboutLinkRunnable USER_AGREEMENT = new AboutLinkRunnable(1);
    public static final AboutLinkRunnable PRIVACY_POLICY = new AboutLinkRunnable(2);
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

    public AboutLinkRunnable(int mode) {
        this.mode = mode;
    }
}
