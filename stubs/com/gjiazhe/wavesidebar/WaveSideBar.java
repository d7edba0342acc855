// Stand-in for the WaveSideBar widget (com.gjiazhe:wavesidebar, not served by Maven Central): holds the index letters
// and its listener (no letter is drawn or touched).
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WaveSideBar extends View {
    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private String[] indexItems = new String[0];
    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndexItems(String... items) {
        indexItems = items;
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }
}
