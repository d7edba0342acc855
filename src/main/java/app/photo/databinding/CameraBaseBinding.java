// A base class of the data-binding classes: the compiler generates one per layout, holding the
// layout's views; this one is rebuilt from its subclass CameraPreviewBinding (same views, same order).
package app.photo.databinding;

import android.view.View;


import androidx.databinding.ViewDataBinding;

public abstract class CameraBaseBinding extends ViewDataBinding {
    public final android.widget.SeekBar beautySeek;
    public final androidx.appcompat.widget.AppCompatImageButton btnBack;
    public final android.widget.ImageButton cameraCaptureButton;
    public final android.widget.ImageButton cameraSwitchButton;
    public final androidx.appcompat.widget.AppCompatImageView close;
    public final android.widget.ImageButton faceBeautyButton;
    public final android.widget.ImageView faceIv;
    public final android.widget.ImageButton galleryButton;
    public final com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout layoutCameraPreview;
    public final android.widget.RelativeLayout rlBeautyTools;
    public final android.widget.RelativeLayout rlTitleBar;
    public final android.widget.ImageButton splashLight;
    public final android.widget.TextView title;

    /**
     * Views arrive in this fixed order and are assigned by position. Several share a type, such as
     * the ImageButtons, so swapping two still compiles but binds the wrong view to a field.
     */
    public CameraBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.SeekBar beautySeek, androidx.appcompat.widget.AppCompatImageButton btnBack, android.widget.ImageButton cameraCaptureButton, android.widget.ImageButton cameraSwitchButton, androidx.appcompat.widget.AppCompatImageView close, android.widget.ImageButton faceBeautyButton, android.widget.ImageView faceIv, android.widget.ImageButton galleryButton, com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout layoutCameraPreview, android.widget.RelativeLayout rlBeautyTools, android.widget.RelativeLayout rlTitleBar, android.widget.ImageButton splashLight, android.widget.TextView title) {
        // _localFieldCount sizes the base class's table of observed fields that the subclass
        // reports through onFieldChange; zero means nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.beautySeek = beautySeek;
        this.btnBack = btnBack;
        this.cameraCaptureButton = cameraCaptureButton;
        this.cameraSwitchButton = cameraSwitchButton;
        this.close = close;
        this.faceBeautyButton = faceBeautyButton;
        this.faceIv = faceIv;
        this.galleryButton = galleryButton;
        this.layoutCameraPreview = layoutCameraPreview;
        this.rlBeautyTools = rlBeautyTools;
        this.rlTitleBar = rlTitleBar;
        this.splashLight = splashLight;
        this.title = title;
    }
}
