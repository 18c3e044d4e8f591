/*
 * Binds the message-options layout: a root LinearLayout and five text views come from a six-slot
 * bindings array, and each text view gets its own click listener that calls back into
 * _internalCallbackOnClick with a source id from 1 to 5. The layout has one variable, a click
 * handler. Setting the handler marks dirty bit 0x1 and requests a rebind. invalidateAll sets the
 * flags to 0x2, which is the only bit executeBindings acts on, and that pass attaches the
 * listeners. mDirtyFlags is shared state that is read and cleared under the object's lock, while
 * clicks read the current handler at click time.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBsdMessageOptionsBindingImpl extends FragmentBsdMessageOptionsBinding implements com.zalvolia.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentBsdMessageOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array: slot 0 for the root and slots 1 to 5 for the text
        // views. sIncludes and sViewsWithIds are both null, so no included layouts or id-based
        // lookups feed the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBsdMessageOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: the binding observes no observable fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.zalvolia.customclasses.CustomTextView) bindings[5]
            , (com.zalvolia.customclasses.CustomTextView) bindings[3]
            , (com.zalvolia.customclasses.CustomTextView) bindings[2]
            , (com.zalvolia.customclasses.CustomTextView) bindings[4]
            , (com.zalvolia.customclasses.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are located, and setRootTag then links this binding to
        // the root view so the binding can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.tvCopy.setTag(null);
        this.tvForward.setTag(null);
        this.tvReply.setTag(null);
        this.tvReport.setTag(null);
        this.tvUnsend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.zalvolia.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.zalvolia.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.zalvolia.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.zalvolia.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.zalvolia.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so that the first binding pass attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any pending 0x1 bit is dropped. Nothing is lost,
                // because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x1 on its own, even though that bit
            // alone causes no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click handler. Any other id returns false, which tells the caller
        // the variable does not belong to this layout. A non-handler object passed with id 1
        // throws ClassCastException on the cast.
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
        // Clicks read this field directly, so a new or cleared handler takes effect on the next
        // click, with no need to wait for a rebind.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. Bits set while the views
            // are being updated then schedule another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvolia.conversation.interfaces.OnClickHandlerInterface clickHandler = mClickHandler;
        // Only the full-invalidate bit attaches listeners. A handler change alone (0x1) leaves
        // them as they are, because each listener looks up the handler when it is clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCopy.setOnClickListener(mCallback12);
            this.tvForward.setOnClickListener(mCallback10);
            this.tvReply.setOnClickListener(mCallback9);
            this.tvReport.setOnClickListener(mCallback11);
            this.tvUnsend.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickHandlerCallbackLambdasJavaLangObject = false;
        // Each case copies mClickHandler into a local before the null check, so a concurrent set
        // cannot clear it between the check and the call. With no handler set, a click does
        // nothing. All five ids call the same onClick with the clicked view, so the handler has to
        // tell the options apart by that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zalvolia.conversation.interfaces.OnClickHandlerInterface clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerCallbackLambdasJavaLangObject = (clickHandler) != (null);
                if (clickHandlerCallbackLambdasJavaLangObject) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zalvolia.conversation.interfaces.OnClickHandlerInterface clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerCallbackLambdasJavaLangObject = (clickHandler) != (null);
                if (clickHandlerCallbackLambdasJavaLangObject) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zalvolia.conversation.interfaces.OnClickHandlerInterface clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerCallbackLambdasJavaLangObject = (clickHandler) != (null);
                if (clickHandlerCallbackLambdasJavaLangObject) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.zalvolia.conversation.interfaces.OnClickHandlerInterface clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerCallbackLambdasJavaLangObject = (clickHandler) != (null);
                if (clickHandlerCallbackLambdasJavaLangObject) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.zalvolia.conversation.interfaces.OnClickHandlerInterface clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerCallbackLambdasJavaLangObject = (clickHandler) != (null);
                if (clickHandlerCallbackLambdasJavaLangObject) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
