/*
 * Feeds a RecyclerView of suggested friends and manages one trailing placeholder row for
 * pagination. The list is shared with the owning fragment. A null as its last element stands for
 * the loader or retry row, and rController decides which of the two getItemViewType reports. The
 * fragment calls addBottomLoader or addRetryOption to append that slot, then loadMore,
 * changeToRetry or donePagination to replace or drop it. In the LOADING state the list is ignored
 * and ten skeleton rows are shown instead, while row taps go back to the fragment through
 * IFriendRequestAdapter.
 */
package com.zalvolia.cg_notification_chat.friendrequest;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.friendrequest.models.Friend;
import com.zalvolia.cg_notification_chat.generic.viewholder.LoaderViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.RetryViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.interfaces.IRecyclerViewAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.FriendRequestItemBinding;

import java.util.List;

public class FriendRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements IRecyclerViewAdapter {

    /**
     * Held by reference and changed in place, so the caller's list sees every insert and removal
     * made here.
     */
    private List<Friend> list;
    private Context context;
    private IFriendRequestAdapter iFriendRequestAdapter;
    /**
     * Public so the fragment can read it and set DONE directly; view type choice, binding and the
     * pagination guards all branch on it.
     */
    public RController rController;

    public FriendRequestAdapter(List<Friend> list, Context context, IFriendRequestAdapter iFriendRequestAdapter, RController rController) {
        this.list = list;
        this.context = context;
        this.iFriendRequestAdapter = iFriendRequestAdapter;
        this.rController = rController;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Checked before the view type, so every row becomes a skeleton while loading, whatever i
        // holds.
        if (rController == RController.LOADING) {
            return new SkeletonViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.skeleton_friend_request_item, viewGroup, false));
        }else if(i == 99001){
            return new LoaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.loader_view_holder, viewGroup, false));
        }else if(i == 99002){
            return new RetryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.retry_view_holder, viewGroup, false));
        }else {
            return new FriendRequestViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.friend_request_item, viewGroup, false));
        }
    }

    @Override
    public int getItemViewType(int i) {
        int returnValue=i;
        // Skipping the lookup in LOADING matters because getItemCount then reports ten rows while
        // the list may be shorter, so list.get would go out of range; a null row maps to loader or
        // retry only under LOAD_MORE or NETWORK_ERROR_RETRY, otherwise the position itself is
        // returned.
        if(rController!=RController.LOADING && list.get(i)==null){
            if(rController==RController.LOAD_MORE){
                returnValue=99001;
            }else if(rController==RController.NETWORK_ERROR_RETRY){
                returnValue=99002;
            }
        }else returnValue=i;
        return returnValue;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Skeleton rows have no data to bind.
        if(rController!=RController.LOADING){
            bind(viewHolder, i);
        }
    }

    private void bind(RecyclerView.ViewHolder viewHolder, int i) {
        if(viewHolder instanceof FriendRequestViewHolder){
            FriendRequestViewHolder friendRequestViewHolder = (FriendRequestViewHolder) viewHolder;
            // Only the first row shows the known-people header.
            friendRequestViewHolder.binding.llKnownPeopleView.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            // A null image falls back to a fixed placeholder URL.
            friendRequestViewHolder.binding.imgUser.setImageURI(Uri.parse(list.get(i).getImage() !=null ? list.get(i).getImage() :"https://media.example/image/upload/ic_empty_profile.png"));
            friendRequestViewHolder.binding.tvAbout.setText(list.get(i).getAboutMe());
            friendRequestViewHolder.binding.tvAbout.setVisibility(TextUtils.isEmpty(list.get(i).getAboutMe()) ? View.GONE : View.VISIBLE);
            friendRequestViewHolder.binding.tvName.setText(Utility.getCamelCase(list.get(i).getFirstName() + " " +
                    list.get(i).getLastName()));
            // Label, selected state and spinner follow the item's follow and inProcess flags,
            // which the fragment sets before notifying a change at this position.
            friendRequestViewHolder.binding.tvAction.setText(!list.get(i).isFollow() ? "Follow" : "UnFollow");
            friendRequestViewHolder.binding.llLoader.setVisibility(list.get(i).isInProcess() ? View.VISIBLE : View.GONE);
            friendRequestViewHolder.binding.tvAction.setVisibility(list.get(i).isInProcess() ? View.GONE : View.VISIBLE);
            friendRequestViewHolder.binding.tvAction.setSelected(list.get(i).isFollow());
            friendRequestViewHolder.binding.tvMutualFriends.setText(String.valueOf(list.get(i).getMutualFollowers())+ " mutual friends");

            // The lambdas capture the bound position i, so the callbacks report that index along
            // with the item.
            friendRequestViewHolder.binding.tvAction.setOnClickListener(v -> iFriendRequestAdapter.doAction(list.get(i), i));

            friendRequestViewHolder.binding.getRoot().setOnClickListener(v -> iFriendRequestAdapter.goToProfile(list.get(i), i));
        }else if(viewHolder instanceof RetryViewHolder){
            RetryViewHolder retryViewHolder = (RetryViewHolder) viewHolder;
            retryViewHolder.tvRetry.setOnClickListener(v -> onRetry());
        }
    }

    @Override
    public int getItemCount() {
        // Ten skeleton rows while loading, regardless of list size.
        return rController==RController.LOADING ? 10 : list.size();
    }

    @Override
    public void loadMore(List<Object> objects) {
        // Merges only while a placeholder row is expected, so the removal below takes that slot
        // rather than a real item.
        if(rController!=RController.LOADING && rController!=RController.DONE && rController!=RController.NETWORK_ERROR_RETRY){
            if(objects==null) return;
            try{
                // Drops the trailing null slot first. Example: 20 friends plus the loader give
                // size 21; removing index 20 leaves 20, so offset is 20 and 10 new items occupy
                // positions 20 to 29.
                list.remove(list.size()-1);
                notifyItemRemoved(list.size());

                int offset = list.size();
                list.addAll((List<Friend>)(Object)objects);
                notifyItemRangeInserted(offset, objects.size());
                rController=RController.LOADED;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addBottomLoader() {
        list.add(null);
        // Set before the insert is notified, so the new null slot is laid out as the loader row.
        rController=RController.LOAD_MORE;
        notifyItemInserted(list.size()-1);
    }

    @Override
    public void addRetryOption() {
        list.add(null);
        rController=RController.NETWORK_ERROR_RETRY;
        notifyItemInserted(list.size()-1);
    }

    @Override
    public void changeToRetry() {
        // Reuses the existing trailing slot; notifyItemChanged rebinds it, and getItemViewType now
        // reports the retry code.
        rController=RController.NETWORK_ERROR_RETRY;
        notifyItemChanged(list.size()-1);
    }

    @Override
    public void onRetry() {
        // Removes the retry row so the list size again equals the real item count, which the
        // fragment passes as the next offset.
        list.remove(list.size()-1);
        notifyItemRemoved(list.size());
        iFriendRequestAdapter.retryLoadMore();
    }

    @Override
    public void donePagination(){
        rController=RController.DONE;
        // getItemCount is read before the removal, so the notified position is the trailing slot's
        // index.
        notifyItemRemoved(getItemCount()-1);
        list.remove(list.size()-1);
    }

    private class FriendRequestViewHolder extends RecyclerView.ViewHolder {
        private FriendRequestItemBinding binding;
        public FriendRequestViewHolder(FriendRequestItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
