/*
 * Shows search suggestions that mix saved recent searches (RecentModel) and users (User) in one
 * list and hands the tapped row's text to the listener. While the NetworkStatus is IN_PROCESS, ten
 * skeleton rows are shown; every other status shows resultsList. updateController and updateData
 * swap the status or the list and redraw every row.
 */
package com.zalvolia.search.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.databinding.ItemSearchResultsBinding;
import com.zalvolia.modelclasses.User;
import com.zalvolia.search.interfaces.IAdapterListners;
import com.zalvolia.search.model.RecentModel;

import java.util.List;

public class RecentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds RecentModel or User elements; any other type fails the User cast in bind.
     */
    List<?> resultsList;
    public Context mContext;
    public NetworkStatus mController;
    public IAdapterListners listener;

    public RecentsAdapter(Context mContext, List<?> resultsList, IAdapterListners listener, NetworkStatus mController) {
        this.resultsList = resultsList;
        this.mContext = mContext;
        this.listener = listener;
        this.mController = mController;
    }

    public void updateController(NetworkStatus networkStatus) {
        this.mController = networkStatus;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 1) {
            return new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skeleton_friend_request_item, parent, false));
        } else {
            return new RecentsViewHolder((ItemSearchResultsBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_results, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecentsViewHolder) {
            ((RecentsViewHolder) holder).bind(position);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks skeleton rows while IN_PROCESS; all real rows share type 0.
        return mController == NetworkStatus.IN_PROCESS ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Every status other than IN_PROCESS, DONE included, shows the whole list.
        switch (mController) {
            case IN_PROCESS:
                return 10;
            case DONE:
                return resultsList.size();
            default:
                return resultsList.size();
        }
    }

    public void updateData(List<RecentModel> recentModels) {
        this.resultsList = recentModels;
        notifyDataSetChanged();
    }

    public class RecentsViewHolder extends RecyclerView.ViewHolder {
        ItemSearchResultsBinding layout;
        int position;
        /**
         * Text of the last bound element; the click handler sends this text, not the element.
         */
        String showText = "";

        public RecentsViewHolder(ItemSearchResultsBinding itemView) {
            super(itemView.getRoot());
            this.layout = itemView;
            itemView.rootLayout.setOnClickListener(view -> {
                listener.onItemClickListener(showText);
            });

        }


        public void bind(int pos) {
            this.position = pos;
            Object obj = resultsList.get(pos);
            // Recent searches show their saved text only; users also get a profile image.
            if (obj instanceof RecentModel) {
                showText = ((RecentModel) obj).getText();
                layout.setIsRecent(true);
            } else {
                // First name, plus a space and the last name when present: first name X and last
                // name Y give "X Y", while a null last name gives just "X".
                showText = ((User) obj).getFirst_name() + ((((User) obj).getLast_name() != null) ? (' ' + ((User) obj).getLast_name()) : "");
                String image = ((User) obj).getImage();
                layout.setProfileImage(image);
                layout.setIsRecent(false);
            }
            layout.setRecentItem(showText);
        }
    }
}
