package com.zalvolia.cg_notification_chat.generic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.databinding.EmptyDataItemBinding;

/**
 * One-row adapter set on a list in place of its data to show why it is empty: an image and a
 * message. Type 0 is the no-internet case and also shows the note telling the user to retry;
 * any other type shows the message alone.
 */
public class EmptyDataAdapter extends RecyclerView.Adapter<EmptyDataAdapter.EmptyViewHolder> {

    private final Context context;
    private final String message;
    private final int imageRes;
    private final int type;

    public EmptyDataAdapter(Context context, String message, int imageRes, int type) {
        this.context = context;
        this.message = message;
        this.imageRes = imageRes;
        this.type = type;
    }

    @NonNull
    @Override
    public EmptyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the context passed in, not with the parent's.
        EmptyDataItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.empty_data_item, parent, false);
        return new EmptyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EmptyViewHolder holder, int position) {
        holder.binding.imgError.setImageResource(imageRes);
        holder.binding.tvError.setText(message);
        holder.binding.tvNote.setText(R.string.empty_data_note);
        // Set both ways, so a rebound holder never keeps the other state.
        holder.binding.tvNote.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // Always one row; while this adapter is set, the list shows nothing else.
        return 1;
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        final EmptyDataItemBinding binding;

        EmptyViewHolder(EmptyDataItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
