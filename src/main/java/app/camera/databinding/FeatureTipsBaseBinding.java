/*
 * Abstract base for the feature tips binding. It stores the background image, action button and
 * title text passed by a subclass, after handing the binding component, root and local field count
 * to ViewDataBinding.
 */
package app.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FeatureTipsBaseBinding extends ViewDataBinding {

    public final AppCompatImageView featureTipsBg;

    public final AppCompatButton featureTipsBtn;

    public final AppCompatTextView featureTipsTryTitle;

    public FeatureTipsBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount, AppCompatImageView featureTipsBg,
        AppCompatButton featureTipsBtn,
        AppCompatTextView featureTipsTryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featureTipsBg = featureTipsBg;
        this.featureTipsBtn = featureTipsBtn;
        this.featureTipsTryTitle = featureTipsTryTitle;
    }
}
