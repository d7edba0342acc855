/*
 * Shows an exit confirmation dialog unless the sdk has a fallbackAction, in which case that action
 * runs instead and no dialog is built. The dialog shows the app icon, a title, a question and two
 * buttons. The left button triggers the sdk's clickAction through ButtonClickListener, and the
 * right one gets a DismissClickListener2 holding the dialog. Its texts are English unless the
 * device language is Chinese.
 */
package zenvario.pay;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import gamesdk.R;
import app.common.util.CommonUtilsKt;
import evtevel.core.manager.config.SdkManager;

public class ExitDialogRunnable implements Runnable {

    public final GameSdk sdk;

    public ExitDialogRunnable(GameSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void run() {
        if (sdk.fallbackAction == null) {
            // The views are inflated with the SdkManager context, which the Dialog below also
            // uses.
            LinearLayout dialogLayout = (LinearLayout) LayoutInflater.from(SdkManager.instance().getContext()).inflate(R.layout.default_evtevel_exit_dialog, null);

            ImageView imgView_appIcon = (ImageView) dialogLayout.findViewById(R.id.img_appIcon);
            TextView tv_tittle = (TextView) dialogLayout.findViewById(R.id.tv_tittle);
            TextView tv_desc = (TextView) dialogLayout.findViewById(R.id.tv_desc);
            TextView tv_left_btn = (TextView) dialogLayout.findViewById(R.id.tv_left_btn);
            TextView tv_right_btn = (TextView) dialogLayout.findViewById(R.id.tv_right_btn);
            Dialog dlg = new Dialog(SdkManager.instance().getContext());
            dlg.requestWindowFeature(1);
            // Not cancelable, so the back key does not close it.
            dlg.setCancelable(false);
            WindowManager.LayoutParams dlgWindowParams = dlg.getWindow().getAttributes();
            dlgWindowParams.systemUiVisibility = 4098;
            dlg.getWindow().setAttributes(dlgWindowParams);
            // 300 dp is converted to pixels and capped to 90% of the screen when wider, e.g. 900
            // px on a 720 px screen becomes 648 px.
            int width = CommonUtilsKt.dpToPxRounded(SdkManager.instance().getContext(), 300f);
            if (dlg.getWindow() != null) {
                DisplayMetrics dm = new DisplayMetrics();
                dlg.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
                if (width > dm.widthPixels) {
                    width = (dm.widthPixels * 9) / 10;
                }
            }
            LinearLayout.LayoutParams remindDialogParam = new LinearLayout.LayoutParams(width, -2);
            remindDialogParam.gravity = Gravity.CENTER;
            dlg.setContentView(dialogLayout, remindDialogParam);

            PackageManager pm = sdk.getApplication().getPackageManager();
            Drawable dw = pm.getApplicationIcon(sdk.getApplication().getApplicationInfo());
            // The app icon is set as a drawable, so any drawable type works, including adaptive
            // icons.
            imgView_appIcon.setImageDrawable(dw);

            String title = "Tip";
            String desc = "Are you sure to exit?";
            String OK = "Yes";
            String Cancel = "No";

            // Only the language code is compared, so any Chinese locale variant gets the Chinese
            // texts.
            String count = Locale.getDefault().getLanguage();
            if (count.equals(Locale.CHINESE.getLanguage())) {
                title = "提示";
                desc = "退出游戏，休息一会？";
                OK = "确定";
                Cancel = "取消";
            }

            tv_tittle.setText(title);
            tv_desc.setText(desc);
            tv_left_btn.setText(OK);
            tv_right_btn.setText(Cancel);

            tv_left_btn.setOnClickListener(new ButtonClickListener(sdk));
            tv_right_btn.setOnClickListener(new DismissClickListener2(dlg));
            dlg.show();
        } else {
            sdk.fallbackAction.run();
        }
    }
}
