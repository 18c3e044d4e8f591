/*
 * Pages through a product's variant images in a ViewPager. instantiateItem inflates a fresh page
 * for each position, loads its URL with Glide, adds the page to the container and returns its root
 * view as the page key. isViewFromObject matches by identity against that root and destroyItem
 * removes it, so both depend on instantiateItem returning the view itself. Tapping an image opens
 * the media player with a one-item list holding that image's URL.
 */
package com.zalvolia.cg_notification_chat.business_profile.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalvolia.R;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.product.ProductsDataModel;
import com.zalvolia.databinding.FragmentProductImagesBinding;
import com.zalvolia.modelclasses.PostMedium;

import java.util.ArrayList;
import java.util.List;

public class ProductViewPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Overwritten on every instantiateItem call, so it refers only to the most recently created
     * page. Each page's click listener reads list and position instead.
     */
    private FragmentProductImagesBinding binding;
    private LayoutInflater inflater;
    private List<ProductsDataModel.VariantMedia> list;

    public ProductViewPagerAdapter(Context context, List<ProductsDataModel.VariantMedia> list) {
        this.list = list;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToParent is false because the root is added to the container explicitly below.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_images, container, false);
        // A page with a null URL is still added and returned, just without an image load.
        if(list.get(position).getUrl()!=null) {
            Glide.with(context)
                    .load(list.get(position).getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.ivProductImage);
        }
        container.addView(binding.getRoot());
        binding.ivProductImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostMedium postMedium=new PostMedium();
                postMedium.setUrl(list.get(position).getUrl());
                List<PostMedium> postMediumList=new ArrayList<>();
                postMediumList.add(postMedium);
                // Hands the single-item list to the player with fixed source tags and start index
                // 0.
                Utils.getInstance().startActivityMediaPlay(context,postMediumList,"OfferAdapter","Offer",0);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because the returned page object is the view added to the
        // container.
        return (view == object);
    }
}
