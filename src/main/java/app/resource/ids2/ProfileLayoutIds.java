package app.resource.ids2;

import net.fandroidnc.pbctsfun.R;

/** The layout ids of the profile pages (their bindings and the profile binder mapper read them). */
public final class ProfileLayoutIds {
    /**
     * Each constant is the R.layout id of the same name. A layout that is renamed or removed
     * breaks compilation here rather than at inflate time.
     */
    public static final int profile_activity_about = R.layout.profile_activity_about;
    public static final int profile_dialog_choose = R.layout.profile_dialog_choose;
    public static final int profile_fragment_about = R.layout.profile_fragment_about;
    public static final int profile_fragment_choose_login = R.layout.profile_fragment_choose_login;
    public static final int profile_fragment_delete_account = R.layout.profile_fragment_delete_account;
    public static final int profile_fragment_main = R.layout.profile_fragment_main;
    public static final int profile_fragment_path_login = R.layout.profile_fragment_path_login;
    public static final int profile_fragment_phone_login = R.layout.profile_fragment_phone_login;
    public static final int profile_fragment_vip = R.layout.profile_fragment_vip;
    public static final int profile_item_about_opt2 = R.layout.profile_item_about_opt2;
    public static final int profile_item_amount = R.layout.profile_item_amount;
    public static final int profile_item_pay_cls = R.layout.profile_item_pay_cls;
    public static final int profile_item_setting_menu = R.layout.profile_item_setting_menu;
    public static final int profile_item_vip_menu = R.layout.profile_item_vip_menu;

    /**
     * This class only holds ids, and the private constructor keeps it from being instantiated.
     */
    private ProfileLayoutIds() {
    }
}
