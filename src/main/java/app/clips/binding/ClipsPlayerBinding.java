/*
 * Concrete data binding for the clips compose layout: a root ConstraintLayout with views found by
 * id for the toolbar, back button, compose view, sticker view, play control, two time labels and
 * seek bar, plus one button found by its binding tag. sViewsWithIds maps those ids to slots in the
 * array that mapBindings fills. The private constructor hands the slots to the ClipsEditorBinding
 * super constructor, clears binding tags and schedules a first bind. The one bound expression
 * gives actionButton a rounded rectangle background in executeBindings whenever bit 0 of
 * dirtyFlags is set.
 */
package app.clips.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cc.bb.module_clips.alpha_player.widget.GLESComposeView;
import com.cc.bb.module_clips.view.widgets.ClipsSeekBar;
import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.amazing.common.sticker.StickerView;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.res.ids.ResourceIds;
import com.mc.cpyr.lib_common.databinding.ViewBackgroundAdapter;
import androidx.databinding.DataBindingComponent;

public class ClipsPlayerBinding extends ClipsEditorBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers start at 2 because slot 0 is the root and slot 1 is the tagged button,
        // which has no id entry. mapBindings is sized 10 to cover slots 0 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.clipsToolbar, 2);
        sViewsWithIds.put(ResourceIds.clipsBack, 3);
        sViewsWithIds.put(ResourceIds.compose_view, 4);
        sViewsWithIds.put(ResourceIds.stick_view, 5);
        sViewsWithIds.put(ResourceIds.play_btn, 6);
        sViewsWithIds.put(ResourceIds.progress_time, 7);
        sViewsWithIds.put(ResourceIds.progress_time_total, 8);
        sViewsWithIds.put(ResourceIds.seekbar, 9);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ClipsPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // The views are looked up once and shared by the super call and the root assignment.
    private ClipsPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments are not in slot order: slot 3 goes first, then slots 1, 2, 4, 6, 7,
        // 8 and 9, with slot 5, the sticker view, last. Each cast must match the view type the
        // layout puts at that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[3]
                , (AppCompatButton) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (GLESComposeView) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (ClipsSeekBar) bindings[9]
                , (StickerView) bindings[5]);
        this.actionButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After invalidateAll, 1 & 0x1 is 1, so the background is rebuilt with radius 19.0F. A
        // second pass with no new invalidation reads 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            DrawableLoader.Builder background = DrawableLoader.builder(Shape.RECTANGLE);
            background.setRadius(19.0F);
            background.setSolidColor("#F83B3F");
            ViewBackgroundAdapter.setBackground(this.actionButton, background);
        }
    }

    public static ClipsPlayerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the compose layout id and returns the binding built for it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.modules.main.clips.LayoutIds.clips_fragment_compose, root, attachToRoot);
    }

    public static ClipsPlayerBinding inflate(android.view.LayoutInflater inflater) {
        // Passes no parent and no attachment, so the XML layout params of the root are not
        // applied.
        return inflate(inflater, null, false);
    }

    public static ClipsPlayerBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
