/*
 * Abstract data-binding holder for a video screen with a player view, a loading spinner, a start
 * button and a toolbar; PlayerBinding supplies them from its inflated layout. The spinner, button
 * and toolbar are each kept under two field names, and toolbar and toolBar differ only in letter
 * case yet reference one object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mc.cpyr.amazing.common.widgets.CommonToolbar;

public abstract class SpinnerPlayerBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final SpinKitView loadingView;
    @NonNull
    public final SpinKitView loading;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final AppCompatTextView startButton;
    @NonNull
    public final AppCompatTextView startNow;
    @NonNull
    public final CommonToolbar toolbar;
    @NonNull
    public final CommonToolbar toolBar;

    static {
        NONE = 0;
    }

    public SpinnerPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View footerView
        , SpinKitView loadingView
        , PlayerView playerView
        , AppCompatTextView startButton
        , CommonToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every alias pair gets the same argument, so loading == loadingView and startNow ==
        // startButton after construction.
        this.loadingView = loadingView;
        this.loading = loadingView;
        this.playerView = playerView;
        this.startButton = startButton;
        this.startNow = startButton;
        this.toolbar = toolbar;
        this.toolBar = toolbar;
    }

}
