/*
 * Holds the one RecyclerView of the picture-list layout, handed in by a subclass, under two public
 * names, recyclerView and modelPictureList, which refer to the same object.
 */
package app.photo.databinding;

import android.view.View;

public abstract class PictureListBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
        public final androidx.recyclerview.widget.RecyclerView recyclerView;
        public final androidx.recyclerview.widget.RecyclerView modelPictureList;
        public PictureListBaseBinding(Object _bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
            super(_bindingComponent, root, localFieldCount);
                this.recyclerView = recyclerView;
                this.modelPictureList = recyclerView;
        }
}
