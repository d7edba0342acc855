package app.ui.databinding;

import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.amazing.common.widgets.CommonToolbar;
import com.mc.cpyr.amazing.module_makepage.guide.MakePageScaleGuideView;

/**
 * Exposes the make page's views as final fields, fixed once at construction.
 */
public abstract class MakePageBindingBase extends ViewDataBinding {

    public static final int defaultFlags = 0;
    
    public final MakePageScaleGuideView scaleGuide;
    public final androidx.appcompat.widget.AppCompatTextView importPicText;
    public final androidx.recyclerview.widget.RecyclerView bottomList;
    public final androidx.appcompat.widget.AppCompatTextView nextStepText;
    public final android.widget.FrameLayout templatePreview;
    public final androidx.appcompat.widget.AppCompatTextView tipsText;
    public final CommonToolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView remakeText;

    /**
     * Parameters are matched by position, so inserting or reordering one shifts every later view
     * into the wrong field or fails a cast at runtime.
     */
    public MakePageBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , MakePageScaleGuideView scaleGuide, androidx.appcompat.widget.AppCompatTextView importPicText, androidx.recyclerview.widget.RecyclerView bottomList
            , androidx.constraintlayout.widget.ConstraintLayout bottomLayout, androidx.appcompat.widget.AppCompatTextView nextStepText, android.widget.FrameLayout templateContainer
            , android.widget.FrameLayout templatePreview, androidx.appcompat.widget.AppCompatTextView tipsText, CommonToolbar toolbar, androidx.appcompat.widget.AppCompatTextView remakeText) {
        super(_bindingComponent,_root,_localFieldCount);
        this.scaleGuide = scaleGuide;
        this.importPicText = importPicText;
        this.bottomList = bottomList;
        this.nextStepText = nextStepText;
        this.templatePreview = templatePreview;
        this.tipsText = tipsText;
        this.toolbar = toolbar;
        this.remakeText = remakeText;
    }

}
