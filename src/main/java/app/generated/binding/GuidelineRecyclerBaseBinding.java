/*
 * Holds ten views of a screen layout as final public fields set once in the constructor, including
 * a Guideline, an AutoInsetView and a RecyclerView. The six AppCompatTextView arguments go by
 * position to d46, xby, h95, kgf, h0c and ids. A subclass that passes them out of order still
 * compiles but binds the wrong views.
 */
package app.generated.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class GuidelineRecyclerBaseBinding extends ViewDataBinding {

    public final AppCompatTextView d46;
    public final AppCompatTextView xby;
    public final AppCompatTextView h95;
    public final Guideline hc6;
    public final AutoInsetView kv3;
    public final RecyclerView tym;
    public final AppCompatTextView kgf;
    public final AppCompatTextView h0c;
    public final AppCompatImageView v6t;
    public final AppCompatTextView ids;

    /**
     * Arguments are stored without checks, and the declared parameter order is the only link
     * between a view and its field.
     */
    public GuidelineRecyclerBaseBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, Guideline guideline, AutoInsetView autoInsetView, RecyclerView recyclerView, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView6) {
        super(obj, view, i);
        this.d46 = appCompatTextView;
        this.xby = appCompatTextView2;
        this.h95 = appCompatTextView3;
        this.hc6 = guideline;
        this.kv3 = autoInsetView;
        this.tym = recyclerView;
        this.kgf = appCompatTextView4;
        this.h0c = appCompatTextView5;
        this.v6t = appCompatImageView;
        this.ids = appCompatTextView6;
    }
}
