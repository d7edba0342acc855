/*
 * Click listener tied to one BaseQuickAdapter and one BaseViewHolder that turns a view click into
 * an adapter-level callback carrying the item position. Mode 0 routes the click to the adapter's
 * item-child listener and mode 1 routes it to the item listener. The position is read when the
 * click happens, not when the listener is built.
 */
package unnamed;

import android.view.View;

import app.adapter.listener.OnItemChildClickListener;
import app.adapter.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object adapter;
    public final Object viewHolder;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int adapterPosition = ((BaseViewHolder) this.viewHolder).getAdapterPosition();
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder is
                // being removed or the adapter awaits layout, so such clicks are dropped.
                if (adapterPosition != -1) {
                    Objects.requireNonNull((BaseQuickAdapter) this.adapter);
                    // No header offset is applied.
                    adapterPosition += 0;
                    BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) this.adapter;
                    Intrinsics.checkExpressionValueIsNotNull(view, "v");
                    Objects.requireNonNull(baseQuickAdapter);
                    Intrinsics.checkParameterIsNotNull(view, "v");
                    // The adapter's listener field is null when nothing is registered, and then
                    // the click does nothing.
                    OnItemChildClickListener onItemChildClickListener = baseQuickAdapter.onItemChildClickListener;
                    if (onItemChildClickListener != null) {
                        // The clicked child view itself is passed on, so the receiver can tell
                        // which child was tapped.
                        onItemChildClickListener.onItemChildClick(baseQuickAdapter, view, adapterPosition);
                    }
                }
                return;
            }
            case 1: {
                int adapterPosition2 = ((BaseViewHolder) this.viewHolder).getAdapterPosition();
                // Same -1 guard as mode 0, here feeding the whole-item listener instead of the
                // child listener.
                if (adapterPosition2 != -1) {
                    Objects.requireNonNull((BaseQuickAdapter) this.adapter);
                    // No header offset is applied.
                    adapterPosition2 += 0;
                    BaseQuickAdapter baseQuickAdapter2 = (BaseQuickAdapter) this.adapter;
                    Intrinsics.checkExpressionValueIsNotNull(view, "v");
                    Objects.requireNonNull(baseQuickAdapter2);
                    Intrinsics.checkParameterIsNotNull(view, "v");
                    OnItemClickListener onItemClickListener = baseQuickAdapter2.onItemClickListener;
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(baseQuickAdapter2, view, adapterPosition2);
                    }
                }
                return;
            }
            default:
                // Other modes throw NullPointerException.
                throw null;
        }
    }

    public AdapterItemClickListener(int mode, Object adapter, Object viewHolder) {
        this.mode = mode;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
