/*
 * Holds the views shared by card-style bindings as final fields, so a subclass must hand every
 * view to this constructor, which runs the ViewDataBinding setup first.
 */
package app.preview.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Both title fields receive the same title argument, so they alias one view.
     */
    public final AppCompatTextView titleView;
    public final AppCompatTextView title;

    /**
     * Both frame fields alias the single contentFrame argument.
     */
    public final FrameLayout contentFrame;
    public final FrameLayout videoContainer;

    public CardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              CardView card, ConstraintLayout rootLayout,
                              AppCompatTextView desc, AppCompatTextView title, FrameLayout contentFrame) {

        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = title;
        this.title = title;
        this.contentFrame = contentFrame;
        this.videoContainer = contentFrame;
    }

    public static final int NO_ID = 0;
}
