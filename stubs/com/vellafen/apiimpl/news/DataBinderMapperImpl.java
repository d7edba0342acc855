// Stands in for the data-binding mapper that androidx.databinding generates for the module
// com.vellafen.apiimpl.news (the app mapper names it). It maps the module's binding layouts that
// are in this tree: the news web page (news_activity_nd), the hot-search input page
// (news_activity_hot_input), the news list rows (news_item_news, _ad, _video, _image, _image3) and
// the news tab's pages (news_fragment_feed, _news_multi, _news_single, _tt).
package com.vellafen.apiimpl.news;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.databinding.ActivityNewsWebBinding;
import com.app.news.feed.databinding.NewsAdBinding;
import com.app.news.feed.databinding.NewsItemBinding;
import com.app.news.feed.databinding.NewsVideoBinding;
import com.appsuite.feed.news.databinding.NewsItemNewsImage3Binding;
import com.appsuite.feed.news.databinding.NewsItemNewsImageBinding;
import net.fandroidnc.pbctsfun.R;
import sdk.feature.news.impl.databinding.NewsActivityHotInputBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        final Object tag = view.getTag();
        if (layoutId == R.layout.news_activity_nd) {
            if ("layout/news_activity_nd_0".equals(tag)) {
                return new ActivityNewsWebBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for news_activity_nd is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.news_activity_hot_input && "layout/news_activity_hot_input_0".equals(tag)) {
            return new NewsActivityHotInputBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.news_item_news && "layout/news_item_news_0".equals(tag)) {
            return new NewsItemBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.news_item_news_ad && "layout/news_item_news_ad_0".equals(tag)) {
            return new NewsAdBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.news_item_news_video && "layout/news_item_news_video_0".equals(tag)) {
            return new NewsVideoBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.news_item_news_image && "layout/news_item_news_image_0".equals(tag)) {
            return new NewsItemNewsImageBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.news_item_news_image3 && "layout/news_item_news_image3_0".equals(tag)) {
            return new NewsItemNewsImage3Binding(bindingComponent, view);
        }
        if (layoutId == R.layout.news_fragment_feed && "layout/news_fragment_feed_0".equals(tag)) {
            return new app.news.databinding.NewsFragmentBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.news_fragment_news_multi && "layout/news_fragment_news_multi_0".equals(tag)) {
            return new app.news.databinding.NewsFragmentNewsMultiBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.news_fragment_news_single && "layout/news_fragment_news_single_0".equals(tag)) {
            return new app.news.databinding.NewsFragmentNewsSingleBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.news_fragment_tt && "layout/news_fragment_tt_0".equals(tag)) {
            return new app.news.databinding.NewsTabBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/news_activity_nd_0": return R.layout.news_activity_nd;
            case "layout/news_activity_hot_input_0": return R.layout.news_activity_hot_input;
            case "layout/news_item_news_0": return R.layout.news_item_news;
            case "layout/news_item_news_ad_0": return R.layout.news_item_news_ad;
            case "layout/news_item_news_video_0": return R.layout.news_item_news_video;
            case "layout/news_item_news_image_0": return R.layout.news_item_news_image;
            case "layout/news_item_news_image3_0": return R.layout.news_item_news_image3;
            case "layout/news_fragment_feed_0": return R.layout.news_fragment_feed;
            case "layout/news_fragment_news_multi_0": return R.layout.news_fragment_news_multi;
            case "layout/news_fragment_news_single_0": return R.layout.news_fragment_news_single;
            case "layout/news_fragment_tt_0": return R.layout.news_fragment_tt;
            default: return 0;
        }
    }
}
