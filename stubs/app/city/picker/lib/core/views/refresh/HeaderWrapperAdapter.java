// Stand-in for the city picker library (app.city.picker.lib.core, not served by a registry): a list adapter with header views (keys from 10000 up) ahead of its rows.
package app.city.picker.lib.core.views.refresh;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.city.picker.lib.core.views.refresh.listener.OnRecyclerItemClickListener;

public abstract class HeaderWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SparseArray<View> headerViews = new SparseArray<>();
    public OnRecyclerItemClickListener itemClickListener;

    public int getHeadersCount() {
        return headerViews.size();
    }

    protected abstract int getRealItemCount();

    protected abstract View onCreateRow(ViewGroup parent);

    protected abstract void onBindRow(View row, int position);

    @Override
    public int getItemViewType(int position) {
        return position < getHeadersCount() ? headerViews.keyAt(position) : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType >= 10000 ? headerViews.get(viewType) : onCreateRow(parent);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= getHeadersCount()) {
            onBindRow(holder.itemView, position - getHeadersCount());
        }
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getRealItemCount();
    }
}
