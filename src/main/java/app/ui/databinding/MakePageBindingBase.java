/*
 * Abstract binding base for the make page. It stores eight views, each under two public final
 * names that point to one object, such as toolbar and makeToolbar. The constructor calls
 * ViewDataBinding first and then fills each pair from a single argument.
 */
package app.ui.databinding;

import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.amazing.common.widgets.CommonToolbar;
import com.mc.cpyr.amazing.module_makepage.guide.MakePageScaleGuideView;

public abstract class MakePageBindingBase extends ViewDataBinding {

    public static final int defaultFlags = 0;
    
    /**
     * Each field is paired with the next one and holds the same reference, so a listener set
     * through makeToolbar also applies to toolbar.
     */
    public final MakePageScaleGuideView scaleGuide;
    public final MakePageScaleGuideView guideScale;
    public final androidx.appcompat.widget.AppCompatTextView importPicText;
    public final androidx.appcompat.widget.AppCompatTextView makeBottomImportPic;
    public final androidx.recyclerview.widget.RecyclerView bottomList;
    public final androidx.recyclerview.widget.RecyclerView makeBottomList;
    public final androidx.appcompat.widget.AppCompatTextView nextStepText;
    public final androidx.appcompat.widget.AppCompatTextView makeBottomNextStepBtn;
    public final android.widget.FrameLayout templatePreview;
    public final android.widget.FrameLayout makeTemplatePreview;
    public final androidx.appcompat.widget.AppCompatTextView tipsText;
    public final androidx.appcompat.widget.AppCompatTextView makeTips;
    public final CommonToolbar toolbar;
    public final CommonToolbar makeToolbar;
    public final androidx.appcompat.widget.AppCompatTextView remakeText;
    public final androidx.appcompat.widget.AppCompatTextView remake;

    public MakePageBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , MakePageScaleGuideView scaleGuide, androidx.appcompat.widget.AppCompatTextView importPicText, androidx.recyclerview.widget.RecyclerView bottomList
            , androidx.constraintlayout.widget.ConstraintLayout bottomLayout, androidx.appcompat.widget.AppCompatTextView nextStepText, android.widget.FrameLayout templateContainer
            , android.widget.FrameLayout templatePreview, androidx.appcompat.widget.AppCompatTextView tipsText, CommonToolbar toolbar, androidx.appcompat.widget.AppCompatTextView remakeText) {
        // Arguments must arrive in parameter order, not by id: a subclass that swaps two views of
        // the same type, such as importPicText and nextStepText, still compiles but binds the
        // wrong view to each name.
        super(_bindingComponent,_root,_localFieldCount);
        this.scaleGuide = scaleGuide;
        this.guideScale = scaleGuide;
        this.importPicText = importPicText;
        this.makeBottomImportPic = importPicText;
        this.bottomList = bottomList;
        this.makeBottomList = bottomList;
        this.nextStepText = nextStepText;
        this.makeBottomNextStepBtn = nextStepText;
        this.templatePreview = templatePreview;
        this.makeTemplatePreview = templatePreview;
        this.tipsText = tipsText;
        this.makeTips = tipsText;
        this.toolbar = toolbar;
        this.makeToolbar = toolbar;
        this.remakeText = remakeText;
        this.remake = remakeText;
    }

}
