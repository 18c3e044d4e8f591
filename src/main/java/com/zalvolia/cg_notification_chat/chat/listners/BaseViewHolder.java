package com.zalvolia.cg_notification_chat.chat.listners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the paging adapters: onBind clears what the row showed before, and subclasses
 * bind the row at the position after calling it.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Resets the row's views; onBind calls it first so a reused row shows nothing of its previous
     * item.
     */
    protected abstract void clear();

    public void onBind(int position) {
        clear();
    }
}
