/*
 * Shows comments in a RecyclerView whose rows depend on the shared rController state. While
 * LOADING it reports ten skeleton rows and binds nothing; otherwise it binds one comment per list
 * entry. Paging appends a null entry as a footer, drawn as a loader or a retry row depending on
 * the state, and loadMore swaps that footer for a new page placed at the top. Like toggles update
 * the list model in place and report to the ICommentsAdapter host, which also receives reply,
 * option, profile and retry requests.
 */
package com.zalvolia.comments;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalvolia.R;
import com.zalvolia.Utils.DefensiveURLSpan;
import com.zalvolia.Utils.OnResultListener;
import com.zalvolia.Utils.Params;
import com.zalvolia.Utils.PostUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.LoaderViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.RetryViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.interfaces.IRecyclerViewAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.ItemCommentsBinding;
import com.zalvolia.modelclasses.CommentsListModel;
import com.zalvolia.modelclasses.PostMedium;
import com.zalvolia.modelclasses.PostedUser;
import com.zalvolia.siva_post.SparkEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IRecyclerViewAdapter {
    /**
     * Besides comments, may end with one null entry. That is the footer added by addBottomLoader
     * or addRetryOption and removed by loadMore, onRetry or donePagination.
     */
    private List<CommentsListModel> list = new ArrayList<>();
    private ICommentsAdapter iCommentsAdapter;
    private Context context;
    private int present = -1, earlier = -1;
    /**
     * Public, and read on every create, bind, type and count call, so any outside change needs a
     * matching notify call for the rows to follow it.
     */
    public RController rController;
    private OnResultListener userMentionListner;
    /**
     * Compared with Params.FOR_REPLAY; when equal, the reply button is hidden.
     */
    private int isFor;

    public CommentsAdapter(Context context, List<CommentsListModel> list, RController rController, ICommentsAdapter iCommentsAdapter, int isFor) {
        this.context = context;
        this.list = list;
        this.rController = rController;
        this.iCommentsAdapter = iCommentsAdapter;
        this.isFor = isFor;

    }

    /**
     * Should be set before rows are bound: the listener goes to PostUtils for each comment's text,
     * and null is passed if it was never set.
     */
    public void userMentionListner(OnResultListener resultListener) {
        this.userMentionListner = resultListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The state is checked before the view type, so all ten loading rows get skeletons
        // whatever type they report.
        if (rController == RController.LOADING) {
            return new SkeletonViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.skeleton_friend_request_item, parent, false));
        } else if (viewType == 99001) { // bottom loader row
            return new LoaderViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.loader_view_holder, parent, false)
            );
        } else if (viewType == 99002) { // retry row
            return new RetryViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.retry_view_holder, parent, false)
            );
        }
        // Every other type, including the per-position types of ordinary rows, gets a data-bound
        // comment row.
        return new CommentsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_comments, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skeleton rows need no data, so nothing is bound while loading.
        if (rController == RController.LOADING) {

        } else {
            bind(holder, position);
        }
    }

    private void bind(@NonNull RecyclerView.ViewHolder oldholder, int position) {

        // Loader and retry holders are left untouched here.
        if (oldholder instanceof CommentsViewHolder) {
            CommentsViewHolder holder = (CommentsViewHolder) oldholder;
            final CommentsListModel commentsListModel = this.list.get(position);
            PostedUser postedUser = commentsListModel.getUser();

            if (holder != null) {

                // Hides the reply controls for the reply list. The children check below sets
                // repliesLayout again, so only commentReplyTv keeps this setting.
                holder.binding.repliesLayout.setVisibility(isFor == Params.FOR_REPLAY ? View.GONE : View.VISIBLE);
                holder.binding.commentReplyTv.setVisibility(isFor == Params.FOR_REPLAY ? View.GONE : View.VISIBLE);

                // Only the first reply is previewed; the rest are summarised as a count.
                if (commentsListModel.getChildren().size() > 0) {
                    holder.binding.repliesLayout.setVisibility(View.VISIBLE);
                    if (commentsListModel.getChildren().get(0).getUser().getImage() != null) {
                        holder.binding.replyUserImg.setImageURI(commentsListModel.getChildren().get(0).getUser().getImage());
                    } else {
                        holder.binding.replyUserImg.setImageResource(R.drawable.ic_empty_prifile_pic);

                    }

                    String Comment = "";
                    // For a sticker or image reply the text field holds the picture address. Only
                    // the bold name goes into the text, and the picture loads into
                    // replystikkerImg.
                    if (commentsListModel.getChildren().get(0).getType() == eComments.STICKER || commentsListModel.getChildren().get(0).getType() == eComments.IMAGE) {
                        Comment = "<b>" + escapeText(commentsListModel.getChildren().get(0).getUser().getFullName()) + "</b> ";
                        holder.binding.replystikkerImg.setVisibility(View.VISIBLE);
                        Glide.with(context).load(commentsListModel.getChildren().get(0).getText())
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.replystikkerImg);


                    } else {
                        holder.binding.replystikkerImg.setVisibility(View.GONE);
                        // The name and the Java-unescaped text are HTML-escaped before the bold
                        // tags wrap them, so only the tags are interpreted: a name A<B shows
                        // literally as A<B.
                        Comment = "<b>" + escapeText(commentsListModel.getChildren().get(0).getUser().getFullName()) + "</b> "
                                + escapeText(org.apache.commons.lang3.StringEscapeUtils.unescapeJava(commentsListModel.getChildren().get(0).getText()));
                    }

                    holder.binding.replyTextTv.setText(Html.fromHtml(Comment));
                    if (commentsListModel.getChildren().size() > 1) {
                        holder.binding.moreRepliesCountTv.setVisibility(View.VISIBLE);
                        // Counts the replies beyond the previewed one: three children read "View 2
                        // Replies".
                        holder.binding.moreRepliesCountTv.setText("View " + (commentsListModel.getChildren().size() - 1) + " Replies");
                    } else {
                        holder.binding.moreRepliesCountTv.setVisibility(View.GONE);

                    }

                } else {
                    holder.binding.repliesLayout.setVisibility(View.GONE);
                }


                String sticker = commentsListModel.getText();
                // Stickers and images replace the text view. Stickers load into stikkerImg, and
                // images load into commentimage with rounded corners of radius 40.
                if (commentsListModel.getType() == eComments.STICKER || commentsListModel.getType() == eComments.IMAGE) {
                    holder.binding.stikkerImg.setVisibility(View.VISIBLE);
                    holder.binding.commentsTextTv.setVisibility(View.GONE);
                    if (commentsListModel.getType() == eComments.STICKER) {
                        holder.binding.commentimage.setVisibility(View.GONE);
                        holder.binding.stikkerImg.setVisibility(View.VISIBLE);
                        Glide.with(context).load(sticker)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.stikkerImg);
                    } else {
                        holder.binding.stikkerImg.setVisibility(View.GONE);
                        holder.binding.commentimage.setVisibility(View.VISIBLE);
                        RequestOptions requestOptions = new RequestOptions().transforms(new RoundedCorners(40));
                        Glide.with(context).load(sticker).diskCacheStrategy(DiskCacheStrategy.ALL).apply(requestOptions
                        ).into(holder.binding.commentimage);
                    }
                } else {
                    holder.binding.commentimage.setVisibility(View.GONE);
                    holder.binding.stikkerImg.setVisibility(View.GONE);
                    holder.binding.commentsTextTv.setVisibility(View.VISIBLE);
                }
                String data = org.apache.commons.lang3.StringEscapeUtils.unescapeJava(sticker);


                // Fills the comment text, with mentions reported to userMentionListner.
                PostUtils.setCommentTextData(context, commentsListModel, position, holder.binding.commentsTextTv,
                        102, userMentionListner);
                holder.binding.commenterNameTv.setText(postedUser.getFullName());
                holder.binding.commentTimeTv.setText(Utility.makeDateToAgo(commentsListModel.getCommentedOn()));
                if (postedUser.getImage() != null && !postedUser.getImage().trim().isEmpty()) {
                    Glide.with(context)
                            .load(postedUser.getImage())
                            .apply(Utility.getRequestOptions())
                            .into(holder.binding.commenterImg);
                } else {
                    holder.binding.commenterImg.setImageResource(R.drawable.ic_empty_prifile_pic);

                }
                // Any count of zero or less reads 0.
                holder.binding.commentLikeTv.setText(commentsListModel.getLikesCount() > 0 ? "" + commentsListModel.getLikesCount() : "0");
                holder.binding.commentLikeTv.setSelected(commentsListModel.isIs_liked());
                holder.binding.sparkButton.setChecked(commentsListModel.isIs_liked());
                // Liking is handled when the press animation starts; unliking is handled in
                // onEvent once the button reports off. Both update the list entry, the shown count
                // and the selected state, then tell the host with the current adapter position.
                holder.binding.sparkButton.setEventListener(new SparkEventListener() {
                    @Override
                    public void onEvent(ImageView button, boolean buttonState) {
                        if (!buttonState) {
                            // The row's position now, as rows may have shifted since it was bound;
                            // none for a row that is leaving the list.
                            int position = holder.getAdapterPosition();
                            if (position == RecyclerView.NO_POSITION) return;
                            // The new count is one less than the bound model's count.
                            list.get(position).setLikesCount(commentsListModel.getLikesCount() - 1);
                            list.get(position).setIs_liked(false);
                            holder.binding.commentLikeTv.setSelected(false);
                            holder.binding.commentLikeTv.setText(list.get(position).getLikesCount() > 0 ? "" + list.get(position).getLikesCount() : "0");

                            iCommentsAdapter.likeButtonPressed(position, commentsListModel.getCommentId(), false);
                        }
                    }

                    @Override
                    public void onEventAnimationStart(ImageView button, boolean buttonState) {
                        // Runs only while the bound model is not yet liked.
                        if (!commentsListModel.isIs_liked()) {
                            int position = holder.getAdapterPosition();
                            if (position == RecyclerView.NO_POSITION) return;
                            // The count comes from the bound model: 5 likes show, and store, 6.
                            holder.binding.commentLikeTv.setText("" + (commentsListModel.getLikesCount() + 1));
                            holder.binding.commentLikeTv.setSelected(true);

                            list.get(position).setLikesCount(commentsListModel.getLikesCount() + 1);
                            list.get(position).setIs_liked(true);

                            iCommentsAdapter.likeButtonPressed(position, commentsListModel.getCommentId(), true);

                        }
                    }

                    @Override
                    public void onEventAnimationEnd(ImageView button, boolean buttonState) {

                    }
                });

                holder.binding.commentimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Wraps the comment's text, which is the picture address for image
                        // comments, as a single media item and opens the player at index 0.
                        List<PostMedium> media = new ArrayList();
                        PostMedium gMedia = new PostMedium();
                        gMedia.setUrl(commentsListModel.getText());
                        media.add(gMedia);
                        Utils.getInstance().startActivityMediaPlay(context, media, "", "Comments", 0);


                    }
                });

                // A long press opens the options with the position captured at bind time.
                // Returning true consumes the press, so no click follows.
                holder.binding.commentsParent.setOnLongClickListener(view -> {
                    Log.i("CommentsAdapter", "onLongClick: " + commentsListModel.getUser().getId() + " " + ProfileUtils.getProfileID());
                    iCommentsAdapter.openCommentsOptions(position, commentsListModel, false);
                    return true;
                });

                holder.binding.commentimage.setOnLongClickListener(view -> {
                    Log.i("CommentsAdapter", "onLongClick: " + commentsListModel.getUser().getId() + " " + ProfileUtils.getProfileID());
                    iCommentsAdapter.openCommentsOptions(position, commentsListModel, false);
                    return true;
                });

                // Reply uses the same options callback with isReply true.
                holder.binding.commentReplyTv.setOnClickListener(view -> {
                    iCommentsAdapter.openCommentsOptions(position, commentsListModel, true);
                });
                holder.binding.repliesLayout.setOnClickListener(view -> {
                    // Tapping the reply preview runs the reply button's listener.
                    holder.binding.commentReplyTv.performClick();

                });

                // The name and the avatar both open the commenter's profile.
                holder.binding.commenterNameTv.setOnClickListener(view -> {
                    iCommentsAdapter.openProfile(postedUser);

                });

                holder.binding.commenterImg.setOnClickListener(view -> {
                    iCommentsAdapter.openProfile(postedUser);

                });


            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Ordinary rows return their own position as their type, so each gets a type of its own.
        // Only a null entry in a paging state maps to the loader type 99001 or the retry type
        // 99002.
        if (rController == RController.LOADING) {
            return position;
        } else if (list.get(position) == null) {
            if (rController == RController.LOAD_MORE) {
                return 99001;
            } else if (rController == RController.NETWORK_ERROR_RETRY) {
                return 99002;
            }
        }
        return position;
    }

    @Override
    public int getItemCount() {
        // Ten placeholder rows while loading, whatever the list holds.
        return rController == RController.LOADING ? 10 : list.size();
    }

    /**
     * Keeps the item binding so bind can reach each view of the row.
     */
    private class CommentsViewHolder extends RecyclerView.ViewHolder {
        private ItemCommentsBinding binding;

        public CommentsViewHolder(ItemCommentsBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }


    @Override
    public void loadMore(List<Object> data) {
        // Runs only in states other than LOADING, DONE and NETWORK_ERROR_RETRY. After onRetry the
        // state is still NETWORK_ERROR_RETRY, so addBottomLoader must switch it to LOAD_MORE
        // before the next page is accepted.
        if (rController != RController.LOADING && rController != RController.DONE && rController != RController.NETWORK_ERROR_RETRY) {
            // Any failure inside, such as removing from an empty list, is printed and leaves
            // rController as it was.
            try {

                Log.i("CommentsAdapter", "loadMore: called");

                // A null page leaves the footer and the state as they are.
                if (data == null) {
                    return;
                }
                // Drops the trailing footer, then notifies at its former index, which is now the
                // size.
                list.remove(list.size() - 1);
                notifyItemRemoved(list.size());


                // Index where the new page starts: two existing comments put it at 2.
                int scrollPosition = list.size();
                list.addAll((List<CommentsListModel>) (Object) data);
                notifyItemRangeInserted(scrollPosition, data.size());

                // Moves the appended items to the top, the last one first, e.g. [B,A] and a page
                // [C,D] give [D,C,B,A]; the rows below are rebound, as their positions shift.
                for (int i = scrollPosition; i < list.size(); i++) {
                    list.add(0, list.remove(i));
                    notifyItemMoved(i, 0);
                }
                notifyItemRangeChanged(data.size(), scrollPosition);


                // The footer is gone now; a further page needs addBottomLoader first.
                rController = RController.LOADED;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void addBottomLoader() {
        // The state is set before the notify call, so getItemViewType already sees LOAD_MORE and
        // gives the new null row the loader type.
        list.add(null);
        rController = RController.LOAD_MORE;
        notifyItemInserted(list.size() - 1);
    }

    @Override
    public void addRetryOption() {
        // Works like addBottomLoader, but the footer is drawn as a retry row.
        list.add(null);
        rController = RController.NETWORK_ERROR_RETRY;
        notifyItemInserted(list.size() - 1);
    }

    @Override
    public void changeToRetry() {
        // Turns an existing footer into a retry row; the last entry must already be the null
        // footer.
        rController = RController.NETWORK_ERROR_RETRY;
        notifyItemChanged(list.size() - 1);
    }

    @Override
    public void onRetry() {
        // Removes the retry footer before asking the host to load again; the state stays
        // NETWORK_ERROR_RETRY.
        list.remove(list.size() - 1);
        notifyItemRemoved(list.size());
        iCommentsAdapter.retryLoadMore();
    }

    /**
     * Setting DONE makes later loadMore calls return at once.
     */
    @Override
    public void donePagination() {
        // Removes the footer null first, then notifies removal at its former index.
        rController = RController.DONE;
        list.remove(list.size() - 1);
        notifyItemRemoved(list.size());
    }


    private static String escapeText(String text) {
        // String.valueOf turns null into the text "null", and escapeHtml escapes markup characters
        // so Html.fromHtml shows them literally.
        return Html.escapeHtml(String.valueOf(text));
    }

    /**
     * Rebuilds the text with each URLSpan replaced by a DefensiveURLSpan on the same URL and
     * range. The URLSpanNoUnderline made along the way only passes that URL on.
     */
    private void stripUnderlines(TextView textView) {
        Spannable s = new SpannableString(textView.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            s.setSpan(new DefensiveURLSpan(span.getURL(), true), start, end, 0);
        }
        textView.setText(s);
    }

    /**
     * Draws links bold and black with no underline, taking the colour from the adapter's context.
     */
    private class URLSpanNoUnderline extends URLSpan {

        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setFakeBoldText(true);
            ds.setColor(context.getResources().getColor(R.color.black));
        }

    }

    public Pattern getMentionPattern() {
        return Pattern.compile("(?:^|\\\\s||\\\\n|$|[ ])@[a-zA-Z0-9._-]*");

    }

    /**
     * Collects the start and exclusive end of every match, in order; text without an @ gives an
     * empty list.
     */
    private ArrayList<int[]> getMentionsSpans(String text) {
        Pattern p = getMentionPattern();
        ArrayList<int[]> a = new ArrayList<>();
        Matcher m = p.matcher(text);
        while (m.find()) {
            int[] currentSpan = new int[2];
            currentSpan[0] = m.start();
            currentSpan[1] = m.end();
            a.add(currentSpan);
        }
        return a;
    }

    /**
     * Each pair gets its own clickable span, with flags 0.
     */
    private void setMentionUsernameSpan(SpannableString spanString, ArrayList<int[]> mentionSpansList) {
        for (int i = 0; i < mentionSpansList.size(); i++) {
            int[] currentSpan = mentionSpansList.get(i);
            int mentionStart = currentSpan[0];
            int mentionEnd = currentSpan[1];
            spanString.setSpan(new MentionsClickableSpan(context), mentionStart, mentionEnd, 0);
        }
    }

    public class MentionsClickableSpan extends ClickableSpan {
        private Context context;

        public MentionsClickableSpan(Context ctx) {
            context = ctx;
        }

        /**
         * Mentions are bold, not underlined and a fixed blue. Super is not called, so the default
         * link styling is not applied.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setFakeBoldText(true);
            ds.setColor(Color.parseColor("#1da1f2"));

        }

        @Override
        public void onClick(View widget) {
            Spanned spanned = (Spanned) ((TextView) widget).getText();
            // mentioned username without the leading '@'
            String userName = spanned.subSequence(spanned.getSpanStart(this) + 1, spanned.getSpanEnd(this)).toString();
            // Only shows a short toast naming the user.
            Toast.makeText(context, "go to profile -> " + userName, Toast.LENGTH_SHORT).show();
        }
    }
}
