package unnamed;

import app.support.PolicyLinks;

/**
 * ENABLED_INSTANCE opens the user agreement and DISABLED_INSTANCE opens the privacy policy, both
 * passing true. Other modes throw NullPointerException.
 */
public final class ToggleFlagRunnable implements Runnable {
    public static final ToggleFlagRunnable ENABLED_INSTANCE = new ToggleFlagRunnable(0);
    public static final ToggleFlagRunnable DISABLED_INSTANCE = new ToggleFlagRunnable(1);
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

    public ToggleFlagRunnable(int i) {
        this.mode = i;
    }
}
