/*
 * Binds the conversation options dialog: a root LinearLayout and seven text views, each with its
 * own click listener tagged with a fixed id from 1 to 7. Every listener routes to
 * _internalCallbackOnClick, which forwards the click to the handler last given to setClickHandler.
 * Dirty bits link the setters to executeBindings: 0x2 requests the full pass that attaches the
 * listeners, and 0x1 marks a handler change. The constructor's invalidateAll sets 0x2, so the
 * first pass attaches the listeners.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogConversationOptionsMenuBindingImpl extends DialogConversationOptionsMenuBinding implements com.zalvolia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogConversationOptionsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 for the root layout, 1 to 7 for the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogConversationOptionsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, not slot order. A local field
        // count of 0 means nothing observable is tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.zalvolia.customclasses.CustomTextView) bindings[4]
            , (com.zalvolia.customclasses.CustomTextView) bindings[7]
            , (com.zalvolia.customclasses.CustomTextView) bindings[1]
            , (com.zalvolia.customclasses.CustomTextView) bindings[2]
            , (com.zalvolia.customclasses.CustomTextView) bindings[6]
            , (com.zalvolia.customclasses.CustomTextView) bindings[5]
            , (com.zalvolia.customclasses.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBlock.setTag(null);
        this.tvClearChat.setTag(null);
        this.tvDeleteConversation.setTag(null);
        this.tvMute.setTag(null);
        this.tvReportUser.setTag(null);
        this.tvUnblock.setTag(null);
        this.tvUnmute.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.zalvolia.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.zalvolia.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.zalvolia.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.zalvolia.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.zalvolia.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.zalvolia.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zalvolia.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, the same id setClickHandler notifies; other ids return false, and
        // a value of another type throws ClassCastException at the cast.
        if (1 == variableId) {
            setClickHandler((com.zalvolia.conversation.interfaces.OnClickHandlerInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.zalvolia.conversation.interfaces.OnClickHandlerInterface ClickHandler) {
        // Clicks read mClickHandler when they fire, so a new handler takes effect without
        // re-attaching any listener.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: construction leaves 0x2, and setClickHandler makes it 0x3. This pass snapshots
        // 0x3 and attaches the listeners, since 0x3 & 0x2 is nonzero. A later setClickHandler
        // leaves only 0x1, and 0x1 & 0x2 is zero.
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a bit set by a concurrent setter either lands
        // in this pass or stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvolia.conversation.interfaces.OnClickHandlerInterface clickHandler = mClickHandler;

        // the click listeners are attached once, on the full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvBlock.setOnClickListener(mCallback4);
            this.tvClearChat.setOnClickListener(mCallback7);
            this.tvDeleteConversation.setOnClickListener(mCallback1);
            this.tvMute.setOnClickListener(mCallback2);
            this.tvReportUser.setOnClickListener(mCallback6);
            this.tvUnblock.setOnClickListener(mCallback5);
            this.tvUnmute.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All seven ids share one branch, so the handler gets only the clicked view, not the id.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                // localize variables for thread safety
                // clickHandler
                com.zalvolia.conversation.interfaces.OnClickHandlerInterface clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // With no handler set, the click is dropped.
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
