package app.news.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the news pages' bindings whose layouts bind no variables: the subclasses look their
 * views up once, nothing is ever rebound.
 */
public abstract class NewsViewsBinding extends ViewDataBinding {

    protected NewsViewsBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked, since these layouts bind no variables and nothing can
        // change under them.
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False tells the caller that no variable by that id exists here; the value is not stored.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
