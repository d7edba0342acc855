/*
 * Abstract data-binding holder for a card with a header, title, subtitle, icon and action text,
 * filled once by a subclass constructor. Each stored view is reachable under two field names that
 * reference the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardSpaceBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView desc;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView info;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatImageView logo;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatTextView name;

    static {
        NONE = 0;
    }

    /**
     * Arguments arrive by position from the subclass; swapping two of the same type, such as
     * titleText and subtitleText, would compile but wire the wrong views.
     */
    public CardSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , CardView cardView
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatImageView iconImage
        , Space space
        , AppCompatTextView actionText
        , LinearLayoutCompat headerLayout
        , AppCompatTextView sectionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        // Each second name copies the preceding field, so containerLayout, desc, info, logo and
        // name are aliases; for example, desc == titleText after construction.
        this.containerLayout = frameLayout;
        this.titleText = titleText;
        this.desc = titleText;
        this.subtitleText = subtitleText;
        this.info = subtitleText;
        this.iconImage = iconImage;
        this.logo = iconImage;
        this.actionText = actionText;
        this.name = actionText;
    }

}
