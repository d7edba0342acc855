// Stand-in for the ad aggregator SDK's native ad content (com.brilavan.ad.nat.NativeData): title,
// description, call-to-action text, image/icon URLs, render type and the view registration of an ad.
package com.brilavan.ad.nat;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class NativeData {
    public List<String> mImageList;
    public String mIconUrl;
    public Bitmap mLogoBitmap;
    public String renderType = "SignleImg";
    private final String title;
    private final String desc;
    private final String buttonText;
    private View mediaView;
    private ViewGroup registeredContainer;

    public NativeData(String title, String desc, String buttonText, List<String> images, String iconUrl) {
        this.title = title;
        this.desc = desc;
        this.buttonText = buttonText;
        this.mImageList = images;
        this.mIconUrl = iconUrl;
    }

    /** title */
    public String o0oOoOO0() { return title; }

    /** description */
    public String oOO0() { return desc; }

    /** call-to-action text */
    public String o00ooo() { return buttonText; }

    /** the SDK's own media view; null lets the app build one */
    public View o0Oo0oO() { return mediaView; }

    public void registerView(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
        registeredContainer = container;
    }

    public ViewGroup getRegisteredContainer() { return registeredContainer; }
}
