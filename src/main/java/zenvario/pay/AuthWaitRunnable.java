/*
 * Polls shared preferences once per second on the thread that runs it, waiting until the game
 * activity is recorded as shown. Once it is shown, two pref flags decide whether to post the auth
 * dialog to the main-thread handler or to stop. While the activity is not shown, the loop sleeps
 * and tries again with no limit on attempts.
 */
package zenvario.pay;

import android.app.Activity;
import android.content.Intent;

import com.brilavan.pay.dialog.OppoAuthDialogActivity;

import app.common.util.CommonUtilsKt;
import gamesdk.platform.common.base.utils.MainThreadRunner;
import gamesdk.platform.common.base.utils.SdkPrefs;

public class AuthWaitRunnable implements Runnable {
    public final PayManagerImpl sdk;
    public final Activity activity;

    public AuthWaitRunnable(PayManagerImpl sdk, Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Wait until the game activity is shown, then show the auth dialog if needed.

        while (true) {

            boolean shown = SdkPrefs.getBool(PayManagerImpl.gameOpenActivityShown, false);
            CommonUtilsKt.logDebug(this.sdk.logTag, "game activity hasShow: " + shown);

            // Treated as finished only when both the "clogin" and "auth" flags read 0; any other
            // value on either one leaves it false.
            boolean authFinished = false;
            if (CommonUtilsKt.readPrefFlag("clogin") == 0 && CommonUtilsKt.readPrefFlag("auth") == 0) {
                authFinished = true;
            }

            boolean goAuth = shown && authFinished;
            boolean terminated = shown && !authFinished;

            if (goAuth) {
                // The healthFlag pref is written just before the dialog activity starts, and both
                // happen inside the posted task, so they run on the handler's thread rather than
                // this polling thread.
                MainThreadRunner.handler.post(new Runnable() {

                    @Override
                    public void run() {
                        CommonUtilsKt.logDebug(sdk.logTag, "auth dialog show");
                        CommonUtilsKt.setPrefBoolean("healthFlag", "isHealthFlag", true);
                        activity.startActivity(new Intent(activity, OppoAuthDialogActivity.class));
                    }
                });
                break;
            }

            // The activity is shown but no auth dialog is needed: stop polling.
            if (terminated)
                break;

            // Reached only while the activity is not yet shown; an interrupt is printed and the
            // loop keeps polling.
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
