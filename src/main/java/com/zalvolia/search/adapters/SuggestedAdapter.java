/*
 * Shows suggested users in a paginated list, and userType picks one of two row layouts:
 * "normal_users" rows or business rows. Skeleton rows (5 while LOADING), the trailing null
 * sentinel for loader and retry rows, and the pagination calls that add or remove that sentinel
 * all work through the shared mController state. A suggested user whose first name is "View All"
 * acts as a link row, and clicking it opens AllSuggestionsActivity instead of calling the
 * listener. Each holder sets its click listeners once and uses the user and position stored by its
 * latest bind. Follow, open and remove actions go to the listener, and a changed user can be
 * written back with updateUsersList.
 */
package com.zalvolia.search.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.LoaderViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.RetryViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.interfaces.IRecyclerViewAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.ItemSuggestionBuissinessUsersBinding;
import com.zalvolia.databinding.ItemSuggestionNormalUsersBinding;
import com.zalvolia.search.fragments.AllSuggestionsActivity;
import com.zalvolia.search.interfaces.ISuggestionsListener;
import com.zalvolia.search.model.SuggestedUser;

import java.util.Collection;
import java.util.List;

public class SuggestedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IRecyclerViewAdapter {

    public List<SuggestedUser> userList;
    Context mContext;
    ISuggestionsListener listener;
    public RController mController;
    String userType;
    boolean showAll;
    /**
     * Only the first constructor sets this, and the second leaves it as the empty string.
     */
    String fromWhich = "";

    /**
     * Always turns showAll on, so business rows get staggered cover heights. size is half the
     * screen width after subtracting 16dp: if the width is 1080px and 16dp is 48px, size is (1080
     * - 48) / 2 = 516.
     */
    public SuggestedAdapter(List<SuggestedUser> objectList, Context context,
                            ISuggestionsListener iSuggestionsListener,
                            RController controller,
                            String userType, String fromWhich) {

        this.userList = objectList;
        this.mContext = context;
        this.listener = iSuggestionsListener;
        this.mController = controller;
        this.userType = userType;
        this.showAll = true;
        this.fromWhich=fromWhich;
        size = (Utility.getScreenWidth(mContext) - Utility.dpSize(mContext, 16)) / 2;
    }

    /**
     * Lets the caller turn showAll off, and then business rows cap the mutual-friends text at two
     * lines instead of resizing the cover image.
     */
    public SuggestedAdapter(List<SuggestedUser> objectList, Context context,
                            ISuggestionsListener iSuggestionsListener,
                            RController controller,
                            String userType, boolean showAll) {

        this.userList = objectList;
        this.mContext = context;
        this.listener = iSuggestionsListener;
        this.mController = controller;
        this.userType = userType;
        this.showAll = showAll;
        size = (Utility.getScreenWidth(mContext) - Utility.dpSize(mContext, 16)) / 2;
    }

    /**
     * LOADING is tested first because the 5 skeleton rows can outnumber userList. Data rows use
     * their position as type, and a null entry maps to 99001 under LOAD_MORE and to 99002 in any
     * other state.
     */
    @Override
    public int getItemViewType(int position) {
        // 99001 = bottom loader row, 99002 = retry row
        if (mController == RController.LOADING)
            return position;
        else if (userList.get(position) == null) {
            if (mController == RController.LOAD_MORE)
                return 99001;
            else {
                return 99002;
            }
        } else {
            return position;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewTye) {

        // While LOADING, every view type gets a skeleton, whatever code getItemViewType returned.
        if (mController == RController.LOADING) {

            return new SkeletonViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.skeleton_buissiness_user, viewGroup, false));
        } else if (viewTye == 99001)
            return new LoaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.loader_view_holder, viewGroup, false));
        else if (viewTye == 99002)
            return new RetryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.retry_view_holder, viewGroup, false));
        else {
            // One layout serves all data rows: any userType other than "normal_users" gives
            // business rows, and a null userType throws here.
            if (userType.equals("normal_users")) {
                return new NormalUsersViewHolder((ItemSuggestionNormalUsersBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_suggestion_normal_users, viewGroup, false));
            } else {
                return new BuissinessUsersViewHolder((ItemSuggestionBuissinessUsersBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_suggestion_buissiness_users, viewGroup, false));
            }
        }

    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Skeleton and loader holders are left unbound, and the retry row gets a new click
        // listener that replaces the previous one.
        if (holder instanceof BuissinessUsersViewHolder) {
            ((BuissinessUsersViewHolder) holder).bind(userList.get(position), position);
        } else if (holder instanceof NormalUsersViewHolder) {
            ((NormalUsersViewHolder) holder).bind(userList.get(position), position);
        } else if (holder instanceof RetryViewHolder) {
            ((RetryViewHolder) holder).tvRetry.setOnClickListener(view -> {

                onRetry();
            });
        }
    }

    @Override
    public int getItemCount() {

        return mController == RController.LOADING ? 5 : userList.size();

    }

    /**
     * Business row that keeps the user and position from its last bind for use by the listeners
     * set in its constructor.
     */
    public class BuissinessUsersViewHolder extends RecyclerView.ViewHolder {

        ItemSuggestionBuissinessUsersBinding layout;
        SuggestedUser user;
        int position;

        public BuissinessUsersViewHolder(ItemSuggestionBuissinessUsersBinding itemView) {
            super(itemView.getRoot());
            layout = itemView;

            // The click is ignored when the user or its first name is null. The "View All" row
            // starts AllSuggestionsActivity with this adapter's userType.
            layout.getRoot().setOnClickListener(view -> {
                if (user != null && user.getFirst_name() != null) {
                    if (user.getFirst_name().equals("View All")) {

                        Intent i = new Intent(mContext, AllSuggestionsActivity.class);
                        i.putExtra("userType", userType);
                        mContext.startActivity(i);
                    } else
                        listener.onItemClicked(user.getId(), user.isBusinessProfile(), user);
                }
            });


            layout.tvAction.setOnClickListener(view -> {

                if (user != null && user.getFirst_name() != null) {
                    if (user.getFirst_name().equals("View All")) {
                        Intent i = new Intent(mContext, AllSuggestionsActivity.class);
                        i.putExtra("userType", userType);
                        mContext.startActivity(i);
                    } else
                        listener.followUnfollow(position, user);
                }
            });

            // This listener has no null or "View All" check and passes the stored position and
            // user straight to removeUser.
            layout.lytCancel.setOnClickListener(view -> {
                listener.removeUser(position,user);

            });
        }

        /**
         * Heights repeat in groups of four: positions 0 and 3 get size, and 1 and 2 get size +
         * 100. With size 516, positions 0 to 3 are 516, 616, 616 and 516 px tall.
         */
        void bind(SuggestedUser ruser, int pos) {
            this.user = ruser;
            this.position = pos;
            layout.setUser(user);
            try {
                // With showAll off, the cover image keeps its layout size, and mutual friends are
                // truncated to two lines with an ellipsis.
                if (showAll) {
                    ConstraintLayout.LayoutParams params =
                            new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (position % 4 == 0 || position % 4 == 3) ? size : size + 100);
                    layout.imgCoverPic.setLayoutParams(params);
                } else {

                    layout.tvMutualFriends.setMaxLines(2);
                    layout.tvMutualFriends.setEllipsize(TextUtils.TruncateAt.END);

                }

                // A null first name throws here and the empty catch drops it, but the layout
                // changes above have already been applied. The action label is set only for "View
                // All", and other rows keep what the binding set.
                if (user.getFirst_name().equals("View All"))
                    layout.tvAction.setText("View All");

            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Row for "normal_users". Its "View All" click always sends "normal_users" rather than the
     * adapter's userType, and an empty first name also makes the click do nothing because of
     * TextUtils.isEmpty.
     */
    public class NormalUsersViewHolder extends RecyclerView.ViewHolder {

        ItemSuggestionNormalUsersBinding layout;
        SuggestedUser user;
        int position;

        public NormalUsersViewHolder(ItemSuggestionNormalUsersBinding itemView) {
            super(itemView.getRoot());
            layout = itemView;

            layout.getRoot().setOnClickListener(view -> {

                if (user != null && !TextUtils.isEmpty(user.getFirst_name())) {
                    if (user.getFirst_name().equals("View All")) {

                        Intent i = new Intent(mContext, AllSuggestionsActivity.class);
                        i.putExtra("userType", "normal_users");
                        mContext.startActivity(i);
                    } else
                        listener.onItemClicked(user.getId(), user.isBusinessProfile() , user);
                }

            });

            layout.tvAction.setOnClickListener(view ->
            {
                if (user != null && !TextUtils.isEmpty(user.getFirst_name())) {
                    if (user.getFirst_name().equals("View All")) {

                        Intent i = new Intent(mContext, AllSuggestionsActivity.class);
                        i.putExtra("userType", "normal_users");
                        mContext.startActivity(i);

                    } else
                        listener.followUnfollow(position, user);
                }

            });
        }

        void bind(SuggestedUser ruser, int pos) {
            user = ruser;
            position = pos;
            // Recomputes size with the same formula as the constructors, and this overwrites the
            // adapter field shared by both holder types.
            size = (Utility.getScreenWidth(mContext) - Utility.dpSize(mContext, 16)) / 2;
            if (user != null) {

                // Hides the follow button when the row's id equals the current profile id.
                layout.tvAction.setVisibility(ProfileUtils.getProfileID() == user.getId() ? View.GONE : View.VISIBLE);
                // Uses the same staggered pattern as business rows: positions 0 and 3 of each four
                // are size tall, and 1 and 2 are size + 100.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (position % 4 == 0 || position % 4 == 3) ? size : size + 100);
                layout.imgUser.setLayoutParams(params);

                // Glide shows the empty profile drawable while loading and on error, first
                // displays a thumbnail at half the requested size, and caches on disk with
                // DiskCacheStrategy.ALL.
                Glide.with(mContext)
                        .load(user.getImage())
                        .thumbnail(0.5f)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_empty_profile)
                                .placeholder(R.drawable.ic_empty_profile))
                        .into(layout.imgUser);

                layout.tvUserName.setText(Utility.getCamelCase(user.getFullname()));
                layout.tvAction.setText(user.isIs_follow() ? "Following" : "Follow");
                // The mutual-friends text goes through Html.fromHtml and is hidden when the list
                // is empty. getMutualFriends must not return null, since size() is called on it
                // with no catch around it.
                layout.tvMutualFriends.setText(Html.fromHtml("  Mutual Friends " + Utility.getMutualFriendsName(user.getMutualFriends())));
                layout.tvMutualFriends.setVisibility(user.getMutualFriends().size() != 0 ? View.VISIBLE : View.GONE);
                // The selected state and text colour both follow isIs_follow, so the button style
                // changes together with the Follow or Following label.
                layout.tvAction.setSelected(user.isIs_follow());
                layout.tvAction.setTextColor(Color.parseColor(user.isIs_follow() ? "#FFFFFF" : "#000000"));
            }
        }
    }


    @Override
    public void changeToRetry() {

    }


    @Override
    public void loadMore(List<Object> mList) {

        // Pages are accepted only while not LOADING, DONE or NETWORK_ERROR_RETRY and when mList is
        // not null. A null userList skips the work without notifying anything.
        if (mController == RController.LOADING || mController == RController.DONE || mController == RController.NETWORK_ERROR_RETRY)
            return;

        else if (mList == null)
            return;

        try {

            if (userList != null) {
                // The last entry is taken to be the sentinel from addBottomLoader. Example: 10
                // users plus the sentinel removes index 10, sets start to 10 and, after appending
                // 5 users, notifies the range (10, 5). An empty list throws on remove(-1), and the
                // catch only prints it.
                userList.remove(userList.size() - 1);
                notifyItemRemoved(userList.size());
                int start = userList.size();

                // The unchecked double cast lets the List<Object> be appended, and no element is
                // checked to be a SuggestedUser here.
                userList.addAll((Collection<? extends SuggestedUser>) (List<?>) mList);
                mController = RController.LOADED;
                notifyItemRangeInserted(start, mList.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addBottomLoader() {

        userList.add(null);
        mController = RController.LOAD_MORE;
        notifyItemInserted(userList.size() - 1);
    }

    @Override
    public void addRetryOption() {

        userList.add(null);
        mController = RController.NETWORK_ERROR_RETRY;
        notifyItemInserted(userList.size() - 1);
    }

    @Override
    public void onRetry() {
        // Removes the retry sentinel and calls the listener to fetch again. mController stays
        // NETWORK_ERROR_RETRY, so loadMore returns early until addBottomLoader sets LOAD_MORE.
        userList.remove(userList.size() - 1);
        notifyItemRemoved(userList.size());
        listener.retyLoadMore();
    }

    @Override
    public void donePagination() {

        // DONE makes getItemCount return the list size, so after the removal it equals the index
        // the sentinel held.
        mController = RController.DONE;
        userList.remove(userList.size() - 1);
        notifyItemRemoved(getItemCount());
    }

    /**
     * Replaces one row and rebinds only that position, and a position outside the list makes set()
     * throw.
     */
    public void updateUsersList(int position, SuggestedUser user) {
        userList.set(position, user);
        notifyItemChanged(position);
    }


    private RecyclerView recyclerView;
    private int size;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Stores the RecyclerView this adapter was attached to before delegating to the base
        // class.
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }




}
