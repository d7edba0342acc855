/*
 * Holds a photo view model and a view as final fields and implements DPLikeAnimLayout.o00ooo
 * without adding any methods.
 */
package sdk.content.core.ad.video.player;

import android.view.View;

import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;

public class LikeAnimCallback implements DPLikeAnimLayout.o00ooo {
    public final PhotoModelViewModel model;
    public final View view;

    public LikeAnimCallback(PhotoModelViewModel model, View view) {
        this.model = model;
        this.view = view;
    }
}
