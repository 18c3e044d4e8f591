package com.zalvolia.generated.callback;

/**
 * A click listener that a binding creates once for each android:onClick expression; sourceId
 * tells the binding which expression the click belongs to.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Every click reports the sourceId fixed at construction, so one Listener can serve many
        // views and tell them apart.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
