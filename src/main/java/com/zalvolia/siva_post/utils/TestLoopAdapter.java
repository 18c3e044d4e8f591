/*
 * Feeds image slides to a looping pager. getRealCount reports how many media items exist, with
 * zero for a null list. getView inflates a slide and loads that item's URL into its image with
 * Glide.
 */
package com.zalvolia.siva_post.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.zalvolia.R;
import com.zalvolia.siva_post.singlepost.model.PostedMediaModel;

import java.util.List;

public class TestLoopAdapter extends LoopPagerAdapter {
    List<PostedMediaModel> items;
    Context context;
    public TestLoopAdapter(RollPagerView viewPager, List<PostedMediaModel> url,Context ctx) {
        super(viewPager);
        items = url;
        this.context=ctx;
    }

    /**
     * Returns null when no list was given; otherwise the position must be inside the list.
     */
    public Object getItem(int position){
        return items != null ? items.get(position) : null;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View childView = LayoutInflater.from(container.getContext()).inflate(R.layout.slider_item, container, false);
        ImageView img=(ImageView) childView.findViewById(R.id.ivBanner);
        // Glide is bound to the context passed to the constructor, not to the container's context.
        Glide.with(context).load(items.get(position).getUrl()).into(img);
        return childView;
    }

    @Override
    public int getRealCount() {
        return (items != null) ? items.size() : 0;
    }
}
