/*
 * Feeds a pager one ZoomableDraweeView per FeedMedia, created when the pager asks for a page and
 * removed when it drops it.
 */
package com.zalvolia.cg_notification_chat.image_viewer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalvolia.cg_notification_chat.customviews.zoomable.ZoomableDraweeView;
import com.zalvolia.cg_notification_chat.profile.images.design.FeedMedia;

import java.util.List;

/**
 * One zoomable image page per FeedMedia, loaded from its url.
 */
public class SlidingImage_Adapter extends PagerAdapter {

    private final Activity activity;
    private final List<FeedMedia> list;

    public SlidingImage_Adapter(Activity activity, List<FeedMedia> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view is built for each page, so zoom state never carries from one image to the
        // next.
        ZoomableDraweeView imageView = new ZoomableDraweeView(activity);
        imageView.setImageURI(list.get(position).getUrl());
        // MATCH_PARENT makes the view fill the page, which is the area keepInBounds clamps the
        // zoomed image to.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The view itself is the page key returned by instantiateItem, so identity is the right
        // test.
        return view == object;
    }
}
