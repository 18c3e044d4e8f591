/*
 * Holds the views of one RecyclerView row: a title and a content text, a progress bar and two
 * linear layouts. Each is looked up once by id in the constructor, so an adapter can fill, show or
 * hide them without repeated findViewById calls.
 */
package com.zalvolia.cg_notification_chat.generic.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

public class LoaderViewHolder extends RecyclerView.ViewHolder{
        public TextView tvTitle;
    public TextView tvContent;
    public ProgressBar progressBar;
    public LinearLayout llInside;
    public LinearLayout llLoader;


    public LoaderViewHolder(View view) {
        super(view);
        tvContent=(TextView)view.findViewById(R.id.tvContent);
        tvTitle=(TextView)view.findViewById(R.id.tvTitle);
        progressBar=(ProgressBar)view.findViewById(R.id.progressBar);
        llInside=(LinearLayout)view.findViewById(R.id.llInside);
        llLoader=(LinearLayout)view.findViewById(R.id.llLoader);
    }
}
