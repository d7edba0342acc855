/*
 * A dialog-style activity that shows the Xiaomi auth layout, full width and content height,
 * centered on the screen. Back presses are ignored and touches reaching the activity are not
 * consumed. Either the confirm button or the close button finishes it.
 */
package com.brilavan.pay.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import gamekit.core.sdk.manager.settings.ConfigSettings;
import sdk.res.LayoutIds;
import sdk.res.ViewIds;

/**
 * 小米认证Activity
 *
 */
public class MiAuthDialogActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 设置横竖屏
        setRequestedOrientation(ConfigSettings.getInstance().screenOrientation);
        // 全屏(去除标题栏)
        ConfigSettings.getInstance().applyFullScreen(this);

        // Orientation and full-screen settings are applied before super.onCreate and before the
        // content view is set.
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_mi_auth_dialog);
        findViewById(ViewIds.mi_auth_confirm).setOnClickListener(this);
        // Both buttons share this activity as their listener, and onClick tells them apart by view
        // id.
        findViewById(ViewIds.mi_auth_dialog_close_btn).setOnClickListener(this);
        // Set after setContentView: full width, wrapped height, centered.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }


    /**
     * dialog屏蔽返回键
     *
     */
    @Override
    public void onBackPressed() {
        // ignore it
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without calling super skips Activity's default handling, which can
        // finish a dialog-styled activity on an outside touch.
        return false;
    }

    @Override
    public void onClick(View v) {
        // Confirm and close behave the same, and both finish the activity.
        if (v.getId() == ViewIds.mi_auth_confirm
                || v.getId() == ViewIds.mi_auth_dialog_close_btn) {
            finish();
        }
    }
}
