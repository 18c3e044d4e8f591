/*
 * Shows a list of chat messages as RecyclerView rows, choosing one of twelve left- or
 * right-aligned layouts per message for text, image, video, audio, document or contact content.
 * getItemViewType maps each message's type to a number from 1 to 12, onCreateViewHolder inflates
 * the matching binding for that number, and onBindViewHolder fills the holder and attaches click
 * handlers. Image and video taps, and video playback, go through HelperActivity and the
 * IChatAdaper callback, while document taps start HelperActivity with a viewer URL. Audio rows
 * share one lazily built SimpleExoPlayer and one paused-time offset held on the adapter, so only
 * one audio file is loaded at a time. Each row's play or pause state lives on its ChatMessages
 * item.
 */
package com.zalvolia.cg_notification_chat.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.chat.interfaces.IChatAdaper;
import com.zalvolia.cg_notification_chat.chat.model.ChatMessages;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.databinding.ChatItemLeftAudioBinding;
import com.zalvolia.databinding.ChatItemLeftContactBinding;
import com.zalvolia.databinding.ChatItemLeftDocumentBinding;
import com.zalvolia.databinding.ChatItemLeftImageBinding;
import com.zalvolia.databinding.ChatItemLeftMessageBinding;
import com.zalvolia.databinding.ChatItemLeftVideoBinding;
import com.zalvolia.databinding.ChatItemRightAudioBinding;
import com.zalvolia.databinding.ChatItemRightContactBinding;
import com.zalvolia.databinding.ChatItemRightDocumentBinding;
import com.zalvolia.databinding.ChatItemRightImageBinding;
import com.zalvolia.databinding.ChatItemRightMessageBinding;
import com.zalvolia.databinding.ChatItemRightVideoBinding;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Holds the message list and the loading state, plus the playback state that all audio rows share:
 * the player, its factories, the loaded row index and the paused-time offset.
 */
public class ChatAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    List<ChatMessages> messagesList;
    private RController rController;
    private IChatAdaper iChatAdaper;
    /**
     * Last view type computed by getItemViewType. It is kept between calls, so a message with a
     * null type gets the previous row's value, or 0 before any row is mapped.
     */
    private int type = 0;
    /**
     * Milliseconds, zero or negative, to add to SystemClock.elapsedRealtime() when restarting a
     * chronometer. It is set on pause and reset to 0 when a different row's file is loaded.
     */
    long timeWhenStopped = 0;
    private ExoTrackSelection.Factory trackSelectionFactory;
    private TrackSelector trackSelector;
    private LoadControl loadControl;
    private RenderersFactory renderersFactory;
    /**
     * One player shared by every audio row. It is created on the first play press and reused
     * afterwards.
     */
    SimpleExoPlayer player;
    private DataSource.Factory dataSourceFactory;
    private ExtractorsFactory extractorsFactory;
    private MediaSource mediaSource;
    private BandwidthMeter bandwidthMeter;
    private int resumePosition;

    Handler mainHandler;
    Runnable runnable;
    boolean isFinish = false;
    /**
     * Index of the row whose file the player has prepared. -1 means no file has been loaded yet.
     */
    private  int lastCheckedPos = -1;
    /**
     * Keeps references to the caller's list and callbacks. The context is later cast to
     * HelperActivity for image taps, so image rows need that activity as the context.
     */
    public ChatAdpater(Context context, List<ChatMessages> messagesList, RController rController, IChatAdaper chatAdaper) {
        this.context = context;
        this.messagesList = messagesList;
        this.rController = rController;
        this.iChatAdaper = chatAdaper;
    }

    /**
     * Maps the view type from getItemViewType to a holder. Types 1 to 11 are checked in order;
     * anything else, including 12 and the 0 that a null message type can produce, falls through to
     * the right-contact layout. Each layout is inflated with attachToRoot false, as RecyclerView
     * requires.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            return new LeftMessageViewHolder((ChatItemLeftMessageBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.chat_item_left_message, parent, false));

        } else if (viewType == 2) {
            return new RightMessageViewHolder((ChatItemRightMessageBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.chat_item_right_message, parent, false));

        } else if (viewType == 3) {

            return new LeftImageViewHolder((ChatItemLeftImageBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.chat_item_left_image, parent, false));

        } else if (viewType == 4) {
            return new RightImageViewHolder((ChatItemRightImageBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.chat_item_right_image, parent, false));

        } else if (viewType == 5) {
            return new LeftVideoViewHolder((ChatItemLeftVideoBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.chat_item_left_video, parent, false));

        } else if (viewType == 6) {
            return new RightVideoViewHolder((ChatItemRightVideoBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.chat_item_right_video, parent, false));

        } else if (viewType == 7) {
            return new LeftAudioViewHolder((ChatItemLeftAudioBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.chat_item_left_audio, parent, false));

        } else if (viewType == 8) {
            return new RightAudioViewHolder((ChatItemRightAudioBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.chat_item_right_audio, parent, false));
        } else if (viewType == 9) {
            return new LeftDoucmentsViewHolder((ChatItemLeftDocumentBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.chat_item_left_document, parent, false));
        } else if (viewType == 10) {
            return new RightDcumentsViewHolder((ChatItemRightDocumentBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.chat_item_right_document, parent, false));
        } else if (viewType == 11) {
            return new LeftContactViewHolder((ChatItemLeftContactBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.chat_item_left_contact, parent, false));
        }
        return new RightContactViewHolder((ChatItemRightContactBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.chat_item_right_contact, parent, false));


    }

    /**
     * Fills the holder that matches the row's layout. The lambdas capture position and read
     * messagesList when clicked, so after changeData a tap reads whatever item is now at that
     * index in the new list.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof LeftMessageViewHolder) {
            LeftMessageViewHolder viewHolder = (LeftMessageViewHolder) holder;
            viewHolder.binding.ivProfilePic.setImageURI(Uri.parse("https://images.example/ic_empty_profile.png"));
            viewHolder.binding.tvMessage.setText(messagesList.get(position).getTextmessasg());
        } else if (holder instanceof RightMessageViewHolder) {
            RightMessageViewHolder viewHolder = (RightMessageViewHolder) holder;
            viewHolder.binding.tvMessage.setText(messagesList.get(position).getTextmessasg());
        } else if (holder instanceof LeftImageViewHolder) {
            LeftImageViewHolder viewHolder = (LeftImageViewHolder) holder;
            viewHolder.binding.ivProfilePic.setImageURI(Uri.parse("https://images.example/ic_empty_profile.png"));
            // Glide loads the file path asynchronously into the image view, tied to the adapter's
            // context.
            Glide.with(context).load(messagesList.get(position).getFilePath()).into(viewHolder.binding.ivImage);
            // Transition names need API 21. Every image row gets the same name, so a
            // shared-element transition can pair only one view with it at a time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ViewCompat.setTransitionName(viewHolder.binding.ivImage, "image_trans");
            }
            // The cast only succeeds when the adapter was built with a HelperActivity context. Any
            // other Context throws ClassCastException on tap.
            viewHolder.itemView.setOnClickListener(v ->
                   ((HelperActivity)context).openOverviewOfImage(messagesList.get(position).getFilePath()));
        } else if (holder instanceof RightImageViewHolder) {
            RightImageViewHolder viewHolder = (RightImageViewHolder) holder;
            Glide.with(context).load(messagesList.get(position).getFilePath()).into(viewHolder.binding.ivImage);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ViewCompat.setTransitionName(viewHolder.binding.ivImage, "image_trans");
            }
            viewHolder.itemView.setOnClickListener(v ->
                    ((HelperActivity)context).openOverviewOfImage(messagesList.get(position).getFilePath()));
        } else if (holder instanceof LeftVideoViewHolder) {
            LeftVideoViewHolder viewHolder = (LeftVideoViewHolder) holder;
            viewHolder.binding.ivProfilePic.setImageURI(Uri.parse("https://images.example/ic_empty_profile.png"));
            // The left video row shows the message's thumbnail URI, while the right video row
            // loads the file path itself into the image view.
            Glide.with(context).load(messagesList.get(position).getThumbnailUri()).into(viewHolder.binding.ivImage);
            viewHolder.itemView.setOnClickListener(v ->{
                           // Playback is handed to the IChatAdaper callback with the file path and
                           // row index. The adapter's own ExoPlayer is not used for video.
                           iChatAdaper.playVideo(messagesList.get(position).getFilePath(), position);
            });
        } else if (holder instanceof RightVideoViewHolder) {
            RightVideoViewHolder viewHolder = (RightVideoViewHolder) holder;
            Glide.with(context).load(messagesList.get(position).getFilePath()).into(viewHolder.binding.ivImage);
            viewHolder.itemView.setOnClickListener(v ->
                            iChatAdaper.playVideo(messagesList.get(position).getFilePath(), position));
        } else if (holder instanceof LeftAudioViewHolder) {
            LeftAudioViewHolder leftAudioViewHolder = (LeftAudioViewHolder) holder;
            leftAudioViewHolder.binding.ivProfilePic.setImageURI(Uri.parse("https://images.example/ic_empty_profile.png"));
            // Audio rows attach their own play, pause and seek bar logic; see bindData.
            leftAudioViewHolder.bindData(position);

        } else if (holder instanceof RightAudioViewHolder) {
            RightAudioViewHolder rightAudioViewHolder = (RightAudioViewHolder) holder;
            rightAudioViewHolder.bindData(position);
        } else if (holder instanceof LeftDoucmentsViewHolder) {
            LeftDoucmentsViewHolder leftDoucmentsViewHolder = (LeftDoucmentsViewHolder) holder;
            leftDoucmentsViewHolder.binding.ivProfilePic.setImageURI(Uri.parse("https://images.example/ic_empty_profile.png"));
            // The document row's position argument is passed but not read inside bindData.
            leftDoucmentsViewHolder.bindData(messagesList.get(position), position);
            leftDoucmentsViewHolder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, HelperActivity.class);
                // HelperActivity receives the screen key 4001, the file name as title, and the
                // built viewer URL under "Url".
                intent.putExtra("fragment_key", 4001);
                intent.putExtra("title", messagesList.get(position).getFileName());
                // The file URL is encoded and goes after "url=" in the Google Docs viewer address.
                intent.putExtra("Url", "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(String.valueOf(messagesList.get(position).getFileUrl())));
                context.startActivity(intent);
            });
        } else if (holder instanceof RightDcumentsViewHolder) {
            RightDcumentsViewHolder rightDcumentsViewHolder = (RightDcumentsViewHolder) holder;
            rightDcumentsViewHolder.bindData(messagesList.get(position), position);
            rightDcumentsViewHolder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, HelperActivity.class);
                intent.putExtra("fragment_key", 4001);
                intent.putExtra("title", messagesList.get(position).getFileName());
                // Same viewer URL as the left document row: the file URL is encoded and appended
                // after the viewer's url parameter.
                intent.putExtra("Url", "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(String.valueOf(messagesList.get(position).getFileUrl())));
                context.startActivity(intent);
            });
        } else if (holder instanceof LeftContactViewHolder) {
            // Contact rows are only cast; their layouts keep whatever the XML defines and nothing
            // is bound from the message.
            LeftContactViewHolder leftContactViewHolder = (LeftContactViewHolder) holder;
        } else if (holder instanceof RightContactViewHolder) {
            RightContactViewHolder rightContactViewHolder = (RightContactViewHolder) holder;
        }

    }

    /**
     * Replaces the whole list and state, then redraws every row. Moving to LOADING makes
     * getItemCount report 0, so the list shows empty until a later call sets another state.
     */
    public void changeData(List<ChatMessages> chatMessages, RController rController) {
        this.messagesList = chatMessages;
        this.rController = rController;
        notifyDataSetChanged();
    }

    /** Loads this row's file into the shared player if another row's file is loaded. */
    private void loadRowFile(int position) {
        // Re-preparing only on a change of row lets a paused row resume from where the player
        // stopped. Example: row 3 paused, play on row 3 again just resumes; play on row 5 loads
        // row 5's file from the start.
        if (lastCheckedPos != position) {
            mediaSource = new ExtractorMediaSource(messagesList.get(position).getFilePath(),
                    dataSourceFactory, extractorsFactory, mainHandler, null);
            player.prepare(mediaSource);
            lastCheckedPos = position;
            // Clearing the offset makes the chronometer restart at 0:00 for the new file instead
            // of continuing the previous row's elapsed time.
            timeWhenStopped = 0;
        }
    }

    /**
     * Reports no rows while the state is LOADING, even if messagesList still holds items.
     * Otherwise every list item is a row, so messagesList must not be null outside LOADING.
     */
    @Override
    public int getItemCount() {
        return (rController == RController.LOADING) ? 0 : messagesList.size();
    }

    /**
     * Each enum constant maps to a fixed number from 1 to 12, and onCreateViewHolder must use the
     * same numbering. Adding a message type needs a new number in both methods, or it falls into
     * the right-contact fallback.
     */
    @Override
    public int getItemViewType(int position) {
        if (messagesList.get(position).getMessageType() != null) {
            switch (messagesList.get(position).getMessageType()) {
                case LeftMessage:
                    type = 1;
                    break;
                case RightMessage:
                    type = 2;
                    break;
                case LeftImage:
                    type = 3;
                    break;
                case RightImage:
                    type = 4;
                    break;
                case LeftVideo:
                    type = 5;
                    break;
                case RightVideo:
                    type = 6;
                    break;
                case LeftAudio:
                    type = 7;
                    break;
                case RightAudio:
                    type = 8;
                    break;
                case LeftDoucments:
                    type = 9;
                    break;
                case RightDcuments:
                    type = 10;
                    break;
                case LeftContact:
                    type = 11;
                    break;
                case RightContact:
                    type = 12;
                    break;
            }
        }
        return type;
    }


    /**
     * Holds the inflated binding so onBindViewHolder can reach the row's views without
     * findViewById.
     */
    private class LeftMessageViewHolder extends RecyclerView.ViewHolder {
        private ChatItemLeftMessageBinding binding;

        public LeftMessageViewHolder(ChatItemLeftMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class RightMessageViewHolder extends RecyclerView.ViewHolder {
        private ChatItemRightMessageBinding binding;

        public RightMessageViewHolder(ChatItemRightMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class LeftImageViewHolder extends RecyclerView.ViewHolder {
        private ChatItemLeftImageBinding binding;

        public LeftImageViewHolder(ChatItemLeftImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class RightImageViewHolder extends RecyclerView.ViewHolder {
        private ChatItemRightImageBinding binding;

        public RightImageViewHolder(ChatItemRightImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class LeftVideoViewHolder extends RecyclerView.ViewHolder {
        private ChatItemLeftVideoBinding binding;

        public LeftVideoViewHolder(ChatItemLeftVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class RightVideoViewHolder extends RecyclerView.ViewHolder {
        private ChatItemRightVideoBinding binding;

        public RightVideoViewHolder(ChatItemRightVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Audio row for the left side. It toggles between play and pause on the shared player and
     * moves leftSeekBar along with playback.
     */
    class LeftAudioViewHolder extends RecyclerView.ViewHolder {
        ChatItemLeftAudioBinding binding;

        public LeftAudioViewHolder(ChatItemLeftAudioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Rebinding replaces the click and tick listeners, so a recycled view always acts on its
         * current position.
         */
        public void bindData(int position) {
            // Flattens the card so the audio row sits without a shadow.
            binding.cardView.setCardElevation(0);

            binding.ivPlay.setOnClickListener(v -> {
                // The flag on the message, not the icon, decides the action. A false flag means
                // play, and the flag is flipped to true before the player is touched.
                if (messagesList.get(position).isChatAudio() == false) {
                    binding.ivPlay.setImageResource(R.drawable.ic_pause_icon);
                    messagesList.get(position).setChatAudio(true);
                    // The first press anywhere builds the player and its factories once. Later
                    // presses on any row go through loadRowFile instead.
                    if (player == null) {
                        // On first use timeWhenStopped is normally 0, so the chronometer starts
                        // from now and reads 0:00.
                        binding.chronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
                        renderersFactory = new DefaultRenderersFactory(context);
                        bandwidthMeter = new DefaultBandwidthMeter();
                        trackSelectionFactory = new AdaptiveTrackSelection.Factory();
                        trackSelector = new DefaultTrackSelector(trackSelectionFactory);
                        loadControl = new DefaultLoadControl();
                        // This code is reached only on the first play press across all audio rows.
                        // Later presses on any row go to the else branch, which reuses the existing
                        // player.
                        player = ExoPlayerFactory.newSimpleInstance(context);
                        dataSourceFactory = new DefaultDataSourceFactory(context, "ExoplayerDemo");
                        extractorsFactory = new DefaultExtractorsFactory();
                        // Handler() binds to the looper of the thread running the click, which is
                        // the main thread. ExtractorMediaSource posts its events through it.
                        mainHandler = new Handler();
                        // The media is this row's file path.
                        mediaSource = new ExtractorMediaSource(messagesList.get(position).getFilePath(),
                                dataSourceFactory, extractorsFactory, mainHandler, null);
                        player.prepare(mediaSource);
                        // Records which row's file is prepared, so a later press on this same row
                        // skips re-preparing in loadRowFile.
                        lastCheckedPos = position;

                        binding.chronometer.start();
                        // The duration right after prepare may not be known yet. The tick listener
                        // sets the real max once getDuration() turns positive.
                        binding.leftSeekBar.setMax((int) player.getDuration());


                        player.setPlayWhenReady(true);


                        mainHandler = new Handler();


                        runnable = new Runnable() {
                            @Override
                            public void run() {

                            }
                        };

                        mainHandler.postDelayed(runnable, 0);

                        player.addListener(new Player.EventListener() {

                        });
                    } else {
                        // Must run before setPlayWhenReady: it swaps in this row's file when
                        // another row's file was loaded and clears the stored offset.
                        loadRowFile(position);
                        // Restores the elapsed display. Example: paused after 12 s gives
                        // timeWhenStopped = -12000, so the base becomes now - 12000 and the
                        // chronometer shows 0:12 and keeps counting.
                        binding.chronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
                        binding.chronometer.start();
                        player.setPlayWhenReady(true);
                    }
                } else {
                    // Pause path: the chronometer stops, the icon flips back, and the message flag
                    // returns to false so the next press plays. The player was already created by
                    // the press that set the flag to true.
                    binding.chronometer.stop();
                    binding.ivPlay.setImageResource(R.drawable.ic_play_icon);
                    messagesList.get(position).setChatAudio(false);
                    player.setPlayWhenReady(false);
                    // Saves base minus now, which is zero or negative. Example: started at base
                    // 50000 and paused at elapsedRealtime 62000 gives -12000, which the next
                    // resume adds back.
                    timeWhenStopped = binding.chronometer.getBase() - SystemClock.elapsedRealtime();
                }

            });

            // Runs on each chronometer tick, about once per second while it runs, and keeps the
            // seek bar in step with the player.
            binding.chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer arg0) {
                    long minutes = ((SystemClock.elapsedRealtime() - arg0.getBase()) / 1000) / 60;
                    long seconds = ((SystemClock.elapsedRealtime() - arg0.getBase()) / 1000) % 60;

                    new DecimalFormat("00").format(seconds);
                    new DecimalFormat("00").format(minutes);
                    // The player is null until the first play press. Both max and progress are in
                    // milliseconds, narrowed to int.
                    if (player != null) {
                        if (player.getDuration() > 0) {
                            // Max is set only once the duration is positive, since an unknown
                            // duration would give a bad bar range.
                            binding.leftSeekBar.setMax((int) player.getDuration());
                        }
                        binding.leftSeekBar.setProgress((int) player.getCurrentPosition());
                    }
                }
            });
        }
    }

    /**
     * Audio row for the right side. It works like the left audio row but drives rightSeekBar and
     * sets no profile picture.
     */
    class RightAudioViewHolder extends RecyclerView.ViewHolder {
        ChatItemRightAudioBinding binding;

        public RightAudioViewHolder(ChatItemRightAudioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The click and tick listeners are set again on each bind, so a recycled holder follows
         * its current position.
         */
        public void bindData(int position) {
            binding.cardView.setCardElevation(0);

            binding.ivPlay.setOnClickListener(v -> {

                // A message whose flag is false starts or resumes; one whose flag is true pauses.
                if (messagesList.get(position).isChatAudio() == false) {
                    binding.ivPlay.setImageResource(R.drawable.ic_pause_icon);
                    messagesList.get(position).setChatAudio(true);
                    if (player == null) {
                        // timeWhenStopped is shared with the left rows, so a prior pause elsewhere
                        // feeds into this base.
                        binding.chronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
                        renderersFactory = new DefaultRenderersFactory(context);
                        bandwidthMeter = new DefaultBandwidthMeter();
                        trackSelectionFactory = new AdaptiveTrackSelection.Factory();
                        trackSelector = new DefaultTrackSelector(trackSelectionFactory);
                        loadControl = new DefaultLoadControl();
                        // Created only if no audio row has played yet. Otherwise the else branch
                        // reuses the existing player, loading this row's file into it first.
                        player = ExoPlayerFactory.newSimpleInstance(context);
                        dataSourceFactory = new DefaultDataSourceFactory(context, "ExoplayerDemo");
                        extractorsFactory = new DefaultExtractorsFactory();
                        mainHandler = new Handler();
                        mediaSource = new ExtractorMediaSource(messagesList.get(position).getFilePath(),
                                dataSourceFactory, extractorsFactory, mainHandler, null);
                        player.prepare(mediaSource);
                        // Marks this row's file as the prepared one for loadRowFile's row check.
                        lastCheckedPos = position;

                        binding.chronometer.start();
                        // The max may still be unset here. The tick listener replaces it with the
                        // real duration once it is known.
                        binding.rightSeekBar.setMax((int) player.getDuration());


                        player.setPlayWhenReady(true);


                        mainHandler = new Handler();


                        runnable = new Runnable() {
                            @Override
                            public void run() {

                            }
                        };

                        mainHandler.postDelayed(runnable, 0);

                        player.addListener(new Player.EventListener() {

                        });
                    } else {
                        // Loads this row's file if another row's file is prepared, resetting the
                        // offset; a same-row press keeps the player's position.
                        loadRowFile(position);
                        binding.chronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
                        binding.chronometer.start();
                        player.setPlayWhenReady(true);
                    }
                } else {
                    binding.chronometer.stop();
                    binding.ivPlay.setImageResource(R.drawable.ic_play_icon);
                    messagesList.get(position).setChatAudio(false);
                    player.setPlayWhenReady(false);
                    // Stores the negative elapsed time so a resume on this row continues the
                    // chronometer from here.
                    timeWhenStopped = binding.chronometer.getBase() - SystemClock.elapsedRealtime();
                }

            });

            // Updates rightSeekBar from the shared player every tick. A bar can show another row's
            // playback position if that row started the player.
            binding.chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer arg0) {
                    long minutes = ((SystemClock.elapsedRealtime() - arg0.getBase()) / 1000) / 60;
                    long seconds = ((SystemClock.elapsedRealtime() - arg0.getBase()) / 1000) % 60;

                    new DecimalFormat("00").format(seconds);
                    new DecimalFormat("00").format(minutes);
                    // The null check covers ticks that arrive before any audio row has built the
                    // player.
                    if (player != null) {
                        if (player.getDuration() > 0) {
                            binding.rightSeekBar.setMax((int) player.getDuration());
                        }
                        binding.rightSeekBar.setProgress((int) player.getCurrentPosition());
                    }
                }
            });
        }
    }

    /**
     * Document row for the left side. It shows a type icon, the type label, the file name and the
     * size text.
     */
    private class LeftDoucmentsViewHolder extends RecyclerView.ViewHolder {
        private ChatItemLeftDocumentBinding binding;

        public LeftDoucmentsViewHolder(ChatItemLeftDocumentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * getFileType must not be null, because equals is called on it.
         */
        public void bindData(ChatMessages chatMessages, int position) {
            // Only the exact string "PDF" picks the PDF icon. Any other value, including "pdf",
            // gets the generic document icon.
            binding.ivDocumentImage.setImageResource(chatMessages.getFileType().equals("PDF") ? R.drawable.pdf : R.drawable.docs);
            binding.tvDocumentType.setText(chatMessages.getFileType());
            binding.tvDocumentName.setText(chatMessages.getFileName());
            binding.tvdocumentSize.setText(chatMessages.getFileSize());
        }
    }

    /**
     * Document row for the right side, filled the same way as the left one but without a profile
     * picture.
     */
    private class RightDcumentsViewHolder extends RecyclerView.ViewHolder {
        private ChatItemRightDocumentBinding binding;

        public RightDcumentsViewHolder(ChatItemRightDocumentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The same rules apply as on the left: a non-null file type, and a case-sensitive "PDF"
         * check for the icon.
         */
        public void bindData(ChatMessages chatMessages, int position) {
            binding.ivDocumentImage.setImageResource(chatMessages.getFileType().equals("PDF") ? R.drawable.pdf : R.drawable.docs);
            binding.tvDocumentType.setText(chatMessages.getFileType());
            binding.tvDocumentName.setText(chatMessages.getFileName());
            binding.tvdocumentSize.setText(chatMessages.getFileSize());
        }
    }

    /**
     * Contact rows hold their binding, but onBindViewHolder writes nothing into them.
     */
    private class LeftContactViewHolder extends RecyclerView.ViewHolder {
        private ChatItemLeftContactBinding binding;

        public LeftContactViewHolder(ChatItemLeftContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class RightContactViewHolder extends RecyclerView.ViewHolder {
        private ChatItemRightContactBinding binding;

        public RightContactViewHolder(ChatItemRightContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
