/*
 * Shows nearby places in a RecyclerView, where null entries stand for placeholder rows and the
 * public rController decides how those are drawn. getItemViewType picks a type per position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills place rows and
 * forwards a tapped place to the GetSelectedLocationCommunicator.
 */
package com.zalvolia.ui.createpost;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.GetSelectedLocationCommunicator;
import com.zalvolia.Utils.NearByPlacesModel;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;

import java.util.List;

public class NearByPlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as passed in; it must be non-null because getItemCount reads its size.
     */
    private List<NearByPlacesModel> nearByPlacesModelArrayList;
    private GetSelectedLocationCommunicator selectedLocationCommunicator;
    private Context context;

    /**
     * Read on each getItemViewType call, so a change shows only once the RecyclerView asks for
     * view types again.
     */
    public RController rController;

    public NearByPlacesAdapter(Context mActivity, List<NearByPlacesModel> nearByPlacesModelArrayList, GetSelectedLocationCommunicator selectedLocationCommunicator, RController rController) {
        this.context = mActivity;
        this.nearByPlacesModelArrayList = nearByPlacesModelArrayList;
        this.selectedLocationCommunicator = selectedLocationCommunicator;
        this.rController = rController;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0 and -1 share SkeletonViewHolder and differ only by layout; every other type
        // becomes a place row.
        switch (viewType) {
            case 0:
                View itemView4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loader, parent, false);
                return new SkeletonViewHolder(itemView4);
            case -1:
                View itemView3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.skeleton_near_places, parent, false);
                return new SkeletonViewHolder(itemView3);
            default:
                return new LocationsViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_locations, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows have no data to bind.
        if (holder instanceof SkeletonViewHolder) {

        } else if (holder instanceof LocationsViewHolder) {
            LocationsViewHolder locationsViewHolder = ((LocationsViewHolder) holder);
            // Concatenating with an empty string turns the value into its string form before it is
            // set.
            locationsViewHolder.tv_location_name.setText("" + nearByPlacesModelArrayList.get(position).getLocationName());
            locationsViewHolder.tv_location_name_sub.setText("" + nearByPlacesModelArrayList.get(position).getFullAddress());
            // The click hands over the place at the position captured when this row was bound.
            locationsViewHolder.itemView.setOnClickListener(v -> selectedLocationCommunicator.getSelectedLocation(nearByPlacesModelArrayList.get(position)));
            return;
        }
    }

    @Override
    public int getItemCount() {
        return nearByPlacesModelArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with LOADING and entries [place, null] the types are 1 and -1; with any
        // other controller the null row gets 0, the item_loader layout.
        if (rController == RController.LOADING && nearByPlacesModelArrayList.get(position) == null) {
            return -1;
        } else if (nearByPlacesModelArrayList.get(position) == null) {
            return 0;
        } else {
            return 1;
        }
    }

    class LocationsViewHolder extends RecyclerView.ViewHolder {

        TextView tv_location_name, tv_location_name_sub;

        public LocationsViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_location_name = itemView.findViewById(R.id.tv_location_name);
            tv_location_name_sub = itemView.findViewById(R.id.tv_location_name_sub);
        }
    }
}
