// Stands in for the data-binding mapper that androidx.databinding generates for the module
// com.mc.cpyr.module_phrase (the app mapper names it; its real one is not in the tree): it maps the
// idiom page's layout to its binding.
package com.mc.cpyr.module_phrase;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_phrase.databinding.GamePhraseFragmentPhraseBinding;

import net.fandroidnc.pbctsfun.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return layoutId == R.layout.game_phrase_fragment_phrase ? GamePhraseFragmentPhraseBinding.bind(view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/game_phrase_fragment_phrase_0".equals(tag) ? R.layout.game_phrase_fragment_phrase : 0;
    }
}
