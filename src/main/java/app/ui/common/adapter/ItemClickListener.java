/*
 * A click listener that forwards a click on a bound list item to a caller-supplied callback. It
 * passes the binder's MultiTypeAdapter, the clicked view and the holder's current adapter
 * position. Mode 0 routes to an item-click listener and mode 1 to an item-child-click listener;
 * any other mode throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.drakeet.multitype.MultiTypeAdapter;
import app.ui.common.listener.OnItemChildClickListener;
import app.ui.common.listener.OnItemClickListener;
import app.ui.common.adapter.ItemBinder;
import app.ui.common.holder.BindableViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ItemClickListener implements View.OnClickListener {

    public final /* synthetic */ int mode;
    public final /* synthetic */ Object target;
    /**
     * holder is the ItemBinder that supplies the adapter; viewHolder is the holder whose position
     * is reported.
     */
    public final /* synthetic */ Object holder;
    public final /* synthetic */ Object viewHolder;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                OnItemClickListener onItemClickListener = (OnItemClickListener) target;
                MultiTypeAdapter binderAdapter = ((ItemBinder) holder).getAdapter();
                Intrinsics.checkNotNullExpressionValue(view, "v");
                // The position is read when the click happens, not when the item was bound, so it
                // reflects any moves since binding.
                onItemClickListener.onItemClick(binderAdapter, view, ((BindableViewHolder) viewHolder).getAdapterPosition());
            }
            case 1 -> {
                OnItemChildClickListener onItemChildClickListener = (OnItemChildClickListener) target;
                MultiTypeAdapter binderAdapter = ((ItemBinder) holder).getAdapter();
                Intrinsics.checkNotNullExpressionValue(view, "it");
                onItemChildClickListener.onItemChildClick(binderAdapter, view, ((BindableViewHolder) viewHolder).getAdapterPosition());
            }
            default -> throw null;
        }
    }

    public ItemClickListener(int mode, Object target, Object holder, Object viewHolder) {
        this.mode = mode;
        this.target = target;
        this.holder = holder;
        this.viewHolder = viewHolder;
    }
}
