/*
 * Shows the favourite-malls menu: a Men/Women/My Stores spinner above a three-column grid of store
 * logos and names. setUp fills the spinner and attaches the grid, whose adapter takes its image
 * and name lists from AppUtils once, when it is built. The spinner has no selection listener, so
 * choosing an entry does not change the grid.
 */
package com.zalvolia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.databinding.FragmentFavouriteMallsMenuBinding;

import java.util.ArrayList;
import java.util.List;

public class FavouriteMallsMenuFragment extends Fragment {


    private FragmentFavouriteMallsMenuBinding binding;

    public static FavouriteMallsMenuFragment newInstance() {
        return new FavouriteMallsMenuFragment();
    }

    public FavouriteMallsMenuFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_malls_menu, container, false);
        setUp();

        return binding.getRoot();
    }

    private void setUp() {

        List<String> list = new ArrayList<>();
        list.add("Men");
        list.add("Women");
        list.add("My Stores");
        // The same three labels and spinner layout as the favourite-malls screen, used here for
        // display only.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_adapter, list);
        dataAdapter.setDropDownViewResource(R.layout.spinner_adapter);
        binding.menuSpinner.setAdapter(dataAdapter);

        binding.storesRV.setLayoutManager(new GridLayoutManager(getActivity(),3));
        binding.storesRV.setAdapter(new storeTypeAdapter());
        // Turning off nested scrolling lets an enclosing scroll container scroll the whole page
        // instead of the grid scrolling on its own.
        ViewCompat.setNestedScrollingEnabled(binding.storesRV, false);
    }
    /**
     * Pairs two parallel lists by position: a logo URL and a store name for each cell.
     */
    private class storeTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        ArrayList<String> userProfiles=new ArrayList<>();
        ArrayList<String> names=new ArrayList<>();
        /**
         * Both lists are read once here, so later changes in AppUtils are not seen by an existing
         * adapter.
         */
        public storeTypeAdapter() {
            userProfiles=AppUtils.getInstant().getStoreIamges();
            names=AppUtils.getInstant().getMallsList();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_store, viewGroup, false);
            return new StoreTypeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            if (viewHolder instanceof StoreTypeViewHolder) {
                StoreTypeViewHolder holder = (StoreTypeViewHolder) viewHolder;

                // Circle-crops each logo and caches both the source and the cropped result on
                // disk.
                RequestOptions options = new RequestOptions()
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(getActivity()).load(userProfiles.get(i))
                        .apply(options)
                        .into(holder.storeImg);
                // The name at the same index as the image labels the cell, so the two lists must
                // line up.
                holder.storeTypeTv.setText(names.get(i));

            }
        }

        @Override
        public int getItemCount() {
            // The count is fixed at 32, so both lists must hold at least 32 entries or binding
            // throws IndexOutOfBoundsException.
            return 32;
        }

        private class StoreTypeViewHolder extends RecyclerView.ViewHolder {
            SimpleDraweeView storeImg;
            TextView storeTypeTv;

            public StoreTypeViewHolder(@NonNull View itemView) {
                super(itemView);
                storeImg = (SimpleDraweeView) itemView.findViewById(R.id.iv_storeImg);
                storeTypeTv = (TextView) itemView.findViewById(R.id.storeTypeNameTv);
            }
        }
    }
}
