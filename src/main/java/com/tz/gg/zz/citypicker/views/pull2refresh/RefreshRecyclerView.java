package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.city.picker.lib.core.views.refresh.HeaderWrapperAdapter;
import app.city.picker.lib.core.views.refresh.listener.OnRecyclerItemClickListener;

/**
 * The city picker's list: a RecyclerView inside a pull-to-refresh layout; row clicks go to the
 * listener set with setOnItemClickListener.
 */
public class RefreshRecyclerView extends FrameLayout {
    public final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private HeaderWrapperAdapter adapter;
    private OnRecyclerItemClickListener itemClickListener;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        // The list is the refresh layout's only child, so a pull down on the list drives the
        // refresh gesture.
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The adapter must not be null; a null throws at the listener assignment below.
     */
    public void setAdapter(HeaderWrapperAdapter adapter) {
        this.adapter = adapter;
        // A listener set before the adapter is copied here, so either call order leaves the
        // adapter with the current listener.
        adapter.itemClickListener = itemClickListener;
        recyclerView.setAdapter(adapter);
    }

    public HeaderWrapperAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener listener) {
        itemClickListener = listener;
        // With no adapter yet the listener is only kept; setAdapter hands it over later.
        if (adapter != null) {
            adapter.itemClickListener = listener;
        }
    }
}
