/*
 * Binds the product-details layout, whose root is a CoordinatorLayout, to typed view references
 * and runs a binding pass that has nothing to evaluate. A static table maps 35 view ids to slots 1
 * through 35. The public constructor has mapBindings walk the inflated tree into a 36-slot array,
 * and the private constructor casts each slot and passes it to the superclass. Construction then
 * clears the root's tag, records this binding on the root and calls invalidateAll. Pending work is
 * tracked by mDirtyFlags: invalidateAll sets it and executeBindings clears it, both under this
 * object's lock, and no layout variables or observed fields are handled.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvolia.R;

public class FragmentBfproductDetailsBindingImpl extends FragmentBfproductDetailsBinding  {

    /**
     * Set to null in the static block, so mapBindings gets no included layouts to build nested
     * bindings for.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to a slot in the bindings array; mapBindings stores a view whose id appears
     * here at that slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so numbering starts at 1. The highest slot here,
        // 35, is why the public constructor asks for 36 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.circle_indicator, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll_parent_view, 4);
        sViewsWithIds.put(R.id.tvProductName, 5);
        sViewsWithIds.put(R.id.txt_variant, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
        sViewsWithIds.put(R.id.tvActualPrice, 8);
        sViewsWithIds.put(R.id.tvOffferPercentagePrice, 9);
        sViewsWithIds.put(R.id.tvBuyNow, 10);
        sViewsWithIds.put(R.id.img_share, 11);
        sViewsWithIds.put(R.id.img_bookmark, 12);
        // Slot 13 is the first view passed to the superclass. The constructor passes views in
        // superclass parameter order, not in slot order.
        sViewsWithIds.put(R.id.areaRecyclerview, 13);
        sViewsWithIds.put(R.id.txt_productcode_color, 14);
        sViewsWithIds.put(R.id.tvInfo, 15);
        sViewsWithIds.put(R.id.tvProductBrand, 16);
        sViewsWithIds.put(R.id.tvColour, 17);
        sViewsWithIds.put(R.id.ll_color_view, 18);
        sViewsWithIds.put(R.id.radio_button1, 19);
        sViewsWithIds.put(R.id.radio_button2, 20);
        sViewsWithIds.put(R.id.sizeRecyclerview, 21);
        sViewsWithIds.put(R.id.tvS, 22);
        sViewsWithIds.put(R.id.tvM, 23);
        sViewsWithIds.put(R.id.tvl, 24);
        sViewsWithIds.put(R.id.tvXl, 25);
        sViewsWithIds.put(R.id.tvXXl, 26);
        sViewsWithIds.put(R.id.tvXXXL, 27);
        sViewsWithIds.put(R.id.leftPiecesRecyclerview, 28);
        sViewsWithIds.put(R.id.txt_exchage_days, 29);
        sViewsWithIds.put(R.id.txt_delivery_available, 30);
        sViewsWithIds.put(R.id.txt_stock_available, 31);
        sViewsWithIds.put(R.id.tvProductCategory, 32);
        sViewsWithIds.put(R.id.tvOffer, 33);
        sViewsWithIds.put(R.id.llLayout, 34);
        sViewsWithIds.put(R.id.tvBuyNow1, 35);
    }

    /**
     * mapBindings scans root once and returns 36 entries, with index 0 holding the root. A listed
     * id that is absent from the inflated tree leaves its slot null.
     */
    public FragmentBfproductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the actual view class stored at that slot, otherwise construction
     * throws ClassCastException. For example, slot 2 must hold an InkPageIndicator and slot 1 a
     * ViewPager.
     */
    private FragmentBfproductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.zalvolia.customclasses.viewpagerindicator.InkPageIndicator) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.zalvolia.customclasses.CustomTextView) bindings[8]
            , (com.zalvolia.customclasses.CustomTextView) bindings[10]
            , (com.zalvolia.customclasses.CustomTextView) bindings[35]
            , (com.zalvolia.customclasses.CustomTextView) bindings[17]
            , (com.zalvolia.customclasses.CustomTextView) bindings[15]
            , (com.zalvolia.customclasses.CustomTextView) bindings[23]
            , (com.zalvolia.customclasses.CustomTextView) bindings[33]
            , (com.zalvolia.customclasses.CustomTextView) bindings[9]
            , (com.zalvolia.customclasses.CustomTextView) bindings[7]
            , (com.zalvolia.customclasses.CustomTextView) bindings[16]
            , (com.zalvolia.customclasses.CustomTextView) bindings[32]
            , (com.zalvolia.customclasses.CustomTextView) bindings[5]
            , (com.zalvolia.customclasses.CustomTextView) bindings[22]
            , (com.zalvolia.customclasses.CustomTextView) bindings[27]
            , (com.zalvolia.customclasses.CustomTextView) bindings[26]
            , (com.zalvolia.customclasses.CustomTextView) bindings[25]
            , (com.zalvolia.customclasses.CustomTextView) bindings[24]
            , (com.zalvolia.customclasses.CustomTextView) bindings[30]
            , (com.zalvolia.customclasses.CustomTextView) bindings[29]
            , (com.zalvolia.customclasses.CustomTextView) bindings[14]
            , (com.zalvolia.customclasses.CustomTextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Slot 0 is the root CoordinatorLayout; clearing its tag removes the marker mapBindings
        // read while scanning.
        this.coordinatorLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it instead
        // of creating a second binding.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. It overwrites the all-ones starting value, so after
                // construction the flags read 1 until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the base class schedules the rebind without this
        // object's monitor held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, because this class declares no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass receives a local field count of 0, so no observable field is registered
        // and this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only clears the flags. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
