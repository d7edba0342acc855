/*
 * Abstract base for the photo compare binding. It keeps the back button, compare switch, go-on
 * button, compared view, RecyclerView and title text from its constructor arguments, after
 * ViewDataBinding receives the component, root and local field count. DEFAULT_FLAGS is fixed at 0.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_magic_camera.widget.PhotoComparedView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class PhotoCompareBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final AppCompatImageButton backButton;
    public final PhotoComparedView comparedView;
    public final Switch compareSwitch;
    public final AppCompatButton goOnButton;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Subclasses must pass views in this order: back button, switch, label text, title text,
     * compared view, RecyclerView, go-on button, content layout, then the inset view.
     */
    public PhotoCompareBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount, AppCompatImageButton backButton,
        Switch compareSwitch, AppCompatTextView labelText,
        AppCompatTextView titleText, PhotoComparedView comparedView,
        RecyclerView recyclerView, AppCompatButton goOnButton,
        ConstraintLayout contentLayout, AutoInsetView autoInsetView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.comparedView = comparedView;
        this.compareSwitch = compareSwitch;
        this.goOnButton = goOnButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
