/*
 * Holds the beauty preview views as public final fields. The constructor fills them once from the
 * views that its subclass casts out of the mapped bindings array.
 */
package camera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BeautyPreviewBindingBase extends ViewDataBinding {
    /**
     * Zero because the layout declares no observable fields for the binding to watch, which
     * matches the 0 the subclass passes.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final SeekBar beautySeek;
    public final RecyclerView filterList;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public BeautyPreviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , SeekBar beautySeek
        , LinearLayout effectLl
        , RecyclerView previewFilterList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beautySeek = beautySeek;
        this.filterList = previewFilterList;
    }
}
