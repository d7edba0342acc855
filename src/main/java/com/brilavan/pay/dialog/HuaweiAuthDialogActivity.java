/*
 * A dialog-style activity that shows the Huawei auth layout, spans the full width, wraps its
 * content in height and sits in the center. Back presses are ignored and touches reaching the
 * activity are not consumed, so the confirm button is the only way to close it.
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

public class HuaweiAuthDialogActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 设置横竖屏
        setRequestedOrientation(ConfigSettings.getInstance().screenOrientation);
        // 全屏(去除标题栏)
        ConfigSettings.getInstance().applyFullScreen(this);

        // Orientation and full-screen settings are applied before super.onCreate and before the
        // content view is set.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_huawei_auth_dialog);
        findViewById(ViewIds.huawei_auth_confirm).setOnClickListener(this);
        // The width and height are set after setContentView, giving a full-width strip centered on
        // the screen.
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
        // Only the confirm button finishes the activity.
        if (v.getId() == ViewIds.huawei_auth_confirm) {
            finish();
        }
    }
}
