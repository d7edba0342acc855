package social.wechat;

import gamesdk.platform.common.base.utils.MainThreadRunner;

/** Refreshes an expired login by asking WeChat for a new auth code, then closes the progress dialog. */
public class LoginDialogThread extends Thread {
    public final WeChatApi.LoginDialog dialog;
    public final WeChatApi api;

    public LoginDialogThread(WeChatApi.LoginDialog dialog, WeChatApi api) {
        this.dialog = dialog;
        this.api = api;
    }

    @Override
    public void run() {
        api.sendAuthRequest();
        // Dialogs are touched only on the main thread. A dialog that was never shown is null and
        // is skipped.
        MainThreadRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (dialog.dialog != null) {
                    dialog.dialog.dismiss();
                }
            }
        });
    }
}
