/*
 * Binds each GalleryFile to a grid cell: images and videos load a thumbnail through Glide, and
 * other files show a document icon with their caption. The selection and video marks follow the
 * file's fields. Taps and long presses go straight to the ICustomMediaAdapter host, which owns the
 * list and the selection and must refresh rows after changing them.
 */
package com.zalvolia.cg_notification_chat.media.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.media.constants.MediaType;
import com.zalvolia.cg_notification_chat.media.interfaces.ICustomMediaAdapter;
import com.zalvolia.cg_notification_chat.media.models.GalleryFile;
import com.zalvolia.databinding.GalleryItemBinding;

import java.util.List;

/**
 * Grid of device media for the picker: images and videos show their thumbnail, audio and documents
 * their file name; picked files show the selection mark and videos the video mark. Taps go to the
 * host, which changes the selection and redraws the row.
 */
public class CustomMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<GalleryFile> list;
    private ICustomMediaAdapter iCustomMediaAdapter;

    public CustomMediaAdapter(Context context, List<GalleryFile> list, ICustomMediaAdapter iCustomMediaAdapter) {
        this.context = context;
        this.list = list;
        this.iCustomMediaAdapter = iCustomMediaAdapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GalleryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.gallery_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        GalleryViewHolder holder = (GalleryViewHolder) viewHolder;
        GalleryFile galleryFile = list.get(position);

        // Only images and videos have a picture to show; audio, documents and any other type take
        // the document branch.
        boolean isVisual = galleryFile.mediaType == MediaType.IMAGE || galleryFile.mediaType == MediaType.VIDEO;
        if (isVisual) {
            // The thumbnail is preferred, and the file's own uri is used when no thumbnail was
            // made.
            Glide.with(context).load(galleryFile.thumbnailUri != null ? galleryFile.thumbnailUri : galleryFile.uri)
                    .into(holder.binding.imgGallery);
        } else {
            holder.binding.imgGallery.setImageResource(R.drawable.ic_document);
        }
        // Every field is set on each bind, in both directions, because holders are reused and
        // would otherwise keep another file's caption or marks.
        holder.binding.tvMediaName.setText(galleryFile.caption);
        holder.binding.tvMediaName.setVisibility(isVisual ? View.GONE : View.VISIBLE);
        holder.binding.imgTag.setVisibility(galleryFile.mediaType == MediaType.VIDEO ? View.VISIBLE : View.GONE);
        holder.binding.rlSelect.setVisibility(galleryFile.isSelect ? View.VISIBLE : View.GONE);

        // Each listener is set again on every bind, so it reports the item and position this row
        // was last bound to.
        holder.binding.getRoot().setOnClickListener(v -> iCustomMediaAdapter.click(list.get(position), position));
        holder.binding.getRoot().setOnLongClickListener(v -> {
            iCustomMediaAdapter.longPressed(list.get(position), position);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class GalleryViewHolder extends RecyclerView.ViewHolder {
        private GalleryItemBinding binding;

        GalleryViewHolder(GalleryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
