/*
 * Binds two parallel lists, names and image resource IDs, to the rows of a RecyclerView. Each row
 * shows the name at its position as text and loads the image at the same position into a circular
 * view with Glide, and an extra add icon appears only on the first row. The constructor keeps
 * references to the caller's lists, and both lists are read by the same index.
 */
package com.zalvolia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.zalvolia.R;

import java.util.ArrayList;

public class LiveUsersListAdapter extends RecyclerView.Adapter<LiveUsersListAdapter.UsersViewHolder> {
    private ArrayList<String> usersList;
    private ArrayList<Integer> profilePic;
    private Context mContext;
    /**
     * Stores the caller's lists as given, so later changes to them show up on the next bind; call
     * notify methods after changing them.
     */
    public LiveUsersListAdapter(Context context, ArrayList<String> userstoDisplay,ArrayList<Integer> profiles) {
        mContext = context;
        usersList = userstoDisplay;
        profilePic = profiles;

    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_live_user_item, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, int position) {
        if(holder!=null) {
            holder.userName.setText(usersList.get(position));
            Glide.with(mContext).load(profilePic.get(position)).into(holder.userImage);
            // The else branch is needed because holders are recycled: a holder that last showed
            // row 0 would otherwise keep the icon visible. INVISIBLE keeps the icon's space, so
            // every row keeps the same layout.
            if(position==0){
                holder.addStoreImageIcon.setVisibility(View.VISIBLE);
            }else{
                holder.addStoreImageIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the name list only, so the image list must be at least as long
        // or profilePic.get throws IndexOutOfBoundsException during binding.
        return usersList.size();
    }

    public class UsersViewHolder extends RecyclerView.ViewHolder{
        CircularImageView userImage;
        TextView userName;
        ImageView addStoreImageIcon;
        public UsersViewHolder(@NonNull View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.iv_user_profile_adapter_live);
            userName = itemView.findViewById(R.id.tv_user_name_adapter_live);
            addStoreImageIcon = itemView.findViewById(R.id.iv_add_store_icon_adapter_live);
        }
    }
}
