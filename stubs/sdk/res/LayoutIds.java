// Stand-in for the game SDK's layout id table (sdk.res): the ids of its vendor auth dialogs in the app's R.
package sdk.res;

import net.fandroidnc.pbctsfun.R;

public final class LayoutIds {
    public static final int activity_huawei_auth_dialog = R.layout.activity_huawei_auth_dialog;
    public static final int activity_mi_auth_dialog = R.layout.activity_mi_auth_dialog;
    public static final int activity_oppo_auth_dialog = R.layout.activity_oppo_auth_dialog;
    public static final int activity_vivo_auth_dialog = R.layout.activity_vivo_auth_dialog;

    private LayoutIds() {
    }
}
