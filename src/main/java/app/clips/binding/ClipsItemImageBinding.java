/*
 * Abstract data-binding base for an item layout of six image views, a progress bar and a title,
 * each stored under two field names. The constructor fills the descriptive names from its
 * arguments. It then points each item-style name at one of those same objects, so both sets always
 * refer to identical views.
 */
package app.clips.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ClipsItemImageBinding extends ViewDataBinding {
    // The layout ids the adapters use for the same views.
    public final androidx.appcompat.widget.AppCompatImageView itemDownloadIv;
    public final androidx.appcompat.widget.AppCompatImageView itemIv;
    public final android.widget.ProgressBar itemProgress;
    public final androidx.appcompat.widget.AppCompatImageView itemSelIv;
    public final androidx.appcompat.widget.AppCompatImageView itemShade;
    public final androidx.appcompat.widget.AppCompatImageView itemStrokeIv;
    public final androidx.appcompat.widget.AppCompatTextView itemTimer;
    public final androidx.appcompat.widget.AppCompatImageView itemVip;


    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageCover;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageOverlay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageMask;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageClose;

    public ClipsItemImageBinding(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatImageView imageBack, AppCompatImageView imageCover,
                                 ProgressBar progressBar, ConstraintLayout constraintLayout,
                                 AppCompatImageView imageIcon, AppCompatImageView imageOverlay,
                                 AppCompatImageView imageMask, AppCompatTextView textTitle,
                                 AppCompatImageView imageClose) {

        super(bindingComponent, root, localFieldCount);
        this.imageBack = imageBack;
        this.imageCover = imageCover;
        this.progressBar = progressBar;
        this.imageIcon = imageIcon;
        this.imageOverlay = imageOverlay;
        this.imageMask = imageMask;
        this.textTitle = textTitle;
        this.imageClose = imageClose;
        // The pairing is fixed here: imageBack is itemDownloadIv, imageCover itemIv, progressBar
        // itemProgress, imageIcon itemSelIv, imageOverlay itemShade, imageMask itemStrokeIv,
        // textTitle itemTimer and imageClose itemVip. Changing an argument or one of these lines
        // moves both names together. ImageGroupBinding pairs imageBack and imageOverlay the other
        // way round.
        this.itemDownloadIv = imageBack;
        this.itemIv = imageCover;
        this.itemProgress = progressBar;
        this.itemSelIv = imageIcon;
        this.itemShade = imageOverlay;
        this.itemStrokeIv = imageMask;
        this.itemTimer = textTitle;
        this.itemVip = imageClose;
    }
}
