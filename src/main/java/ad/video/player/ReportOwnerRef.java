/*
 * Report-screen callback holding a final reference back to the MenuActionHandler that created it.
 */
package ad.video.player;

import com.bytedance.sdk.dp.act.DPReportActivity;

public class ReportOwnerRef implements DPReportActivity.o00ooo {

    public final MenuActionHandler menuActionHandler;

    public ReportOwnerRef(MenuActionHandler menuActionHandler) {
        this.menuActionHandler = menuActionHandler;
    }
}
