/*
 * Shows a fixed sample of people, listOfSizeToShow rows long, built from two built-in string
 * arrays and numbered drawables. Row 6 is turned into a single suggested heading with the image,
 * name and role hidden. In clear-history mode every other row also shows a clear icon. Each bind
 * sets every visibility both ways, so recycled rows never keep a state from another position.
 */
package com.zalvolia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.zalvolia.R;

/**
 * Find Peoples
 */
public class FindPeoplesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * When true, the clear icon shows on every row except 6; when false it is hidden on all rows.
     */
    private boolean isCameForClearHistory = false;
    /**
     * Returned as the item count; rows index straight into friendNames and roles, which hold 18
     * entries each, so it must be 18 or less.
     */
    private int listOfSizeToShow;
    private class FindPeoplesViewHolder extends RecyclerView.ViewHolder {
        CircularImageView findPeoplesUserImg;
        TextView findPeopleNameTv,findPeopleSubNameTv,suggestedNameTv;
        ImageView clearDataImg;

        public FindPeoplesViewHolder(View itemView) {
            super(itemView);
            findPeoplesUserImg=itemView.findViewById(R.id.find_peoples_user_img);
            findPeopleNameTv=itemView.findViewById(R.id.find_people_name_tv);
            findPeopleSubNameTv=itemView.findViewById(R.id.find_people_sub_name_tv);
            suggestedNameTv=itemView.findViewById(R.id.suggested_tv);
            clearDataImg=itemView.findViewById(R.id.clear_search_data_img);
        }
    }

    public FindPeoplesAdapter(Context mContext,boolean isCameForClearHistory,int listOfSizeToShow) {
        this.mContext = mContext;
        this.isCameForClearHistory=isCameForClearHistory;
        this.listOfSizeToShow=listOfSizeToShow;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_find_peoples, parent, false);
        FindPeoplesViewHolder viewHolder = new FindPeoplesViewHolder(itemLayoutView);
        return viewHolder;
    }
    /**
     * Indexed by adapter position together with roles: row 0 gets the first name and the first
     * role.
     */
    String[] friendNames={"Avery Quill","NolanBrisk","Tamsin Vale","Corin Ashby",
            "DorianPike","Ellwyn","Fenna Marlow","GideonReeve","Halden Frost","Isolde Wren",
            "JorvikStone","KestrelHale","Lorcanby","MarisolDune","Nerithwick",
            "OsricFallow","Perrin Lark","Quenby Thorne"};
    String[] roles={"Business Analyst","CEO of SoftTech Solutions","Marketing Manager","Sr.Customer Executive",
            "BusinessMan","Cricketer","Hokey Player","Ex.Education Minister","Student in university",
            "Mumbai, Maharastra","Union Minister","Scientist at NASA","Racer from India",
            "Sr.Android Developer","Architect","Lawyer in SupremeCourt",
            "Lecturer in JNTU","Hero in HollyWood"};

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FindPeoplesViewHolder) {
            FindPeoplesViewHolder findPeoplesBinding=(FindPeoplesViewHolder)holder;
            if(isCameForClearHistory){
                // Row 6 hides the clear icon even in clear-history mode, because that row only
                // shows the suggested label.
                if(position==6){
                    findPeoplesBinding.clearDataImg.setVisibility(View.GONE);
                }else{
                    findPeoplesBinding.clearDataImg.setVisibility(View.VISIBLE);
                }
            }
            else{
                findPeoplesBinding.clearDataImg.setVisibility(View.GONE);
            }
            // Row 6 still gets its name and role text set below, but those views are hidden so
            // only the suggested label shows.
            if(position==6){
                findPeoplesBinding.findPeoplesUserImg.setVisibility(View.GONE);
                findPeoplesBinding.findPeopleSubNameTv.setVisibility(View.GONE);
                findPeoplesBinding.findPeopleNameTv.setVisibility(View.GONE);
                findPeoplesBinding.suggestedNameTv.setVisibility(View.VISIBLE);
            }
            else{
                findPeoplesBinding.findPeoplesUserImg.setVisibility(View.VISIBLE);
                findPeoplesBinding.findPeopleSubNameTv.setVisibility(View.VISIBLE);
                findPeoplesBinding.findPeopleNameTv.setVisibility(View.VISIBLE);
                findPeoplesBinding.suggestedNameTv.setVisibility(View.GONE);
            }
            findPeoplesBinding.findPeopleNameTv.setText(friendNames[position]);
            findPeoplesBinding.findPeopleSubNameTv.setText(roles[position]);
            // Drawable names come from the position plus one, so row 0 loads profile_1 and row 17
            // loads profile_18.
            Glide.with(mContext).load(Integer.valueOf(getImage("profile_"+(position+1)))).into(findPeoplesBinding.findPeoplesUserImg);
        }
    }
    @Override
    public int getItemCount() {
        return listOfSizeToShow;
    }

    /**
     * Looks up a drawable id by name in this app's package at runtime; Android returns 0 when no
     * drawable has that name.
     */
    public int getImage(String imageName) {
        int drawableResourceId = mContext.getResources().getIdentifier
                (imageName, "drawable", mContext.getPackageName());
        return drawableResourceId;
    }
}
