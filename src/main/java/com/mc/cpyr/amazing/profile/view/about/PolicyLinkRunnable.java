package unnamed;

import app.support.PolicyLinks;

/**
 * USER_AGREEMENT opens the user agreement and PRIVACY_POLICY opens the privacy policy, both
 * passing true. Other modes throw NullPointerException.
 */
public final class PolicyLinkRunnable implements Runnable {
    public static final PolicyLinkRunnable USER_AGREEMENT = new PolicyLinkRunnable(0);
    public static final PolicyLinkRunnable PRIVACY_POLICY = new PolicyLinkRunnable(1);
    public final int mode;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                PolicyLinks.INSTANCE.openUserAgreement(true);
                return;
            case 1:
                PolicyLinks.INSTANCE.openPrivacyPolicy(true);
                return;
            default:
                throw null;
        }
    }

    public PolicyLinkRunnable(int mode) {
        this.mode = mode;
    }
}
