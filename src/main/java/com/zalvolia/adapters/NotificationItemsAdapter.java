package com.zalvolia.adapters;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.zalvolia.R;

import java.util.ArrayList;

/**
 * One notification per row: its HTML text and the picture at the same index of the profiles list.
 * The text list sets the item count; a row past the end of the profiles list gets no picture.
 */
public class NotificationItemsAdapter extends RecyclerView.Adapter<NotificationItemsAdapter.NotificationViewHolder> {
    private Activity mActivity;
    private ArrayList<String> notificationsList;
    private ArrayList<String> profilesList;

    public NotificationItemsAdapter(Activity activity, ArrayList<String> notifications, ArrayList<String> profiles) {
        mActivity = activity;
        notificationsList = notifications;
        profilesList = profiles;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.adapter_notification_item, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        holder.notificationTextTv.setText(Html.fromHtml(notificationsList.get(position)));
        if (profilesList != null && position < profilesList.size()) {
            Glide.with(mActivity).load(profilesList.get(position)).placeholder(R.drawable.ic_empty_prifile_pic).into(holder.notificationUserImg);
        } else {
            holder.notificationUserImg.setImageResource(R.drawable.ic_empty_prifile_pic);
        }
    }

    @Override
    public int getItemCount() {
        return notificationsList != null ? notificationsList.size() : 0;
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        CircularImageView notificationUserImg;
        TextView notificationTextTv;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            notificationUserImg = itemView.findViewById(R.id.iv_notification_user_img);
            notificationTextTv = itemView.findViewById(R.id.tv_notification_text);
        }
    }
}
