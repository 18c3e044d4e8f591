/*
 * Lists audio files so one can be picked. Each row shows the song name, or "Unknown" when it is
 * empty, and the artist. A tap on the row returns that file's path to the hosting Activity under
 * the "AudioURL" extra with RESULT_OK and finishes it. filterList swaps in a new list and redraws
 * every row.
 */
package com.zalvolia.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.modelclasses.AudioFilesModel;

import java.util.ArrayList;

public class AudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<AudioFilesModel> audioList = new ArrayList<>();

    public AudioAdapter(ArrayList<AudioFilesModel> audioList, Context mContext) {
        this.audioList = audioList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_audio_list, parent, false);
        return new AudioViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AudioViewHolder) {
            final AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
            final AudioFilesModel filesModel = audioList.get(position);


            // Selected text views can scroll when their layout uses marquee ellipsizing, so long
            // names and artists can be read in full.
            audioViewHolder.songArtistTv.setSelected(true);
            audioViewHolder.songNameTv.setSelected(true);

            // An empty name shows "Unknown"; the name must not be null, since equalsIgnoreCase is
            // called on it.
            if (filesModel.getSongName().equalsIgnoreCase("")) {
                audioViewHolder.songNameTv.setText("Unknown");
            } else {
                audioViewHolder.songNameTv.setText(filesModel.getSongName());

            }
            audioViewHolder.songArtistTv.setText(filesModel.getSongArtist());

            audioViewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click casts mContext to Activity, so the adapter must be built with an
                    // Activity context; the path travels back as the "AudioURL" extra of the
                    // result.
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("AudioURL", filesModel.getSongPath());
                    ((Activity) mContext).setResult(Activity.RESULT_OK, returnIntent);
                    ((Activity) mContext).finish();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }

    /**
     * Replaces the list reference rather than its contents, and notifyDataSetChanged makes every
     * visible row rebind against the new list.
     */
    public void filterList(ArrayList<AudioFilesModel> filteredArrayList) {
        audioList = filteredArrayList;
        notifyDataSetChanged();
    }

    private class AudioViewHolder extends RecyclerView.ViewHolder {
        TextView songNameTv, songArtistTv;
        LinearLayout parentLayout;


        public AudioViewHolder(@NonNull View itemView) {
            super(itemView);

            songNameTv = itemView.findViewById(R.id.song_name_tv);
            songArtistTv = itemView.findViewById(R.id.song_artists_tv);
            parentLayout = itemView.findViewById(R.id.parentLayout);

        }
    }
}
