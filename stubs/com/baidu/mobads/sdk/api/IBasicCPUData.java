// Stand-in for the Baidu mobads content (CPU) SDK's item of a content feed (news, video or ad).
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();
    String getTitle();
    String getDesc();
    String getAuthor();
    String getUpdateTime();
    String getContentClickUrl();
    boolean isNeedDownloadApp();
    String getBaiduLogoUrl();
    String getBrandName();
    String getHotId();
    String getHotWord();
    String getImage();
    int getScore();
    String getThumbUrl();
    List<String> getImageUrls();
    List<String> getSmallImageUrls();

    void registerViewForInteraction(View root, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);

    /** Download, permission and privacy events of an item's ad. */
    interface CpuNativeStatusCB {
        void onAdStatusChanged(String pkg, int progress);
        void onAdDownloadWindowShow();
        void onPermissionClose();
        void onPermissionShow();
        void onPrivacyLpClose();
        void onPrivacyClick();
        void onNotifyPerformance(String act);
    }
}
