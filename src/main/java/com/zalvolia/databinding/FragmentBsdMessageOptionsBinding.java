/*
 * Declares the typed handle for a message-options layout with five text views (copy, forward,
 * reply, report, unsend) and one layout variable, a click handler of type OnClickHandlerInterface.
 * That variable is held in the protected @Bindable field mClickHandler. The concrete subclass must
 * implement setClickHandler, and getClickHandler reads the stored value back. Static inflate and
 * bind methods resolve R.layout.fragment_bsd_message_options and default the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.conversation.interfaces.OnClickHandlerInterface;

public abstract class FragmentBsdMessageOptionsBinding extends ViewDataBinding {
    @NonNull
    public final com.zalvolia.customclasses.CustomTextView tvCopy;
    @NonNull
    public final com.zalvolia.customclasses.CustomTextView tvForward;
    @NonNull
    public final com.zalvolia.customclasses.CustomTextView tvReply;
    @NonNull
    public final com.zalvolia.customclasses.CustomTextView tvReport;
    @NonNull
    public final com.zalvolia.customclasses.CustomTextView tvUnsend;
    // variables
    @Bindable
    protected OnClickHandlerInterface mClickHandler;

    /**
     * Stores the five text views in parameter order; swapping two arguments, such as tvCopy and
     * tvReport, would compile but point each field at the wrong view.
     */
    protected FragmentBsdMessageOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalvolia.customclasses.CustomTextView tvCopy
        , com.zalvolia.customclasses.CustomTextView tvForward
        , com.zalvolia.customclasses.CustomTextView tvReply
        , com.zalvolia.customclasses.CustomTextView tvReport
        , com.zalvolia.customclasses.CustomTextView tvUnsend
    ) {
        // _localFieldCount is passed unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCopy = tvCopy;
        this.tvForward = tvForward;
        this.tvReply = tvReply;
        this.tvReport = tvReport;
        this.tvUnsend = tvUnsend;
    }
    /**
     * Left to the subclass, which can reach the protected mClickHandler. This class never assigns
     * the field itself.
     */
    public abstract void setClickHandler(@Nullable OnClickHandlerInterface clickHandler);
    @Nullable
    public OnClickHandlerInterface getClickHandler() {
        return mClickHandler;
    }
    /**
     * With attachToRoot false, root only provides layout parameters.
     */
    public static FragmentBsdMessageOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBsdMessageOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBsdMessageOptionsBinding>inflateInternal(inflater, R.layout.fragment_bsd_message_options, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent or attachment, using the default component.
     */
    public static FragmentBsdMessageOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBsdMessageOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBsdMessageOptionsBinding>inflateInternal(inflater, R.layout.fragment_bsd_message_options, null, false, component);
    }
    /**
     * Wraps an already inflated view using the default component.
     */
    public static FragmentBsdMessageOptionsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBsdMessageOptionsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_bsd_message_options.
        return (FragmentBsdMessageOptionsBinding)bind(component, view, R.layout.fragment_bsd_message_options);
    }


}
