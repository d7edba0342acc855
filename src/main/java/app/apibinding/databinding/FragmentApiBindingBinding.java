package app.apibinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * View binding of news_fragment_api_binding: the hot news list page (back button, title, the
 * refresh layout with its list, and the empty / failed state of news_layout_api_empty).
 */
public final class FragmentApiBindingBinding implements ViewBinding {

    /** The included news_layout_api_empty. */
    public static final class EmptyLayout {
        public final TextView emptyView;

        EmptyLayout(View root) {
            // emptyView must exist inside the include. Java fields silently take null when an id
            // is missing.
            this.emptyView = root.findViewById(R.id.emptyView);
        }
    }

    private final View rootView;
    public final ImageView finishView;
    public final TextView titleView;
    public final XSwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final EmptyLayout emptyLayout;

    private FragmentApiBindingBinding(View root) {
        this.rootView = root;
        // A missing id leaves the field null, and it only fails on first use.
        this.finishView = root.findViewById(R.id.finishView);
        this.titleView = root.findViewById(R.id.titleView);
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // If the include is missing, findViewById returns null and EmptyLayout throws.
        this.emptyLayout = new EmptyLayout(root.findViewById(R.id.emptyLayout));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentApiBindingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets parent supply only layout params. A null parent with
        // attachToParent true throws.
        View root = inflater.inflate(R.layout.news_fragment_api_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentApiBindingBinding(root);
    }
}
