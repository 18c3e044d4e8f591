/*
 * Row holder exposing an error text and a retry text. Both are found by id once, when the holder
 * is created, for the adapter to fill.
 */
package com.zalvolia.cg_notification_chat.generic.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

public class RetryViewHolder extends RecyclerView.ViewHolder{
    public TextView tvRetry;
    public TextView tvError;


    public RetryViewHolder(View view) {
        super(view);
        tvError=(TextView)view.findViewById(R.id.tvError);
        tvRetry=(TextView)view.findViewById(R.id.tvRetry);
    }
}
