/*
 * Shows one profile detail row per type key in the given list, pairing an icon with fixed sample
 * text chosen by that key. Keys are matched by an exact, case-sensitive switch on "home", "work",
 * "collage", "school", "marital", "join" and "location"; "business" in any letter case is first
 * turned into "0", which no case matches.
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

import com.zalvolia.R;

import java.util.ArrayList;

public class UserProfileDetailsAdapter extends RecyclerView.Adapter<UserProfileDetailsAdapter.UserDetails> {

    private Context mContext;
    private ArrayList<String> mUserDetailsTypes;

    public UserProfileDetailsAdapter(Context context, ArrayList<String> mTypes) {
        mContext = context;
        mUserDetailsTypes  = mTypes;
    }

    @NonNull
    @Override
    public UserDetails onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context; parent is still passed so layout params are
        // built, and attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_user_profile_item_view, parent, false);
        return new UserDetails(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserDetails userDetailsHolder, int position) {
        if (userDetailsHolder != null){

            // A null list entry throws NullPointerException on equalsIgnoreCase. Example:
            // "Business" becomes "0", while "Home" stays "Home" and, like "0", falls through every
            // case.
            String type  = mUserDetailsTypes.get(position).equalsIgnoreCase("business") ? "0" : mUserDetailsTypes.get(position);
            // When no case matches, nothing is set, so a recycled holder keeps the icon and text
            // of the row it last showed.
            switch (type)
            {
                case "home":
                    userDetailsHolder.userDetailsName.setText("Sample Street, Example City");
                    userDetailsHolder.userDetailsType.setImageResource(R.drawable.ic_home);
                    break;

                case "work":
                    userDetailsHolder.userDetailsName.setText("Example Company");
                    userDetailsHolder.userDetailsType.setImageResource(R.drawable.ic_work);
                    break;

                // Both "collage" and "school" use the education icon; only the text tells them
                // apart.
                case "collage":
                    userDetailsHolder.userDetailsName.setText("Bachelor Degree, Example Town");
                    userDetailsHolder.userDetailsType.setImageResource(R.drawable.ic_education);
                    break;

                case "school":
                    userDetailsHolder.userDetailsName.setText("Sample School,   Example Village");
                    userDetailsHolder.userDetailsType.setImageResource(R.drawable.ic_education);
                    break;

                case "marital":
                    userDetailsHolder.userDetailsName.setText("Single");
                    userDetailsHolder.userDetailsType.setImageResource(R.drawable.ic_likes);
                    break;

                case "join":
                    userDetailsHolder.userDetailsName.setText("01-01-2019, TUE");
                    userDetailsHolder.userDetailsType.setImageResource(R.drawable.ic_history_profile);
                    break;

                case "location":
                    userDetailsHolder.userDetailsName.setText("Example Area, Example City");
                    userDetailsHolder.userDetailsType.setImageResource(R.drawable.ic_location);
                    break;

            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per key, duplicates included.
        return mUserDetailsTypes.size();
    }

    public class UserDetails extends RecyclerView.ViewHolder{

        ImageView userDetailsType;
        TextView userDetailsName;

        public UserDetails(@NonNull View itemView) {
            super(itemView);
            userDetailsType = itemView.findViewById(R.id.iv_user_profile_details_type_adapter);
            userDetailsName = itemView.findViewById(R.id.tv_user_profile_details_name_adapter);
        }

    }
}
