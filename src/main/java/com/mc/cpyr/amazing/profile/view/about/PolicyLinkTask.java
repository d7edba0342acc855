/*
 * A Runnable that opens a policy page chosen by mode. Mode 1 opens the user agreement and mode 2
 * the privacy policy, both with false, while mode 0 does nothing.
 */
package unnamed;

import app.support.PolicyLinks;

public final /* synthetic */ class PolicyLinkTask implements Runnable {

    /**
     * These are shared instances for the three handled modes. A task built with any other mode
     * throws a NullPointerException when run.
     */
    public static final PolicyLinkTask NO_ACTION = new PolicyLinkTask(0);
    public static final PolicyLinkTask USER_AGREEMENT = new PolicyLinkTask(1);
    public static final PolicyLinkTask PRIVACY_POLICY = new PolicyLinkTask(2);
    public final int mode;

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                // mode 0 does nothing
            }
            case 1 -> PolicyLinks.INSTANCE.openUserAgreement(false);
            case 2 -> PolicyLinks.INSTANCE.openPrivacyPolicy(false);
            default -> throw null;
        }
    }

    public PolicyLinkTask(int mode) {
        this.mode = mode;
    }
}
