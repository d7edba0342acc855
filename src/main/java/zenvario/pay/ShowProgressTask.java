/*
 * Shows a progress dialog on the SDK's current activity and stores it in host.progressDialog,
 * where DismissProgressTask later closes it. With no activity, nothing is shown and the field is
 * left as it was.
 */
package zenvario.pay;

import android.app.ProgressDialog;

import com.brilavan.core.kinetic.common.param.Utils;

import evtevel.core.manager.config.SdkManager;

public class ShowProgressTask implements Runnable {
    public final PayManagerImpl host;

    public ShowProgressTask(PayManagerImpl host) {
        this.host = host;
    }

    @Override
    public void run() {
        //显示加载提示窗口
        if (SdkManager.instance().getActivity() != null) {
            // Any country code other than CN gets the English title and message; CN gets the
            // Chinese text.
            if (!Utils.getCountry().equals("CN")) {
                host.progressDialog = ProgressDialog.show(SdkManager.instance().getActivity(),
                        "Tips", "Please wait a moment is getting orders...");
            } else {
                host.progressDialog = ProgressDialog.show(SdkManager.instance().getActivity(),
                        "提示", "正在获取订单请稍等...");
            }

        }
    }
}
