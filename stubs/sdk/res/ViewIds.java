// Stand-in for the game SDK's view id table (sdk.res): the buttons of its vendor auth dialogs in the app's R.
package sdk.res;

import net.fandroidnc.pbctsfun.R;

public final class ViewIds {
    public static final int huawei_auth_confirm = R.id.huawei_auth_confirm;
    public static final int mi_auth_confirm = R.id.mi_auth_confirm;
    public static final int mi_auth_dialog_close_btn = R.id.mi_auth_dialog_close_btn;
    public static final int oppo_auth_confirm = R.id.oppo_auth_confirm;
    public static final int vivo_auth_confirm = R.id.vivo_auth_confirm;

    private ViewIds() {
    }
}
