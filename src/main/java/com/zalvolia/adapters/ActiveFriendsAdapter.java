/*
 * Fills a RecyclerView of active friends from data held in the class: each row shows a name and a
 * status line from two string arrays, and a profile picture whose URI comes from a list fetched
 * from the AppUtils singleton. onCreateViewHolder inflates adapter_active_friends and the holder
 * caches its three views. onBindViewHolder indexes all three sources with the same position, so
 * the row count has to stay within the shortest of them.
 */
package com.zalvolia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.Utils.AppUtils;

import java.util.ArrayList;

public class ActiveFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    String friendNames[] = {"Anjali Verma", "KiranDas", "Priya Nair", "Meera Jones", "ArjunRao", "Devansh", "Kavya Iyer",
            "VikramGupta", "Rahul Menon", "Nikhil Kapoor", "AnilDev","SureshPillai","Venkatesan","FarhanAli","Gopalreddy","HarishChandra","Lavanya Reddy","Srinivas Bandaru"};
    String secondaryText[] = {"miss India \ud83d\udc78\ud83c\udffb actor \ud83d\ude4b\ud83c\udffb business woman \ud83d\udc69\ud83c\udffb\u200d\ud83d\udcbcboutique.example  living in Dubai", "Fashion stylist,Menswear Designer", "One Day Change Everything \ud83d", "One Day Change Everything \ud83d", "Live.Love.Laugh",
            "Live\ud83d\udd31Laugh\ud83d\ude03Love\ud83d\udc98 \ud83c\udf89wish_me_on 1st July\ud83c\udf8a\ud83c\udf82\ud83c\udf88 \ud83d\ude0dSrk_fan\ud83d\ude18", "simplyyy decent person, clam , n peace loving..!!!!", "brown midwesterner working in tech. my opinions are my own.",
            "One Day Change Everything \ud83d", "One Day Change Everything \ud83d", "Hello... I am an engineer by profession and model by my passion... I believe in karma..", "Die hard fan of Shree Amitabh Bachchan\ud83d\udc93\ud83d\udc93\ud83d\udc93.........."};
    /**
     * Runs as a field initializer, before the constructor body, so the profile URIs are fetched
     * once for each adapter instance rather than on each bind.
     */
    ArrayList<String> icons = AppUtils.getInstant().getLiveUsersProfiles();

    public ActiveFriendsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_active_friends, parent, false);
        return new ActiveFriednsViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActiveFriednsViewHolder) {
            ActiveFriednsViewHolder activeFriednsViewHolder = (ActiveFriednsViewHolder) holder;
            activeFriednsViewHolder.activeFriendNameTv.setText(friendNames[position]);
            activeFriednsViewHolder.secondaryTextTv.setText(secondaryText[position]);
            // A null entry falls back to the empty-profile drawable; setting it in this branch
            // also keeps a recycled row from showing the previous friend's image.
            if (icons.get(position) != null) {

                activeFriednsViewHolder.mAciveFriendImage.setImageURI(icons.get(position));

            } else {
                activeFriednsViewHolder.mAciveFriendImage.setImageResource(R.drawable.ic_empty_prifile_pic);
            }

        }
    }
    /**
     * Resolves a drawable by its resource name within the app's own package;
     * Resources.getIdentifier returns 0 when no drawable of that name exists, so callers must
     * check for 0 before using the id.
     */
    public int getImage(String imageName)
    {
        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
        return drawableResourceId;
    }

    @Override
    public int getItemCount() {
        // Fixed row count: positions 0 to 10 are bound, so friendNames, secondaryText and icons
        // each need at least 11 entries or onBindViewHolder throws.
        return 11;
    }

    private class ActiveFriednsViewHolder extends RecyclerView.ViewHolder {
        TextView activeFriendNameTv, secondaryTextTv;

        SimpleDraweeView mAciveFriendImage;

        public ActiveFriednsViewHolder(@NonNull View itemView) {
            super(itemView);
            activeFriendNameTv = itemView.findViewById(R.id.active_friend__name_tv);
            mAciveFriendImage = itemView.findViewById(R.id.active_friend_image);
            secondaryTextTv = itemView.findViewById(R.id.active_friend__status_tv);
        }
    }
}
