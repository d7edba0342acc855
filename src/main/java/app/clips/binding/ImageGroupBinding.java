/*
 * Abstract data-binding base for a group of six image views and a progress bar. Each is stored
 * once under a descriptive name and again under an item-style name that points at the same object.
 */
package app.clips.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGroupBinding extends ViewDataBinding {
    // The layout ids the adapters use for the same views.
    public final androidx.appcompat.widget.AppCompatImageView itemShade;
    public final androidx.appcompat.widget.AppCompatImageView itemIv;
    public final android.widget.ProgressBar itemProgress;
    public final androidx.appcompat.widget.AppCompatImageView itemSelIv;
    public final androidx.appcompat.widget.AppCompatImageView itemDownloadIv;
    public final androidx.appcompat.widget.AppCompatImageView itemStrokeIv;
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
    public final androidx.appcompat.widget.AppCompatImageView imageClose;

    public ImageGroupBinding(Object bindingComponent, View root, int localFieldCount,
                             AppCompatImageView imageBack, AppCompatImageView imageCover,
                             ProgressBar progressBar, AppCompatImageView imageIcon,
                             AppCompatImageView imageOverlay, AppCompatImageView imageMask,
                             AppCompatImageView imageClose) {
        super(bindingComponent, root, localFieldCount);
        this.imageBack = imageBack;
        this.imageCover = imageCover;
        this.progressBar = progressBar;
        this.imageIcon = imageIcon;
        this.imageOverlay = imageOverlay;
        this.imageMask = imageMask;
        this.imageClose = imageClose;
        // Pairs: imageBack is itemShade, imageCover itemIv, progressBar itemProgress, imageIcon
        // itemSelIv, imageOverlay itemDownloadIv, imageMask itemStrokeIv and imageClose itemVip.
        // imageBack and imageOverlay map the opposite way from ClipsItemImageBinding, so code
        // shared by the two must not assume itemShade is the same layout view in both.
        this.itemShade = imageBack;
        this.itemIv = imageCover;
        this.itemProgress = progressBar;
        this.itemSelIv = imageIcon;
        this.itemDownloadIv = imageOverlay;
        this.itemStrokeIv = imageMask;
        this.itemVip = imageClose;
    }
}
