/*
 * Fills a chat list with built-in sample data: friend names, last messages and timestamps come
 * from the fixed arrays, and avatars come from the list AppUtils returns when the adapter is
 * created. The row count is fixed at 11, so only the first 11 entries of each source are read and
 * each must hold at least 11 entries. Tapping any row starts HelperActivity with the same
 * fragment_key extra, whichever row was tapped.
 */
package com.zalvolia.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;

import java.util.ArrayList;

public class chatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;

    /**
     * Twenty entries; only indexes 0 to 10 are shown because getItemCount returns 11.
     */
    private String[] chatMessages = {

            "The reason I asked is because I’ve been thinking about replacing my phone.",
            "I’ve been looking for a hat like that to give to my friend.",
            "Yeah, the shoes I have are getting worn out. It’s time to get a new pair.",
            "Thanks for the suggestion.",
            "I appreciate the information.",
            "Thank you. That was really helpful.",
            "Do they have other colours available?",
            "Is that store near here?",
            "What made you decide to stop eating meat",
            "I don’t know. What do you think?",
            "Has that been your experience too?",
            "Has that ever happened to you?",
            "Why do you think that is (the case)?",
            "Is that a good thing or a bad thing?",
            "Speaking of [horses], I found out that …",
            " if you want to make a more abrupt change, you can just say it directly with",
            "Let me know if you need to get going. I don’t want to take up all your time.",
            "I just realised you’re probably in the middle of something. Do you have time to chat?",
            "Sorry for taking up so much of your time. Do you need to take off?",
            "Let me give you my email address. If you’re ever in the area again it’d be great to meet up."
    };

    /**
     * Eighteen names, of which the first eleven appear.
     */
    String[] friendNames = {
            "Friend One", "Friend Two", "Friend Three", "Friend Four", "Friend Five", "Friend Six", "Friend Seven", "Friend Eight", "Friend Nine", "Friend Ten","Friend Eleven","Friend Twelve",
            "Friend Thirteen","Friend Fourteen","Friend Fifteen","Friend Sixteen","Friend Seventeen","Friend Eighteen"
    };

    /**
     * Twenty labels, the first eleven used; they are shown as text and never parsed as dates.
     */
    String[] timeTv = {
            "9.33 pm", "8.20 am", "Sat", "Friday", "10 Jan", "8 Jan", "7 Jan", "6 Jan","6 Jan","5 jan","2 jan","31 Dec 2018","30 Dec 2018","25 Dec 2018",
            "24 Dec 2018","23 Dec 2018","22 Dec 2018","30 Nov 2018","24 Nov 2018","31 Oct 2018",

    };

    /**
     * Fetched once, when the adapter is constructed; it needs at least 11 entries or
     * icons.get(position) throws IndexOutOfBoundsException, and a null entry shows the empty
     * profile drawable instead.
     */
    ArrayList<String> icons = AppUtils.getInstant().getLiveUsersProfiles();

    public chatListAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_list, parent, false);
        return new ChatListViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // Every view is set on each bind because holders are recycled; for the online dot,
        // positions 0, 2, 4, 6, 8 and 10 show it and the odd positions hide it.
        if (holder instanceof ChatListViewHolder) {
            ChatListViewHolder holder1 = (ChatListViewHolder) holder;
            holder1.mUsernameTv.setText(friendNames[position]);
            holder1.mLastMessageTv.setText(chatMessages[position]);
            holder1.mTimeStampTv.setText(timeTv[position]);
            if(icons.get(position)!=null)
                holder1.chatListUserImg.setImageURI(icons.get(position));
            else
            holder1.chatListUserImg.setImageResource(R.drawable.ic_empty_prifile_pic);
            // The extra is the same number for every row, so the started activity cannot tell from
            // this intent which chat was tapped.
            holder1.chatListParentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, HelperActivity.class);
                    intent.putExtra("fragment_key", 1102);
                    mContext.startActivity(intent);
                }
            });
            // Every other item is shown as online
            if (position % 2 == 0)
                holder1.onlineStatusImg.setVisibility(View.VISIBLE);
            else
                holder1.onlineStatusImg.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up a drawable by its resource name in this app's package; Resources.getIdentifier
     * returns 0 when no drawable has that name, so callers must check for 0 before using the id.
     */
    public int getImage(String imageName) {

        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());

        return drawableResourceId;
    }

    @Override
    public int getItemCount() {
        // Hard-coded count, independent of the array lengths; raising it past 18 would index
        // beyond friendNames.
        return 11;
    }

    private class ChatListViewHolder extends RecyclerView.ViewHolder {

        TextView mUsernameTv, mLastMessageTv, mTimeStampTv;
        LinearLayout chatListParentLayout;
        ImageView onlineStatusImg;
        /**
         * SimpleDraweeView is Fresco's view, so setImageURI takes the profile string as a URI.
         */
        SimpleDraweeView chatListUserImg;

        public ChatListViewHolder(View itemView) {
            super(itemView);

            mUsernameTv = itemView.findViewById(R.id.chat_user_name_tv);
            mLastMessageTv = itemView.findViewById(R.id.lats_message_tv);
            mTimeStampTv = itemView.findViewById(R.id.chat_time_tv);
            chatListUserImg = itemView.findViewById(R.id.chat_list_user_img);
            chatListParentLayout = itemView.findViewById(R.id.chat_list_parent_layout);
            onlineStatusImg = itemView.findViewById(R.id.iv_notification_type);


        }
    }
}
