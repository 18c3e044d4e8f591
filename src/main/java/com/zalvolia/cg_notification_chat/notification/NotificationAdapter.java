/*
 * Shows a paged list of notifications in a RecyclerView, turning each Notification into a row with
 * avatar, text, optional sticker or thumbnail, relative date and a Today/Earlier header, and
 * passing taps to an INotificationAdapter host. The rController state decides what is drawn: while
 * LOADING, ten skeleton rows stand in for the list; otherwise a null entry at the end of the list
 * stands for a loader row (LOAD_MORE) or a retry row (NETWORK_ERROR_RETRY). The host drives paging
 * through addBottomLoader, loadMore, changeToRetry, donePagination and onRetry, which add, swap or
 * drop that tail entry.
 */
package com.zalvolia.cg_notification_chat.notification;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.LoaderViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.RetryViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.interfaces.IRecyclerViewAdapter;
import com.zalvolia.cg_notification_chat.notification.model.Initiator;
import com.zalvolia.cg_notification_chat.notification.model.Notification;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.ItemNotificationBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringEscapeUtils;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IRecyclerViewAdapter {

    /**
     * Paging state shared by every method here: it picks the row count, the view type of the null
     * tail entry and whether loadMore accepts a page.
     */
    public com.zalvolia.cg_notification_chat.constants.RController rController;
    /**
     * The constructor stores the caller's list reference, so the paging methods add and remove
     * entries in the host's own list.
     */
    private List<Notification> list = new ArrayList<>();
    private Context context;
    private INotificationAdapter iNotificationAdapter;
    /**
     * Positions of the first bound row dated today and the first bound row dated earlier; -1 until
     * such a row is bound. They are set as rows bind and nothing in this class resets them.
     */
    private int present = -1, earlier = -1;

    public NotificationAdapter(List<Notification> list, Context context, INotificationAdapter iNotificationAdapter, com.zalvolia.cg_notification_chat.constants.RController rController) {
        this.list = list;
        this.context = context;
        this.iNotificationAdapter = iNotificationAdapter;
        this.rController = rController;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // In LOADING the viewType is ignored and every one of the ten rows is a skeleton.
        if (rController == com.zalvolia.cg_notification_chat.constants.RController.LOADING) {
            return new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skeleton_friend_request_item, parent, false));

        } else {
            // 99001 and 99002 come from getItemViewType for the null tail entry; any other value
            // is a real notification row.
            if (viewType == 99001) {
                return new LoaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loader_view_holder, parent, false));

            } else if (viewType == 99002) {
                return new RetryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.retry_view_holder, parent, false));

            } else {
                return new NotificationsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_notification, parent, false));

            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skeleton rows have no data to bind, so binding is skipped while LOADING.
        if (rController != com.zalvolia.cg_notification_chat.constants.RController.LOADING) {
            bind(holder, position);
        }
    }

    /**
     * Keeps the data-binding object so bind can reach each row view directly.
     */
    private class NotificationsViewHolder extends RecyclerView.ViewHolder {
        private ItemNotificationBinding binding;


        public NotificationsViewHolder(@NonNull ItemNotificationBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }


    }

    /**
     * Fills one notification row and wires its click handlers, or wires the retry button when the
     * holder is a retry row. Loader and skeleton holders get nothing. The notification path reads
     * getInitiator().get(0) unguarded, so every bound notification needs at least one initiator.
     */
    private void bind(RecyclerView.ViewHolder holder1, int position) {
        if (holder1 instanceof NotificationsViewHolder) {
            NotificationsViewHolder holder = (NotificationsViewHolder) holder1;

            if (list.get(position).getInitiator().get(0).getImage() != null) {
                Glide.with(context).load(list.get(position).getInitiator().get(0).getImage())
                        .apply(Utility.getRequestOptions())
                        .error(R.drawable.ic_empty_prifile_pic)
                        .into(holder.binding.ivUserImage);
            } else {
                holder.binding.ivUserImage.setImageResource(R.drawable.ic_empty_prifile_pic);
            }

            if (list.get(position).getTitle() != null && !list.get(position).getTitle().isEmpty()) {
                // notification title block
                String mTitle = list.get(position).getTitle();
                // mSticker holds the contents of the last double-quoted segment found in the
                // title; isSticker records whether any segment was found.
                String mSticker = null;
                boolean isSticker = false;
                System.out.println(" mainTitle link------" + mTitle);
                // Each match captures the text between a pair of double quotes. For the title X
                // sent "abc", one match gives mSticker = abc.
                Pattern p = Pattern.compile("\"([^\"]*)\"");
                Matcher m = p.matcher(list.get(position).getTitle());

                while (m.find() == true) {
                    if (m.group(1) == null) {
                        break;
                    }
                    isSticker = true;
                    mSticker = m.group(1);
                }
                if (isSticker) {
                    // Splitting on the quote keeps only the text before the first quote, so X sent
                    // "abc" becomes the title X sent . A title that starts with a quote gives an
                    // empty string.
                    String[] parsedData = mTitle.split("\"");
                    for (String value : parsedData) {
                        mTitle = parsedData[0];
                    }
                }

                System.out.println(" mainSticker------" + mSticker);

                if (isSticker) {
                    // The sticker view is shown here and the sticker image is loaded into it.
                    holder.binding.tvSticker.setVisibility(View.VISIBLE);
                    holder.binding.tvNotificationContent.setText(
                            Html.fromHtml(StringEscapeUtils.unescapeJava(
                                    mTitle))
                    );
                    Glide.with(context)
                            .load(mSticker)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.binding.tvSticker);
                } else {
                    // Plain titles hide the sticker view so a recycled holder does not keep a
                    // sticker from an earlier row.
                    holder.binding.tvNotificationContent.setVisibility(View.VISIBLE);
                    holder.binding.tvSticker.setVisibility(View.GONE);

                    holder.binding.tvNotificationContent.setText(
                            Html.fromHtml(StringEscapeUtils.unescapeJava(list.get(position).getTitle()))
                    );
                }
                // notification title block end
            }

            if (list.get(position).getCreatedOn() != null && !list.get(position).getCreatedOn().isEmpty()) {

                // A row that is today and a row that is earlier can each claim only the first free
                // slot, so the header shows once per group in binding order.
                if (present == -1 && Utility.todayOrEarlier(list.get(position).getCreatedOn())) {
                    present = position;
                }
                if (earlier == -1 && (!Utility.todayOrEarlier(list.get(position).getCreatedOn()))) {
                    earlier = position;
                }
                // Shows a relative age for the date, plus the group label whose visibility is
                // decided below.
                holder.binding.tvDate.setText(Utility.makeDateToAgo(list.get(position).getCreatedOn()));
                holder.binding.tvDateSection.setText(Utility.todayOrEarlier(list.get(position).getCreatedOn()) ? "Today" : "Earlier");

            } else {
                holder.binding.tvDateSection.setVisibility(View.GONE);
            }
            // The next line overrides this one, so the header ends up visible on both the first
            // today row and the first earlier row.
            holder.binding.tvDateSection.setVisibility(position == present ? View.VISIBLE : View.GONE);
            holder.binding.tvDateSection.setVisibility(position == earlier || position == present ? View.VISIBLE : View.GONE);

            // Unread rows get the read_color background and read rows get white; the click
            // handlers below flip getRead to true and rebind the row.
            holder.binding.rlLayout.setBackgroundColor(!list.get(position).getRead() ? context.getResources().getColor(R.color.read_color) : context.getResources().getColor(R.color.white));
            // Shows a progress indicator while the first initiator is marked in process, such as
            // during a follow request.
            holder.binding.llLoader.setVisibility(list.get(position).getInitiator().get(0).isInProcess() ? View.VISIBLE : View.GONE);
            holder.binding.rlFollow.setVisibility(list.get(position).getType() == eNotification.FOLLOW ? View.VISIBLE : View.GONE);
            holder.binding.ivImage.setVisibility(list.get(position).getType() == eNotification.LIKE ? View.VISIBLE : View.GONE);
            // A null thumbnail falls back to a fixed default image URI before the view is hidden
            // by the next line.
            holder.binding.ivImage.setImageURI(Uri.parse(list.get(position).getThumbnail() == null ? "https://res.cloudinary.com/example-cloud/image/upload/v1563608535/ic_empty_profile.png" : list.get(position).getThumbnail()));
            // This later call decides the thumbnail's final visibility, so it depends only on
            // whether a thumbnail exists, not on the LIKE check above.
            holder.binding.ivImage.setVisibility(list.get(position).getThumbnail() == null ? View.GONE : View.VISIBLE);

            // Repeats the date step above on the same row with the same inputs, so present,
            // earlier, the date text and the header end in the same state.
            if (list.get(position).getCreatedOn() != null && !list.get(position).getCreatedOn().isEmpty()) {

                if (present == -1 && Utility.todayOrEarlier(list.get(position).getCreatedOn())) {
                    present = position;
                }
                if (earlier == -1 && (!Utility.todayOrEarlier(list.get(position).getCreatedOn()))) {
                    earlier = position;
                }
                holder.binding.tvDate.setText(Utility.makeDateToAgo(list.get(position).getCreatedOn()));
                holder.binding.tvDateSection.setText(Utility.todayOrEarlier(list.get(position).getCreatedOn()) ? "Today" : "Earlier");

            } else {
                holder.binding.tvDateSection.setVisibility(View.GONE);
            }

            holder.binding.tvDateSection.setVisibility(position == present ? View.VISIBLE : View.GONE);
            holder.binding.tvDateSection.setVisibility(position == earlier || position == present ? View.VISIBLE : View.GONE);
            // For FOLLOW and LIKE the text is rebuilt from the initiator names, replacing the
            // title set above. With five initiators it reads A, B and 3 others; with three, A, B
            // and 1 other.
            if (list.get(position).getType() == eNotification.FOLLOW) {
                if (list.get(position).getInitiator().size() > 0) {
                    if (list.get(position).getInitiator().size() >= 3) {

                        holder.binding.tvNotificationContent.setText(
                                Html.fromHtml(StringEscapeUtils.unescapeJava(
                                        "<b>" + list.get(position).getInitiator().get(0).getFullName() + "</b>" +
                                                ", <b>" + list.get(position).getInitiator().get(1).getFullName() +
                                                " </b>and " + (list.get(position).getInitiator().size() - 2) + (((list.get(position).getInitiator().size() - 2) == 1) ? " other" : " others") + " started following you")
                                ));
                        holder.binding.rlFollow.setVisibility(View.GONE);

                    } else if (list.get(position).getInitiator().size() > 1
                            && list.get(position).getInitiator().size() < 3) {

                        holder.binding.tvNotificationContent.setText(
                                Html.fromHtml(StringEscapeUtils.unescapeJava(
                                        "<b>" + list.get(position).getInitiator().get(0).getFullName() + "</b>" +
                                                ", <b>" + list.get(position).getInitiator().get(1).getFullName() +
                                                " </b>started following you")
                                ));

                        holder.binding.rlFollow.setVisibility(View.GONE);

                    } else if (list.get(position).getInitiator().size() == 1) {

                        // A single follower keeps the server title and shows the button labelled
                        // Follow or Following from that initiator's state.
                        holder.binding.tvNotificationContent.setText(
                                Html.fromHtml(StringEscapeUtils.unescapeJava((list.get(position).getTitle())))
                        );
                        holder.binding.rlFollow.setVisibility(View.VISIBLE);
                        holder.binding.tvAction.setText(!list.get(position).getInitiator().get(0).isFollow() ? "Follow" : "Following");
                    }
                }
            } else if (list.get(position).getType() == eNotification.LIKE) {

                if (list.get(position).getInitiator().size() > 0) {
                    if (list.get(position).getInitiator().size() >= 3) {

                        holder.binding.tvNotificationContent.setText(
                                Html.fromHtml(StringEscapeUtils.unescapeJava(
                                        "<b>" + list.get(position).getInitiator().get(0).getFullName() + "</b>" +
                                                ", <b>" + list.get(position).getInitiator().get(1).getFullName() +
                                                " </b>and " + (list.get(position).getInitiator().size() - 2) + (((list.get(position).getInitiator().size() - 2) == 1) ? " other" : " others") +
                                                " has liked your " + (list.get(position).getPost_type() != null ? list.get(position).getPost_type() : "post")
                                ))
                        );

                    } else if (list.get(position).getInitiator().size() > 1
                            && list.get(position).getInitiator().size() < 3) {

                        holder.binding.tvNotificationContent.setText(
                                Html.fromHtml(StringEscapeUtils.unescapeJava(
                                        "<b>" + list.get(position).getInitiator().get(0).getFullName() + "</b>" +
                                                ", <b>" + list.get(position).getInitiator().get(1).getFullName() +
                                                " </b>has liked your " + (list.get(position).getPost_type() != null ? list.get(position).getPost_type() : "post")
                                ))
                        );

                    } else if (list.get(position).getInitiator().size() == 1) {

                        holder.binding.tvNotificationContent.setText(
                                Html.fromHtml(StringEscapeUtils.unescapeJava(
                                        list.get(position).getTitle())
                                )
                        );
                    }
                }
            }

            // Only the first row carries the mark-all link.
            if (position == 0) {
                holder.binding.tvMarkAll.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvMarkAll.setVisibility(View.GONE);
            }

            // Each handler uses the position captured when this row was bound. Marking read
            // locally and calling notifyItemChanged rebinds the row with the read background
            // before the host is told.
            holder.binding.ivUserImage.setOnClickListener(v -> {
                list.get(position).setRead(true);
                notifyItemChanged(position);
                iNotificationAdapter.readNotification(list.get(position), position);
                iNotificationAdapter.goToProfile(list.get(position), position);
            });

            holder.binding.rlFollow.setOnClickListener(v -> {
                iNotificationAdapter.doAction(list.get(position), position);
            });

            // A tap on the row body marks it read, then routes by type. FOLLOW opens the followers
            // page only when there are initiators.
            holder.binding.llLayout.setOnClickListener(v -> {
                list.get(position).setRead(true);
                notifyItemChanged(position);
                iNotificationAdapter.readNotification(list.get(position), position);
                if (list.get(position).getType() != null && !TextUtils.isEmpty(list.get(position).getType().name())) {
                    // This branch catches every type but FOLLOW, STORY and ROBOTO, so the
                    // COMMENT_REPLY and POST branch below is never reached.
                    if (list.get(position).getType() != eNotification.FOLLOW && list.get(position).getType() != eNotification.STORY && list.get(position).getType() != eNotification.ROBOTO) {
                        iNotificationAdapter.goToFeedPage(list.get(position), position);
                    } else if (list.get(position).getType() == eNotification.STORY) {
                        iNotificationAdapter.goToStoryView(list.get(position), position);

                    } else if (list.get(position).getType() == eNotification.FOLLOW) {

                        if (list.get(position).getInitiator() != null && list.get(position).getInitiator().size() > 0) {
                            iNotificationAdapter.goToFollowersPage(list.get(position), position);
                        }
                    } else if (list.get(position).getType() == eNotification.ROBOTO) {
                        iNotificationAdapter.goToOdceRoboto(list.get(position), position);

                    } else if (list.get(position).getType() == eNotification.COMMENT_REPLY || list.get(position).getType() == eNotification.POST) {
                        iNotificationAdapter.goToFeedPage(list.get(position), position);
                    }
                }
            });

            // The thumbnail handler routes like the row body but has no FOLLOW branch, so a FOLLOW
            // tap here only marks the row read.
            holder.binding.ivImage.setOnClickListener(v -> {
                list.get(position).setRead(true);
                notifyItemChanged(position);
                iNotificationAdapter.readNotification(list.get(position), position);
                if (list.get(position).getType() != null && !TextUtils.isEmpty(list.get(position).getType().name())) {
                    if (list.get(position).getType() != eNotification.FOLLOW && list.get(position).getType() != eNotification.STORY && list.get(position).getType() != eNotification.ROBOTO) {
                        iNotificationAdapter.goToFeedPage(list.get(position), position);
                    } else if (list.get(position).getType() == eNotification.STORY) {
                        iNotificationAdapter.goToStoryView(list.get(position), position);

                    } else if (list.get(position).getType() == eNotification.ROBOTO) {
                        iNotificationAdapter.goToOdceRoboto(list.get(position), position);

                    } else if (list.get(position).getType() == eNotification.COMMENT_REPLY || list.get(position).getType() == eNotification.POST) {
                        iNotificationAdapter.goToFeedPage(list.get(position), position);
                    }
                }
            });

            holder.binding.tvMarkAll.setOnClickListener(v -> {
                iNotificationAdapter.readAllNotifications(list.get(position), position);
            });

            // Returning true consumes the long press so it does not also fire the row's click
            // handler.
            holder.binding.llLayout.setOnLongClickListener(v -> {
                iNotificationAdapter.notificationOptions(list.get(position), position, v);
                return true;
            });
        } else if (holder1 instanceof RetryViewHolder) {
            ((RetryViewHolder) holder1).tvRetry.setOnClickListener(v -> {
                // The retry button runs the same path as a host call to onRetry.
                onRetry();
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Real rows use their own position as view type. Only the null tail entry maps to 99001
        // (loader) or 99002 (retry) by state; in any other state it keeps its position.
        if (rController == com.zalvolia.cg_notification_chat.constants.RController.LOADING || list.get(position) != null) {
            return position;
        } else {
            if (rController == com.zalvolia.cg_notification_chat.constants.RController.LOAD_MORE) {
                //load more
                position = 99001;
            } else if (rController == com.zalvolia.cg_notification_chat.constants.RController.NETWORK_ERROR_RETRY) {
                //retry
                position = 99002;

            }
            return position;
        }
    }

    @Override
    public int getItemCount() {
        // Ten placeholders are shown while LOADING whatever the list holds.
        return (rController == com.zalvolia.cg_notification_chat.constants.RController.LOADING) ? 10 : list.size();
    }

    @Override
    public void loadMore(List<Object> moreItem) {
        // Pages arriving while LOADING, DONE or NETWORK_ERROR_RETRY are ignored; after onRetry the
        // state stays NETWORK_ERROR_RETRY until addBottomLoader sets LOAD_MORE.
        if (rController != com.zalvolia.cg_notification_chat.constants.RController.LOADING
                && rController != com.zalvolia.cg_notification_chat.constants.RController.DONE
                && rController != com.zalvolia.cg_notification_chat.constants.RController.NETWORK_ERROR_RETRY) {

            if (moreItem == null) {
                return;
            }

            // An empty list makes remove(-1) throw. That and any other exception is only printed,
            // and rController keeps its old state.
            try {
                list.remove(list.size() - 1);
                notifyItemRemoved(list.size());
                // The new size, which is where the appended items start.
                int pos = list.size();

                // The cast is unchecked, so non-Notification elements are not rejected here and
                // would fail only when a row reads them.
                list.addAll((Collection<? extends Notification>) (Collection) moreItem);
                notifyItemRangeInserted(pos, moreItem.size());
                rController = com.zalvolia.cg_notification_chat.constants.RController.LOADED;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void addBottomLoader() {
        // The null entry is the tail sentinel; rController is set before the insert is reported so
        // the new row resolves to the loader view type 99001.
        list.add(null);
        rController = com.zalvolia.cg_notification_chat.constants.RController.LOAD_MORE;
        notifyItemInserted(list.size() - 1);
    }

    @Override
    public void addRetryOption() {
        // Same sentinel as the loader, but the NETWORK_ERROR_RETRY state makes it resolve to the
        // retry view type 99002.
        list.add(null);
        rController = com.zalvolia.cg_notification_chat.constants.RController.NETWORK_ERROR_RETRY;
        notifyItemInserted(list.size() - 1);
    }

    @Override
    public void changeToRetry() {
        rController = com.zalvolia.cg_notification_chat.constants.RController.NETWORK_ERROR_RETRY;
        notifyItemChanged(list.size() - 1);
    }

    @Override
    public void onRetry() {
        list.remove(list.size() - 1);
        notifyItemRemoved(list.size());
        iNotificationAdapter.retryLoadMore();
    }

    @Override
    public void donePagination() {
        // Removes the tail row first, then notifies removal at its old index, which is the new
        // list.size().
        rController = com.zalvolia.cg_notification_chat.constants.RController.DONE;
        list.remove(list.size() - 1);
        notifyItemRemoved(list.size());
    }
}
