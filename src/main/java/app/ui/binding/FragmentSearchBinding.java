/*
 * Abstract data-binding holder for a search screen that keeps the text, image and input views a
 * subclass passes in; unlike most holders here, it has no NONE constant and no aliased fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EditText inputText;


    public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoInsetView autoInsetView
        , TextView rightText
        , ImageView imageView
        , FrameLayout historyFixedLayout
        , EditText inputText
        , LinearLayout historyLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The stored textView is the rightText argument, so the field name differs from the
        // parameter name.
        this.textView = rightText;
        this.imageView = imageView;
        this.inputText = inputText;
    }

}
