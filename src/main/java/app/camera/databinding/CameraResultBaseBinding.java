// A base class of the data-binding classes: the compiler generates one per layout, holding the
// layout's views; this one is rebuilt from its subclass CameraResultBinding (same views, same order).
package app.camera.databinding;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class CameraResultBaseBinding extends ViewDataBinding {
    public final FrameLayout cameraResultAd;
    public final AppCompatImageButton cameraResultBackIv;
    /**
     * Setting a Group's visibility overrides the visibility of every view it references, so the
     * save, share and look-video buttons follow this group.
     */
    public final Group cameraResultBtnGroup;
    public final TextView cameraResultFunctionTv;
    public final AppCompatImageView cameraResultIv;
    public final RecyclerView cameraResultList;
    public final AppCompatButton cameraResultLookVideoBtn;
    public final AppCompatImageView cameraResultRightIv;
    public final AppCompatButton cameraResultSaveBtn;
    public final AppCompatButton cameraResultShareBtn;
    /**
     * Like the button group, this decides the visibility of the tips views together.
     */
    public final Group cameraResultTipsGroup;
    public final AppCompatTextView cameraResultTipsSubTitle;
    public final AppCompatTextView cameraResultTipsTitle;

    /**
     * Arguments come in field order. Views of one type can be swapped without a cast failing:
     * three AppCompatButtons, three AppCompatImageViews counting the back button's type apart, and
     * two Groups. A change of order has to be matched in every subclass.
     */
    public CameraResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout cameraResultAd, AppCompatImageButton cameraResultBackIv, Group cameraResultBtnGroup, TextView cameraResultFunctionTv, AppCompatImageView cameraResultIv, RecyclerView cameraResultList, AppCompatButton cameraResultLookVideoBtn, AppCompatImageView cameraResultRightIv, AppCompatButton cameraResultSaveBtn, AppCompatButton cameraResultShareBtn, Group cameraResultTipsGroup, AppCompatTextView cameraResultTipsSubTitle, AppCompatTextView cameraResultTipsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraResultAd = cameraResultAd;
        this.cameraResultBackIv = cameraResultBackIv;
        this.cameraResultBtnGroup = cameraResultBtnGroup;
        this.cameraResultFunctionTv = cameraResultFunctionTv;
        this.cameraResultIv = cameraResultIv;
        this.cameraResultList = cameraResultList;
        this.cameraResultLookVideoBtn = cameraResultLookVideoBtn;
        this.cameraResultRightIv = cameraResultRightIv;
        this.cameraResultSaveBtn = cameraResultSaveBtn;
        this.cameraResultShareBtn = cameraResultShareBtn;
        this.cameraResultTipsGroup = cameraResultTipsGroup;
        this.cameraResultTipsSubTitle = cameraResultTipsSubTitle;
        this.cameraResultTipsTitle = cameraResultTipsTitle;
    }
}
