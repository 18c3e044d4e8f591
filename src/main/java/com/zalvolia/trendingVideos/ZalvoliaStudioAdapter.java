/*
 * Binds a paged list of video posts into a RecyclerView. Depending on the shared rController
 * state, it shows skeleton placeholders, a bottom loader, a retry row or full post rows. The
 * adapter keeps the Datum list passed in by the caller and changes it in place when pages arrive
 * and when the user likes, dislikes or follows. Each post row is a ZalvoliaStudioViewHolder that
 * fills its data-bound layout in onBind and passes taps to the IZalvoliaStudioAdapter callback
 * with the row's adapter position. Like and dislike taps update counters and selection locally,
 * keep the two reactions exclusive, then report the new state.
 */
package com.zalvolia.trendingVideos;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalvolia.R;
import com.zalvolia.Utils.Params;
import com.zalvolia.Utils.PostUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.LoaderViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.RetryViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.interfaces.IRecyclerViewAdapter;
import com.zalvolia.databinding.ItemZalvoliaStudioBinding;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.siva_post.SparkEventListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Of the IRecyclerViewAdapter paging hooks, only loadMore, onRetry and donePagination act;
 * addBottomLoader, addRetryOption and changeToRetry have empty bodies.
 */
public class ZalvoliaStudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements IRecyclerViewAdapter {
    /**
     * The constructor replaces this with the caller's list reference, so appends here and by the
     * caller land on one object.
     */
    private List<Datum> list = new ArrayList<>();
    private Context context;
    private IZalvoliaStudioAdapter iFeedAdapter;
    /**
     * Decides view types and item count; it is public so callers can set it, and loadMore and
     * donePagination also change it.
     */
    public RController rController;
    private int present = -1;
    private int earlier = -1;

    public ZalvoliaStudioAdapter(List<Datum> dashboardList, Context context,
                              IZalvoliaStudioAdapter iFeedAdapter, RController rController) {
        this.list = dashboardList;
        this.context = context;
        this.iFeedAdapter = iFeedAdapter;
        this.rController = rController;
    }

    public List<Datum> getList() {
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // While LOADING, every holder is a skeleton whatever viewType says, and getItemCount
        // reports 10, so the list is never read.
        if (rController == RController.LOADING) {
            return new SkeletonViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.skeleton_friend_request_item, parent, false));
        } else if (viewType == 99001) {
            return new LoaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.loader_view_holder, parent, false));
        } else if (viewType == 99002) {
            return new RetryViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.retry_view_holder, parent, false));
        } else {
            ItemZalvoliaStudioBinding itemHomeBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_zalvolia_studio, parent, false);
            return new ZalvoliaStudioViewHolder(itemHomeBinding);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loader, retry and skeleton holders are left unbound; only post rows get data.
        if (holder instanceof ZalvoliaStudioViewHolder)
            ((ZalvoliaStudioViewHolder) holder).onBind(list.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        if (rController != RController.LOADING) {
            // Only LOAD_MORE and NETWORK_ERROR_RETRY turn a null entry into a special row.
            if (list.get(position) == null) {
                // 99001 = bottom loader, 99002 = retry row; other rows use their position as type
                if (rController == RController.LOAD_MORE) {
                    return 99001;
                } else if (rController == RController.NETWORK_ERROR_RETRY) {
                    return 99002;
                }
            }
        }
        // 99000 is returned only while LOADING, where onCreateViewHolder ignores the type anyway.
        if (rController == RController.LOADING)
            return 99000;
        // Because each position is its own type, the recycler pool only hands a holder back to the
        // same position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A fixed ten skeleton rows, independent of how many items the list holds.
        if (rController == RController.LOADING)
            return 10;
        else
            return list.size();
    }

    @Override
    public void loadMore(List<Object> homeList) {
        // Pages are ignored while skeletons show, after donePagination, or while the retry row is
        // up.
        if (rController == RController.LOADING ||
                rController == RController.DONE || rController == RController.NETWORK_ERROR_RETRY
        ) {
            return;
        }
        if (homeList != null) {
            try {
                // The old size is the first inserted index: with 20 items and a page of 10, rows
                // 20 to 29 are reported as inserted.
                int pos = list.size();
                // The cast is unchecked, so elements are stored as given and are only treated as
                // Datum when read.
                list.addAll((Collection<? extends Datum>) (List<?>) homeList);
                notifyItemRangeInserted(pos, homeList.size());
                // State moves to LOADED only after a successful append; an exception is printed
                // and leaves rController unchanged.
                rController = RController.LOADED;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void addBottomLoader() {

    }

    @Override
    public void onRetry() {
        // Drops the last entry, the slot getItemViewType turns into a loader or retry row when it
        // is null; this method sends no change notification itself.
        list.remove(list.size() - 1);
    }

    @Override
    public void donePagination() {
        // Once DONE, loadMore returns early for every later page.
        rController = RController.DONE;
    }

    @Override
    public void addRetryOption() {

    }

    @Override
    public void changeToRetry() {
    }

    /**
     * Registered as the spark button's listener in onBind, so like toggles arrive in onEvent and
     * onEventAnimationStart.
     */
    public class ZalvoliaStudioViewHolder extends RecyclerView.ViewHolder implements SparkEventListener {
        public ItemZalvoliaStudioBinding binding;
        /**
         * 0 means the text is collapsed, any other value expanded; onBind does not reset it.
         */
        private int seeAllCounter = 0;

        public ZalvoliaStudioViewHolder(ItemZalvoliaStudioBinding itemHomeBinding) {
            super(itemHomeBinding.getRoot());
            this.binding = itemHomeBinding;
        }


        public void onBind(Datum mediaObject) {
            // Tagging the root with the holder lets code that only has the row view get back to
            // this holder.
            binding.getRoot().setTag(this);
            binding.sparkButton.setEventListener(this);
            String postUrl = null;

            // Only the first media item is used: its thumbnail if present, otherwise its url.
            if (mediaObject.getPostMedia().get(0).getThumbnail() != null) {
                postUrl = mediaObject.getPostMedia().get(0).getThumbnail();
            } else {
                postUrl = mediaObject.getPostMedia().get(0).getUrl();
            }
            Utils.getInstance().setOfflineVideoImage(context, postUrl,
                    binding.thumbnail,"OD_Studio");
            // Circle-cropped avatar cached on disk in every form, with the empty-profile drawable
            // shown if loading fails.
            Glide.with(context).load(mediaObject.getPostedUser().getImage())
                    .error(R.drawable.ic_empty_prifile_pic)
                    .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(binding.imgUserPhoto);

            // Lets link spans inside the name text react to taps.
            binding.userNameTv.setMovementMethod(LinkMovementMethod.getInstance());

            // unescapeJava turns escape sequences in the stored text, such as a backslash followed
            // by n, into real characters, and the result is written back to the model.
            String text = StringEscapeUtils.unescapeJava(mediaObject.getText());
            mediaObject.setText(text);
            // htmlEncode escapes the full name before it enters the markup, so a name containing <
            // or & shows literally instead of being parsed.
            String name = "<b> <font color='#FFFFFF'>" + TextUtils.htmlEncode(String.valueOf(ProfileUtils.getFullname(mediaObject.getPostedUser()))) + "</b> </font>";
            binding.userNameTv.setText(Html.fromHtml(name), TextView.BufferType.SPANNABLE);
            // Examples: 0 views gives an empty label, 1 gives "1 View", 5 gives "5 Views".
            if (mediaObject.getViews() > 0)
                binding.viewsTv.setText(mediaObject.getViews() + ((mediaObject.getViews() > 1) ? " Views" : " View"));
            else
                binding.viewsTv.setText("");
            String postText = StringEscapeUtils.unescapeJava(mediaObject.getText());
            mediaObject.setText(postText);
            binding.postTextTv.setText(mediaObject.getText());
            // Text that trims to empty, such as only spaces, hides the text view.
            binding.postTextTv.setVisibility(binding.postTextTv.getText().toString().trim().length() > 0 ? View.VISIBLE : View.GONE);
            // Follow is hidden when the poster is already followed or is the current profile.
            binding.followTv.setVisibility(mediaObject.getPostedUser().isIs_follow() || mediaObject.getPostedUser().getId() == ProfileUtils.getProfileID() ? View.GONE : View.VISIBLE);
            binding.followTv.setText(Html.fromHtml(" \u00b7 " + context.getString(R.string.follow_text)));
            // Compares character length: "hello" (5) hides See More, "hello!" (6) shows it.
            if (binding.postTextTv.getText().length() > 5)
                binding.seeMoreTv.setVisibility(View.VISIBLE);
            else
                binding.seeMoreTv.setVisibility(View.GONE);

            // Each bind sets a new listener, replacing the one from an earlier bind of this
            // holder.
            binding.seeMoreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The counter lives on the holder, so each row's "see more" toggle reads and
                    // flips its own value.
                    if (seeAllCounter == 0) {
                        seeAllCounter++;
                        binding.transparentBg.setVisibility(View.VISIBLE);
                        binding.postTextTv.setMaxLines(10);
                        binding.seeMoreTv.setText("...See Less");
                        binding.postTextTv.setGravity(Gravity.CENTER_VERTICAL);
                        binding.gridImg.setVisibility(View.GONE);
                        // The expanded branch reports false for this row and the collapsed branch
                        // reports true.
                        iFeedAdapter.playPauseOnSeeMoreClick(getAdapterPosition(), false);
                    } else {
                        seeAllCounter = 0;
                        binding.transparentBg.setVisibility(View.GONE);
                        binding.postTextTv.setMaxLines(2);
                        binding.gridImg.setVisibility(View.VISIBLE);
                        binding.postTextTv.setGravity(Gravity.START);
                        binding.seeMoreTv.setText("See More...");
                        iFeedAdapter.playPauseOnSeeMoreClick(getAdapterPosition(), true);
                    }

                }
            });

            // Like state is reapplied from the model on every bind, so a reused holder does not
            // keep the previous row's selection.
            if (mediaObject.isLiked()) {
                binding.likesTv.setSelected(true);
                binding.sparkButton.setChecked(true);
            } else {
                binding.sparkButton.setChecked(false);
                binding.likesTv.setSelected(false);
            }
            if (mediaObject.getPostedUser().getIsOnline() == 1) {
                binding.shareImgOnlineStatus.setVisibility(View.GONE);
            } else {
                binding.shareImgOnlineStatus.setVisibility(View.GONE);
            }
            if (mediaObject.isDisLiked()) {
                binding.disLikesTv.setSelected(true);
                binding.disLikeImg.setSelected(true);
            } else {
                binding.disLikeImg.setSelected(false);
                binding.disLikesTv.setSelected(false);
            }
            // Counts are strings parsed with Integer.parseInt, which throws NumberFormatException
            // on non-numeric text. Example: "0" gives an empty label, "1" gives " · 1 Comment",
            // "3" gives " · 3 Comments".
            if (Integer.parseInt(mediaObject.getCommentsCount()) != 0)
                binding.commentsTv.setText(" \u00b7 " + mediaObject.getCommentsCount()
                        + ((Integer.parseInt(mediaObject.getCommentsCount()) > 1) ? " Comments" : " Comment"));
            else
                binding.commentsTv.setText("");
            if (Integer.parseInt(mediaObject.getLikesCount()) != 0)
                binding.likesTv.setText(mediaObject.getLikesCount()
                        + ((Integer.parseInt(mediaObject.getLikesCount()) > 1) ? " Likes" : " Like"));
            else
                binding.likesTv.setText("");
            if (Integer.parseInt(mediaObject.getDislikesCount()) != 0)
                binding.disLikesTv.setText(" \u00b7 " + mediaObject.getDislikesCount()
                        + ((Integer.parseInt(mediaObject.getDislikesCount()) > 1) ? " Dis likes" : " Dis like"));
            else
                binding.disLikesTv.setText("");
            if (Integer.parseInt(mediaObject.getSharedCount()) != 0)
                binding.sharesTv.setText(" \u00b7 " + mediaObject.getSharedCount()
                        + ((Integer.parseInt(mediaObject.getSharedCount()) > 1) ? " Shares" : " Share"));
            else
                binding.sharesTv.setText("");
            // Swaps to the pressed background and black text on down or move, and restores them on
            // up or cancel; returning false leaves the event unconsumed so the click listener
            // below still fires.
            binding.gridImg.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                        || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    view.setBackgroundResource(R.drawable.browse_bg2);
                    binding.gridImg.setTextColor(Color.BLACK);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    view.setBackgroundColor(Color.TRANSPARENT);
                    view.setBackgroundResource(R.drawable.browse_bg);
                    binding.gridImg.setTextColor(Color.WHITE);
                }
                return false;
            });
            // getAdapterPosition is read at tap time, so the reported index reflects inserts made
            // after binding.
            binding.gridImg.setOnClickListener(v -> iFeedAdapter.moveToPosition(getAdapterPosition()));
            // mediaObject is captured at bind time, so the profile opened is the poster of the
            // item bound last.
            binding.userNameTv.setOnClickListener(v -> iFeedAdapter.openProfile(mediaObject.getPostedUser()));
            binding.imgUserPhoto.setOnClickListener(v -> iFeedAdapter.openProfile(mediaObject.getPostedUser()));
            // last argument selects the tab to open: 1 = likes, 2 = comments, 3 = shares
            binding.commentsTv.setOnClickListener(v -> iFeedAdapter.openComment(getAdapterPosition(),
                    mediaObject.getId(), Params.FOR_COMMENT));
            binding.commentImg.setOnClickListener(v -> iFeedAdapter.openComment(getAdapterPosition(),
                    mediaObject.getId(), Params.FOR_COMMENT));
            binding.likesTv.setOnClickListener(v -> iFeedAdapter.openComment(getAdapterPosition(),
                    mediaObject.getId(), Params.FOR_LIKE));
            binding.sharesTv.setOnClickListener(v -> iFeedAdapter.openComment(getAdapterPosition(),
                    mediaObject.getId(), Params.FOR_SHARE));
            binding.viewsTv.setOnClickListener(v -> {

            });
            // The overflow menu goes straight to PostUtils with the context and post, not through
            // the callback.
            binding.dropDownImg.setOnClickListener(v -> PostUtils.openMenuOptionsZalvoliaSudios(getAdapterPosition(), context, mediaObject));
            binding.reshareImg.setOnClickListener(v -> iFeedAdapter.openShareOptions(getAdapterPosition(), mediaObject));

            // Marking the model followed keeps Follow hidden if the row is bound again; the view
            // is hidden before the callback runs.
            binding.followTv.setOnClickListener(v -> {
                list.get(getAdapterPosition()).getPostedUser().setIs_follow(true);
                binding.followTv.setVisibility(View.GONE);
                iFeedAdapter.followTheUser(mediaObject.getPostedUser().getId());
            });

            // The branch is chosen from the captured mediaObject, while counts and flags are
            // written through list.get(getAdapterPosition()).
            binding.disLikeImg.setOnClickListener(v -> {
                if (!mediaObject.isDisLiked()) {
                    binding.disLikesTv.setSelected(true);
                    binding.disLikeImg.setSelected(true);
                    // Pre-increment so the label shows the new value: 2 dislikes becomes " · 3 Dis
                    // likes" and the model is set to "3".
                    int disLikeCount = Integer.parseInt(list.get(getAdapterPosition()).getDislikesCount());
                    binding.disLikesTv.setText(" \u00b7 " + (++disLikeCount) + ((disLikeCount > 1) ? " Dis likes" : " Dis like"));
                    list.get(getAdapterPosition()).setDislikesCount(disLikeCount + "");
                    list.get(getAdapterPosition()).setDisLiked(true);
                    // Disliking a liked post also removes the like: a like count of 1 drops to 0,
                    // the label empties and the spark button is unchecked.
                    if (list.get(getAdapterPosition()).isLiked()) {
                        list.get(getAdapterPosition()).setLiked(false);
                        int likeCount = Integer.parseInt(list.get(getAdapterPosition()).getLikesCount());
                        binding.likesTv.setText((likeCount - 1) > 0 ? ((likeCount - 1) + (((likeCount - 1) > 1) ? " Likes" : " Like")) : "");
                        binding.likesTv.setSelected(false);
                        binding.sparkButton.setChecked(false);
                        list.get(getAdapterPosition()).setLikesCount(likeCount - 1 + "");
                    }
                    iFeedAdapter.dislicked(getAdapterPosition(),
                            mediaObject.getId(), true);
                } else {
                    // Undoing a dislike: a count of 1 becomes 0 and the label is cleared; 3
                    // becomes " · 2 Dis likes".
                    list.get(getAdapterPosition()).setDisLiked(false);
                    int disLikeCount = Integer.parseInt(list.get(getAdapterPosition()).getDislikesCount());
                    binding.disLikesTv.setText((disLikeCount - 1) > 0 ? (" \u00b7 " + (disLikeCount - 1) + ((disLikeCount - 1 > 1) ? " Dis likes" : " Dis like")) : "");
                    binding.disLikesTv.setSelected(false);
                    binding.disLikeImg.setSelected(false);
                    list.get(getAdapterPosition()).setDislikesCount(disLikeCount - 1 + "");
                    iFeedAdapter.dislicked(getAdapterPosition(),
                            mediaObject.getId(), false);
                }
            });
        }

        /**
         * Handles only unchecking; checking is counted in onEventAnimationStart. Example: 2 likes
         * becomes "1 Like" and the model stores "1".
         */
        @Override
        public void onEvent(ImageView button, boolean buttonState) {
            if (!buttonState) {
                list.get(getAdapterPosition()).setLiked(false);
                int likeCount = Integer.parseInt(list.get(getAdapterPosition()).getLikesCount());
                binding.likesTv.setText((likeCount - 1) > 0 ? ((likeCount - 1) + (((likeCount - 1) > 1) ? " Likes" : " Like")) : "");
                binding.likesTv.setSelected(false);
                list.get(getAdapterPosition()).setLikesCount(likeCount - 1 + "");
                iFeedAdapter.likeClicked(getAdapterPosition(),
                        list.get(getAdapterPosition()).getId(), false);
            }
        }

        @Override
        public void onEventAnimationStart(ImageView button, boolean buttonState) {
            // Failures are printed instead of thrown, for example a parse error, or list.get(-1)
            // when getAdapterPosition returns NO_POSITION for a detached holder.
            try {
                // The isLiked guard means a second animation start on a liked row neither counts
                // again nor calls the callback.
                if (!list.get(getAdapterPosition()).isLiked()) {
                    binding.likesTv.setSelected(true);
                    int likeCount = Integer.parseInt(list.get(getAdapterPosition()).getLikesCount());
                    binding.likesTv.setText((++likeCount) + ((likeCount > 1) ? " Likes" : " Like"));
                    list.get(getAdapterPosition()).setLikesCount(likeCount + "");
                    list.get(getAdapterPosition()).setLiked(true);
                    // Liking clears a dislike the same way a dislike clears a like, so only one
                    // reaction stays set.
                    if (list.get(getAdapterPosition()).isDisLiked()) {
                        list.get(getAdapterPosition()).setDisLiked(false);
                        int disLikeCount = Integer.parseInt(list.get(getAdapterPosition()).getDislikesCount());
                        binding.disLikesTv.setText((disLikeCount - 1) > 0 ? (" \u00b7 " + (disLikeCount - 1) + ((disLikeCount - 1 > 1) ? " Dis likes" : " Dis like")) : "");
                        binding.disLikesTv.setSelected(false);
                        binding.disLikeImg.setSelected(false);
                        list.get(getAdapterPosition()).setDislikesCount(disLikeCount - 1 + "");

                    }
                    iFeedAdapter.likeClicked(getAdapterPosition(),
                            list.get(getLayoutPosition()).getId(), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Nothing happens at animation end; the count change has already been applied at the
         * start.
         */
        @Override
        public void onEventAnimationEnd(ImageView button, boolean buttonState) {

        }
    }
}
