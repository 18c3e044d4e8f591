/*
 * Row holder that looks up no child views; the row is shown as it was inflated.
 */
package com.zalvolia.cg_notification_chat.generic.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SkeletonViewHolder extends RecyclerView.ViewHolder{
    public SkeletonViewHolder(View view) {
        super(view);
    }
}
