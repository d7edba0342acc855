/*
 * Abstract base for the camera recommend layout binding. Its constructor takes the header, close
 * and ad-count images, five text views and a RecyclerView in a fixed order, and forwards the
 * component, root and field count to ViewDataBinding.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CameraRecommendBaseBinding extends ViewDataBinding {

    public CameraRecommendBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount, ImageView cameraRecommendAdCount,
        ImageView cameraRecommendClose, ImageView cameraRecommendHeadBg,
        TextView cameraRecommendText1_1, TextView cameraRecommendText1_2,
        TextView cameraRecommendText1_3, TextView cameraRecommendText2,
        TextView cameraRecommendText3
        , RecyclerView fenriZaList) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
