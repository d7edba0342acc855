// Stands in for the data-binding mapper that androidx.databinding generates for the module
// com.vellafen.apiimpl.news (the app mapper names it). It maps the module's binding layouts that
// are in this tree: the news web page (news_activity_nd).
package com.vellafen.apiimpl.news;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.databinding.ActivityNewsWebBinding;
import net.fandroidnc.pbctsfun.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.news_activity_nd) {
            final Object tag = view.getTag();
            if ("layout/news_activity_nd_0".equals(tag)) {
                return new ActivityNewsWebBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for news_activity_nd is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/news_activity_nd_0".equals(tag) ? R.layout.news_activity_nd : 0;
    }
}
