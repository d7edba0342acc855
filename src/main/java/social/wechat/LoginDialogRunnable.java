package social.wechat;

import android.app.ProgressDialog;

import evtevel.core.manager.config.SdkManager;

/** Shows the progress dialog of a login refresh on the main thread. */
public class LoginDialogRunnable implements Runnable {
    public final WeChatApi.LoginDialog dialog;
    public final WeChatApi api;

    public LoginDialogRunnable(WeChatApi.LoginDialog dialog, WeChatApi api) {
        this.dialog = dialog;
        this.api = api;
    }

    @Override
    public void run() {
        // The dialog is kept in the shared holder so LoginDialogThread can dismiss it when the
        // request ends.
        dialog.dialog = ProgressDialog.show(SdkManager.getInstance().getContext(), "", api.loginResult.message);
    }
}
