/*
 * Shows a list of tagged users as rows with an avatar and full name, and opens HelperActivity when
 * a row is tapped. The adapter keeps a reference to the list it is given, so rows reflect that
 * list's current contents. onCreateViewHolder inflates each row and caches its views in a
 * TagViewHolder, and onBindViewHolder fills them in.
 */
package com.zalvolia.siva_post;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.modelclasses.PostedUser;

import java.util.ArrayList;
import java.util.List;

public class TagPeoplesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PostedUser> tagList = new ArrayList<>();
    private Context context;

    public TagPeoplesAdapter(List<PostedUser> tagList, Context context) {
        this.tagList = tagList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_story_view, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof TagViewHolder) {
            TagViewHolder holder = (TagViewHolder) viewHolder;

            // A user with no image goes straight to the default drawable; otherwise Glide loads
            // the image and falls back to the same drawable if loading fails.
            if (tagList.get(position).getImage() != null) {
                holder.storyView_img.setImageURI(Uri.parse(tagList.get(position).getImage()));
                Glide.with(context).load(tagList.get(position).getImage()).apply(Utility.getRequestOptions()).error(R.drawable.ic_empty_prifile_pic).into(holder.storyView_img);
            } else {
                holder.storyView_img.setImageResource(R.drawable.ic_empty_prifile_pic);
            }
            // String.format renders a null full name as the text "null" rather than throwing.
            holder.storyview_name.setText(String.format("%s", tagList.get(position).getFullName()));

            // The listener captures the bound position and reads the list again at click time.
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HelperActivity.class);
                    // Business profiles get fragment key 1201 with the extra "UserId", and other
                    // users get 1103 with "userId"; the receiving screen reads whichever extra
                    // name matches its key.
                    if (tagList.get(position).isBusinessProfile()) {
                        intent.putExtra("fragment_key", 1201);
                        intent.putExtra("UserId", String.valueOf(tagList.get(position).getId()));
                    } else {
                        intent.putExtra("fragment_key", 1103);
                        intent.putExtra("userId", String.valueOf(tagList.get(position).getId()));
                    }
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows, and a null list passed to the constructor makes this throw.
        return tagList.size();
    }

    private class TagViewHolder extends RecyclerView.ViewHolder {
        ImageView storyView_img;
        TextView storyview_name;
        LinearLayout parentLayout;

        public TagViewHolder(View itemView) {
            super(itemView);
            storyView_img = itemView.findViewById(R.id.storyView_img);
            storyview_name = itemView.findViewById(R.id.storyview_name);
            parentLayout = itemView.findViewById(R.id.parentLayout);
        }
    }
}
