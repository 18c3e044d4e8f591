/*
 * Lists offer categories for the filter picker and reports the tapped one through
 * OnResultListener. Null entries are placeholders: in LOADING they render as skeleton rows (type
 * -1), in other states as loader rows (type 0), and non-null entries render as category rows (type
 * 1).
 */
package com.zalvolia.cg_notification_chat.business_profile.offers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.OnResultListener;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.offers.OffersCategoryModel;

import java.util.List;

public class OfferCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OffersCategoryModel> offersCategoryModelList;

    /**
     * Only consulted for null entries; it has no effect on real categories.
     */
    public RController rController;
    private Context context;
    private OnResultListener onResultListener;

    public OfferCategoryAdapter(Context context, List<OffersCategoryModel> offersCategoryModelList, OnResultListener onResultListener, RController rController) {
        this.context = context;
        this.offersCategoryModelList = offersCategoryModelList;

        this.onResultListener=onResultListener;
        this.rController = rController;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case -1:
                return (new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.skeleton_near_places, parent, false)));
            case 0:
                return new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loader, parent, false));

            default:
                // Category rows inflate with the constructor's context rather than the parent's.
                return (new LocationsViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_category, parent, false)));
        }


    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Skeleton and loader rows both use SkeletonViewHolder and carry no data, so null entries
        // are never read.
        if (holder instanceof SkeletonViewHolder) {
            return;
        }

        if (holder instanceof LocationsViewHolder) {
            LocationsViewHolder businessViewHold = (LocationsViewHolder) holder;
            // Concatenating with "" turns a null name into the text "null" instead of failing.
            businessViewHold.tv_name.setText(""+offersCategoryModelList.get(position).getName());

            businessViewHold.itemView.setOnClickListener(v->{

                // The tapped model travels as the result object with an empty type string and
                // true.
                onResultListener.onResult("",offersCategoryModelList.get(position),true);
            });

        }
    }




    @Override
    public int getItemCount() {
        return offersCategoryModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: in LOADING a null at position 3 gives -1, a null in any other state gives 0,
        // and a category gives 1.
        if (rController == RController.LOADING && offersCategoryModelList.get(position) == null) {
            return -1;
        }
        if (offersCategoryModelList.get(position) == null) {
            return 0;
        } else {
            return 1;
        }
    }

    class LocationsViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public LocationsViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);

        }
    }
}
