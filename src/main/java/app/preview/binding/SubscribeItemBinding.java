/*
 * Keeps one subscription card in step with a SkuDetails object. Five LiveData fields (price, price
 * unit, selection, period unit, period) feed four texts and the card background colour, and a card
 * click asks the fragment to select that SKU. setSkuDetails, setFragment and onFieldChange only
 * mark bits in mDirtyFlags. executeBindings takes and clears those bits, then re-reads and
 * re-registers only the fields whose bits are set, and writes only the matching views. Each method
 * here changes the flags inside synchronized(this).
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.cache.fusion.ColorResources;
import app.cache.fusion.ViewIds;
import app.tools.core.main.generated.callback.ClickListener;
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewSubscribeFragment;
import com.mc.cpyr.module_pay.entity.SkuDetails;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Binds one subscription option: four texts and the card colour come from SkuDetails' LiveData
 * values, and a click goes through ClickListener.
 */
public class SubscribeItemBinding extends PreviewSubscribeBinding  implements ClickListener.Callback {
    /**
     * Only the product layout and image are found by id; the card and the four texts fill slots 0
     * to 4 through their tags, which the constructor clears afterwards, giving 7 slots in all.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(ViewIds.product_layout, 5);
        viewIndexMap.put(ViewIds.sku_image, 6);
    }

    // Bits 0x01-0x10: observed values, 0x20: fragment, 0x40: sku details, 0x80: full rebind.
    public long mDirtyFlags = -1L;
    public final CardView cardView;
    public final View.OnClickListener clickHandler;

    public SubscribeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    private SubscribeItemBinding(Object bindingComponent, View root, Object[] bindings) {
        // Five observed fields, matching the localFieldId cases 0 to 4 in onFieldChange and the
        // registration slots used in executeBindings.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[5]
                , (AppCompatImageView)bindings[6]
                , (AppCompatTextView)bindings[3]
                , (AppCompatTextView)bindings[4]
                , (AppCompatTextView)bindings[2]
                , (AppCompatTextView)bindings[1]
                );

        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        buttonText.setTag(null);
        footerText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        this.clickHandler = new ClickListener(this, 1);
        // Replaces the initial -1 with just 0x80, which every read mask includes, so the first
        // pass reads all fields and also sets the click listener.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 price, 1 price unit, 2 selection, 3 period unit, 4 period; only fieldId 0
        // marks the slot's bit and reports a change, and any other id or slot returns false.
        switch (localFieldId) {
            case 0 :{
                LiveData var = (LiveData) object;
                if(fieldId == 0){
                    synchronized (this) {
                        mDirtyFlags |= 0x001L;
                    }
                    return true;
                }
                return false;
            }
            case 1:{
                LiveData var = (LiveData) object;
                if(fieldId == 0){
                    synchronized (this) {
                        mDirtyFlags |= 0x002L;
                    }
                    return true;
                }
                return false;
            }
            case 2 :{
                LiveData var = (LiveData) object;
                if(fieldId == 0){
                    synchronized (this) {
                        mDirtyFlags |= 0x004L;
                    }
                    return true;
                }
                return false;
            }
            case 3 :{
                LiveData var = (LiveData) object;
                if(fieldId == 0){
                    synchronized (this) {
                        mDirtyFlags |= 0x008L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                LiveData var = (LiveData) object;
                if(fieldId == 0){
                    synchronized (this) {
                        mDirtyFlags |= 0x010L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits that stay for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String periodNull = null;
        String periodUnitNull = null;
        String priceNull = null;
        String priceUnitNull = null;
        int cardColor = 0;

        SkuDetails mSkuDetailsNull = this.mSkuDetails;
        LiveData skuDetailsPricenull = null;
        LiveData skuDetailsPriceUnitnull = null;
        LiveData skuDetailsPeriodnull = null;
        LiveData skuDetailsPeriodUnitnull = null;
        LiveData skuDetailsIsSelectednull = null;

        boolean isSelectedskuDetailsIsSelectednullnull = false;

        // 0xdf is every bit but 0x20, so setting only the fragment re-reads nothing. Each block's
        // mask is 0xc0 plus its own bit. For example, a new price value sets 0x01, so only the
        // 0xc1 block runs and only buttonText changes. setSkuDetails (0x40) or invalidateAll
        // (0x80) makes all five blocks run.
        if ((dirtyFlags & 0xdfL) != 0) {
            if((dirtyFlags & 0xc1L) != 0){
                if(mSkuDetailsNull != null){
                    // read mSkuDetails.price
                    skuDetailsPricenull = mSkuDetailsNull.getPrice();
                }
                // Moves observer slot 0 to the current price LiveData, so its later changes come
                // back as localFieldId 0; with no SkuDetails the slot holds null and the text is
                // set to null.
                updateLiveDataRegistration(0, skuDetailsPricenull);

                if(skuDetailsPricenull != null){
                    // read mSkuDetails.price.getValue()
                    priceNull = (String) skuDetailsPricenull.getValue();
                }
            }
            if((dirtyFlags & 0xc2L) != 0){
                if(mSkuDetailsNull != null){
                    // read mSkuDetails.priceUnit
                    skuDetailsPriceUnitnull = mSkuDetailsNull.getPriceUnit();
                }
                updateLiveDataRegistration(1, skuDetailsPriceUnitnull);

                if(skuDetailsPriceUnitnull != null){
                    // read mSkuDetails.priceUnit.getValue()
                    priceUnitNull = (String) skuDetailsPriceUnitnull.getValue();
                }
            }
            if((dirtyFlags & 0xc4L) != 0){
                if(mSkuDetailsNull != null){
                    // read mSkuDetails.isSelected
                    skuDetailsIsSelectednull = mSkuDetailsNull.isSelected();
                }
                updateLiveDataRegistration(2, skuDetailsIsSelectednull);

                // read mSkuDetails.isSelected.getValue(), a missing value counts as false
                isSelectedskuDetailsIsSelectednullnull = ViewDataBinding.safeUnbox(skuDetailsIsSelectednull != null
                        ? (Boolean) skuDetailsIsSelectednull.getValue()
                        : null);
                if((dirtyFlags & 0xc4L) != 0){
                    dirtyFlags |= isSelectedskuDetailsIsSelectednullnull ?
                            0x200L
                            : 0x100L;
                }
                // The colour is resolved through the card's context: selected uses the selected
                // resource, and unselected or missing uses the normal one.
                cardColor = ViewDataBinding.getColorFromResource(cardView,
                        isSelectedskuDetailsIsSelectednullnull ? ColorResources.colorSubscribeSelected
                        : ColorResources.colorSubscribeNormal);
            }
            if((dirtyFlags & 0xc8L) != 0){
                if(mSkuDetailsNull != null){
                    // read mSkuDetails.periodUnit
                    skuDetailsPeriodUnitnull = mSkuDetailsNull.getPeriodUnit();
                }
                updateLiveDataRegistration(3, skuDetailsPeriodUnitnull);

                if(skuDetailsPeriodUnitnull != null){
                    // read mSkuDetails.periodUnit.getValue()
                    periodUnitNull = (String) skuDetailsPeriodUnitnull.getValue();
                }
            }
            if((dirtyFlags & 0xd0L) != 0){
                if(mSkuDetailsNull != null){
                    // read mSkuDetails.period
                    skuDetailsPeriodnull = mSkuDetailsNull.getPeriod();
                }
                updateLiveDataRegistration(4, skuDetailsPeriodnull);

                if(skuDetailsPeriodnull != null){
                    // read mSkuDetails.period.getValue()
                    periodNull = (String) skuDetailsPeriodnull.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            cardView.setOnClickListener(this.clickHandler);
        }

        // cardColor is only computed inside the 0xc4 block, so this guard must use the same mask
        // or the card would get colour 0.
        if ((dirtyFlags & 0xc4L) != 0) {
            cardView.setCardBackgroundColor(cardColor);
        }

        // Each text is written under the same mask as its read: period to title, period unit to
        // subtitle, price to button, price unit to footer.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, periodNull);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, periodUnitNull);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.buttonText, priceNull);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, priceUnitNull);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; pending bits can be dropped because 0x80 already covers
            // every block.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setSkuDetails(SkuDetails skuDetails) {
        this.mSkuDetails = skuDetails;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // The property id 10 matches the id setVariable accepts for SkuDetails, as 4 does for the
        // fragment below.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setFragment(PreviewSubscribeFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // No executeBindings mask includes 0x20; the fragment is only read when the card is
            // clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell the variable was not taken; a value of
        // the wrong type fails the cast.
        if (10 == variableId) {
            setSkuDetails((SkuDetails) variable);
            return true;
        }
        if (4 == variableId) {
            setFragment((PreviewSubscribeFragment) variable);
            return true;
        }
        return false;
    }

    /** The card's click (listener 1): the page selects this row's SKU. */
    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        // Nothing happens if either value is unset; sourceId is not checked because the card's
        // listener is the only one created.
        if (mFragment != null && mSkuDetails != null) {
            mFragment.selectSku(mSkuDetails);
        }
    }
}
