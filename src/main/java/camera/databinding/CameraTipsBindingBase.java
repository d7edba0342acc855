/*
 * Exposes the top bar's back button and three of its text views as public final fields. The
 * constructor assigns them once from the views its subclass passes.
 */
package camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class CameraTipsBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatImageButton btnBack;
    public final TextView cameraFilter;
    public final TextView cameraSwitchButton;
    public final TextView splashLight;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameters follow name order, which is why the subclass passes slots 1, 4, 3, 2, 5 rather
     * than counting upward.
     */
    public CameraTipsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton btnBack
        , TextView cameraFilter
        , TextView cameraSwitchButton
        , TextView cameraTips
        , TextView splashLight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.cameraFilter = cameraFilter;
        this.cameraSwitchButton = cameraSwitchButton;
        this.splashLight = splashLight;
    }
}
