/*
 * Holds the result layout's complete button, reset text view, close button and result image as
 * public final fields. The constructor sets each one once from the views its subclass casts out of
 * the bindings array.
 */
package camera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class CameraToolbarBindingBase extends ViewDataBinding {
    /**
     * Zero, since the layout declares no observable variables.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatButton cameraBottomCompleteBtn;
    public final AppCompatTextView cameraBottomResetBtn;
    public final AppCompatImageButton cameraCloseBtn;
    public final AppCompatImageView cameraResultIv;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The subclass's casts must follow the order of the view parameters here. Swapping two of them
     * would make a cast throw or store the wrong view.
     */
    public CameraToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton cameraBottomCompleteBtn
        , ConstraintLayout cameraBottomLyt
        , AppCompatTextView cameraBottomResetBtn
        , AppCompatImageButton cameraCloseBtn
        , AutoInsetView cameraInset
        , AppCompatImageView cameraResultIv
        , LinearLayout cameraToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraBottomCompleteBtn = cameraBottomCompleteBtn;
        this.cameraBottomResetBtn = cameraBottomResetBtn;
        this.cameraCloseBtn = cameraCloseBtn;
        this.cameraResultIv = cameraResultIv;
    }
}
