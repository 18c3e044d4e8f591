/*
 * Fills a grid with attachment choices, each cell showing an icon and a label from the
 * item_attachement layout. Each cell takes its drawable resource id and its name from the
 * AttachmentModel at its position, and the name passes through Utility.getCamelCase. The
 * constructor's list replaces the initial empty ArrayList, so the caller's list is read directly.
 */
package com.zalvolia.cg_notification_chat.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.chat.model.AttachmentModel;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.ItemAttachementBinding;

import java.util.ArrayList;
import java.util.List;

public class ChatAttachmentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor overwrites this empty default, so a null argument would make getItemCount
     * throw.
     */
    private List<AttachmentModel> list = new ArrayList<>();
    private Context context;

    /**
     * The list comes from the caller, for example Utility.generatAttachedItems() in ChatFragment,
     * which lays it out in three columns.
     */
    public ChatAttachmentsAdapter(Context context, List<AttachmentModel> generatAttachedItems) {
        this.context = context;
        list =  generatAttachedItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell view itself.
        return new ChatAttachmentsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_attachement,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        if(viewHolder instanceof ChatAttachmentsViewHolder) {
            ChatAttachmentsViewHolder holder = (ChatAttachmentsViewHolder) viewHolder;

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );

            params.setMargins(
                    Utility.dpSize(context,(position == 0 && position == 3) ? 0 : Utility.toSdp(R.dimen._15sdp)),
                    Utility.dpSize(context,0),
                    Utility.dpSize(context,0),
                    Utility.dpSize(context,Utility.toSdp(R.dimen._9sdp))
            );
            // bindData looks the item up in the outer list by position rather than receiving the
            // model.
            holder.bindData(position);

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class ChatAttachmentsViewHolder extends RecyclerView.ViewHolder {

        private ItemAttachementBinding binding;

        public ChatAttachmentsViewHolder(ItemAttachementBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(int position) {
            // getImage() is used as a drawable resource id, so it must refer to an existing
            // resource.
            binding.ivImage.setImageResource(list.get(position).getImage());
            binding.tvName.setText(Utility.getCamelCase(list.get(position).getName()));
        }

    }
}
