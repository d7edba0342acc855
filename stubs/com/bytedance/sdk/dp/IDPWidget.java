// Stand-in for the Bytedance content (DP) SDK's widget: its fragment shows an empty list.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public class IDPWidget {
    private final Fragment fragment = new Fragment(android.R.layout.list_content);

    public Fragment getFragment() {
        return fragment;
    }
}
