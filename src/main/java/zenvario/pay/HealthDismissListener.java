/*
 * On click, stores true under isHealthFlag in the "healthFlag" preferences, sends an analytics
 * event, and then dismisses the dialog.
 */
package zenvario.pay;

import android.view.View;

import app.common.util.CommonUtilsKt;
import com.brilavan.core.kinetic.jni.UmengNative;

public class HealthDismissListener implements View.OnClickListener {
    public final ApproveDialog dialog;

    public HealthDismissListener(ApproveDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        CommonUtilsKt.setPrefBoolean("healthFlag", "isHealthFlag", true);
        UmengNative.event("app_frealname_authed_close");
        dialog.dismiss();
    }
}
