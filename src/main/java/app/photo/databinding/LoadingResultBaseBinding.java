/*
 * Holds the views of the loading-result layout that a concrete binding passes in after mapping
 * them. The constructor hands the binding component, root and localFieldCount to ViewDataBinding.
 * It then stores six of the eleven views it receives, each under two public field names, a short
 * one and one matching the layout id, both pointing to the same object.
 */
package app.photo.databinding;

import android.view.View;

public abstract class LoadingResultBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
        public final androidx.appcompat.widget.AppCompatImageButton backButton;
        public final androidx.appcompat.widget.AppCompatImageButton loadingResultBackIv;
        public final androidx.appcompat.widget.AppCompatImageView scanFaceIcon;
        public final androidx.appcompat.widget.AppCompatImageView loadingResultScanFaceIcon;
        public final androidx.appcompat.widget.AppCompatImageView scanFaceImage;
        public final androidx.appcompat.widget.AppCompatImageView loadingResultScanFaceIv;
        public final android.widget.ProgressBar scanProgress;
        public final android.widget.ProgressBar loadingResultScanProgress;
        public final androidx.appcompat.widget.AppCompatTextView scanProgressText;
        public final androidx.appcompat.widget.AppCompatTextView loadingResultScanProgressTv;
        public final androidx.appcompat.widget.AppCompatTextView title;
        public final androidx.appcompat.widget.AppCompatTextView loadingResultTitle;
        /**
         * Arguments are matched by position only, so a subclass must pass each view in this order.
         * Several neighbours share a type, so a swapped pair of AppCompatImageView or
         * AppCompatTextView arguments would compile but store the wrong view.
         */
        public LoadingResultBaseBinding(Object _bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout loadingResultAd
        , androidx.appcompat.widget.AppCompatImageButton loadingResultBackIv
        , com.mc.cpyr.module_magic_camera.view.widget.RotateLoading loadingResultFirstScanIv
        , androidx.appcompat.widget.AppCompatImageView loadingResultScanFaceIcon
        , androidx.appcompat.widget.AppCompatImageView loadingResultScanFaceIv
        , android.widget.ProgressBar loadingResultScanProgress
        , androidx.appcompat.widget.AppCompatTextView loadingResultScanProgressStateTv
        , androidx.appcompat.widget.AppCompatTextView loadingResultScanProgressTv
        , androidx.appcompat.widget.AppCompatTextView loadingResultTitle
        , androidx.constraintlayout.widget.ConstraintLayout loadingResultToolbar
        , com.mc.cpyr.module_magic_camera.view.widget.RotateLoading loadingResultTwoScanIv
    ) {
            super(_bindingComponent, root, localFieldCount);
                // backButton and loadingResultBackIv alias one button, so a listener set through
                // either name lands on the same view. The same holds for each pair below.
                this.backButton = loadingResultBackIv;
                this.loadingResultBackIv = loadingResultBackIv;
                this.scanFaceIcon = loadingResultScanFaceIcon;
                this.loadingResultScanFaceIcon = loadingResultScanFaceIcon;
                this.scanFaceImage = loadingResultScanFaceIv;
                this.loadingResultScanFaceIv = loadingResultScanFaceIv;
                this.scanProgress = loadingResultScanProgress;
                this.loadingResultScanProgress = loadingResultScanProgress;
                this.scanProgressText = loadingResultScanProgressTv;
                this.loadingResultScanProgressTv = loadingResultScanProgressTv;
                this.title = loadingResultTitle;
                this.loadingResultTitle = loadingResultTitle;
        }
}
