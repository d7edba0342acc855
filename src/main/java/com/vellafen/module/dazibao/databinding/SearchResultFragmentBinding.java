package com.vellafen.module.dazibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.news.databinding.NewsViewsBinding;
import net.fandroidnc.pbctsfun.R;

/** Binding of dazibao_fragment_search_result (SearchResultFragment): toolbar, web page, action button. */
public class SearchResultFragmentBinding extends NewsViewsBinding {
    public final Toolbar toolbar;
    public final WebView webView;
    public final View actionButton;

    private SearchResultFragmentBinding(View root) {
        super(null, root);
        // A view missing from the layout leaves its field null.
        toolbar = root.findViewById(R.id.dazibao_toolbar);
        webView = root.findViewById(R.id.dazibao_web);
        actionButton = root.findViewById(R.id.dazibao_action);
    }

    public static SearchResultFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root itself is returned; parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dazibao_fragment_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SearchResultFragmentBinding(root);
    }
}
