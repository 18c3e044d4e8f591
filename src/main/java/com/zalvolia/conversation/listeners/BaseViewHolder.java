package com.zalvolia.conversation.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the paged conversation lists: onBind first lets the row reset itself through
 * clear(), then subclasses bind the item at the position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void clear();

    /**
     * A subclass that overrides this must call super first, so a recycled row drops the previous
     * item's content before the new item is bound.
     */
    public void onBind(int position) {
        clear();
    }
}
