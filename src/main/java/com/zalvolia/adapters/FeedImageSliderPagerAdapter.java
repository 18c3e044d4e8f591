package com.zalvolia.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalvolia.Utils.IAdapterItemClick;
import com.zalvolia.Utils.Utils;
import com.zalvolia.modelclasses.PostMedium;

import java.util.List;

/**
 * Pages through the images of one feed post, one full-size image per page. A tap on a page reports
 * its index, so the caller can open the media viewer at that image.
 */
public class FeedImageSliderPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<PostMedium> mediaList;
    private final IAdapterItemClick adapterItemClick;
    private final String whichScreen;

    public FeedImageSliderPagerAdapter(Context context, List<PostMedium> mediaList, IAdapterItemClick adapterItemClick, String whichScreen) {
        this.context = context;
        this.mediaList = mediaList;
        this.adapterItemClick = adapterItemClick;
        this.whichScreen = whichScreen;
    }

    @Override
    public int getCount() {
        // A null list shows no pages.
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its ImageView itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The screen tag picks the local folder the image may already be stored in.
        Utils.getInstance().setOfflineImage(context, mediaList.get(position).getUrl(), imageView, whichScreen, null, false);
        // The reported index is the page position within the post's media list.
        imageView.setOnClickListener(v -> {
            if (adapterItemClick != null) adapterItemClick.onItemClick(position);
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are built again when revisited, since each one is dropped here.
        container.removeView((View) object);
    }
}
