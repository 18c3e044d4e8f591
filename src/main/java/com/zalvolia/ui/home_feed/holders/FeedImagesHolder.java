/*
 * Binds one image post row in a feed list. bindData collapses deleted posts, or fills the header
 * through FeedHeadingOperations, the post text, an original-post card when the item is a share,
 * the media area through setImages, and the likes/comments bar through
 * FeedLikesCommentsOperations. Header, text and bottom bar use the item itself, while media come
 * from the parent post when one exists. setImages picks a single image, a swipeable ViewPager with
 * a page counter, or a collage, from the media count and a stored preference. Every media tap goes
 * through itemMediaClick with the tapped index, and mention taps are forwarded to the caller's
 * listener as "type_mention".
 */
package com.zalvolia.ui.home_feed.holders;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvolia.R;
import com.zalvolia.Utils.IAdapterItemClick;
import com.zalvolia.Utils.OnResultListener;
import com.zalvolia.Utils.PostUtils;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.adapters.FeedImageSliderPagerAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.ItemFeedImagesBinding;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.ui.home_feed.operations.FeedHeadingOperations;
import com.zalvolia.ui.home_feed.operations.FeedLikesCommentsOperations;
import com.zalvolia.ui.home_feed.operations.FeedOriginalPostOperations;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public class FeedImagesHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "FeedImagesHolder";
    public ItemFeedImagesBinding binding;
    private final Context context;
    /**
     * Passed on unchanged to FeedLikesCommentsOperations; a value of "FEED_HORIZONTAL" (case
     * ignored) also makes the row fill its parent's height.
     */
    private String condition;
    /**
     * Row height captured once at construction, after any horizontal override, and used to undo
     * the 1px collapse of deleted posts.
     */
    private final int defaultHeight;

    public FeedImagesHolder(ItemFeedImagesBinding binding, Context context, String condition) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.condition = condition;
        // Must run before defaultHeight is read, so horizontal feeds restore to MATCH_PARENT
        // rather than the layout's own height.
        if (condition.equalsIgnoreCase("FEED_HORIZONTAL"))
            binding.rlParent.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.defaultHeight = binding.rlParent.getLayoutParams().height;
    }


    /**
     * Deleted posts collapse to a 1px row and skip all binding, so a recycled holder keeps its old
     * content underneath; a later live post bound to this holder restores the original height.
     */
    public void bindData(Datum listModel, final int FEED_POSITION, final OnResultListener onResultListener, final List<Datum> listModels) {
        if (listModel.isPostDeleted()) {
            binding.rlParent.getLayoutParams().height = 1;
            return;
        }
        binding.rlParent.getLayoutParams().height = defaultHeight;
        //finalListModel is the original post when listModel is a share, otherwise listModel itself
        final Datum finalListModel = listModel.getParentId() != null ? listModel.getParentId() : listModel;

        /*heading view*/
        FeedHeadingOperations feedHeadingOperations = new FeedHeadingOperations(context, binding.llHeading);
        feedHeadingOperations.setPostHeader(listModel, FEED_POSITION, onResultListener);


        /*text data view*/
        listModel.setText(StringEscapeUtils.unescapeJava(listModel.getText()));

        // Null and empty text both clear and hide the view, so a recycled holder never shows the
        // previous post's text.
        if (listModel.getText() != null && !listModel.getText().isEmpty()) {
            binding.tvPostTextData.setVisibility(View.VISIBLE);
            // Only successful callbacks are forwarded, and always with the type "type_mention" in
            // place of the callback's own type.
            PostUtils.setPostTextData(context, listModel, FEED_POSITION, binding.tvPostTextData, 102, (type, obj, isSuccess) -> {
                if (isSuccess) {
                    //is mention
                    onResultListener.onResult("type_mention", obj, true);
                }
            });
        } else {
            binding.tvPostTextData.setText("");
            binding.tvPostTextData.setVisibility(View.GONE);
        }
        Log.d("fadfsasfasf", listModel.getParentId() + "--" + listModel.isOriginalPostDeleted());
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.CENTER_VERTICAL;
        // The card is shown only for a share whose original is not marked deleted; a share of a
        // deleted original goes to the else branch and is styled as a plain post.
        if (listModel.getParentId() != null && !listModel.isOriginalPostDeleted()) {
            binding.viewOrgPost.setVisibility(View.VISIBLE);
            new FeedOriginalPostOperations(context, binding.viewOrgPost, listModel.getParentId(), FEED_POSITION, false, new OnResultListener() {
                @Override
                public void onResult(String type, Object obj, boolean isSuccess) {
                    if (isSuccess) {
                        //is mention in original post
                        onResultListener.onResult("type_mention", obj, true);
                    }
                }
            });
            // The 20/10 margins, top padding and share background make the item's own content sit
            // as an inset card.
            param.setMargins(20, 10, 20, 10);
            binding.mainPostLayout.setPadding(0, 10, 0, 0);
            binding.mainPostLayout.setBackground(context.getResources().getDrawable(R.drawable.share_view_bg));
            // View.setElevation exists only from API 21 (Lollipop), so older devices get the card
            // without a shadow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)

                binding.mainPostLayout.setElevation(3.0f);
            binding.mainPostLayout.setLayoutParams(param);
        } else {
            // Every style the share branch sets is reset here, because a recycled holder may still
            // carry the card background, padding and margins.
            param.setMargins(0, 0, 0, 20);
            binding.mainPostLayout.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            binding.mainPostLayout.setPadding(0, 0, 0, 10);
            binding.viewOrgPost.setVisibility(View.GONE);
        }

        // Applies the margins chosen in either branch.
        binding.mainPostLayout.setLayoutParams(param);

        /*images*/
        setImages(finalListModel, FEED_POSITION);


        /*bottom layout*/
        new FeedLikesCommentsOperations(context, binding.llLikesComments, listModel, FEED_POSITION, getLayoutPosition(), onResultListener, condition).setUplistners(listModels);

    }

    /**
     * Uses the post whose media should show, which is the parent for shares. All three media
     * containers are hidden first so only the chosen one is visible; a post with no media leaves
     * all three hidden.
     */
    private void setImages(final Datum finalListModel, int FEED_POSITION) {
        String whichScreen = "";
        //image
        binding.postedImage.setVisibility(View.GONE);
        binding.collageView.setVisibility(View.GONE);
        binding.rlParentViewPager.setVisibility(View.GONE);
        if (finalListModel.getPostMedia() != null && finalListModel.getPostMedia().size() > 0) {
            // check if post have single or multiple images
            if (finalListModel.getPostMedia().size() == 1 && finalListModel.getPostMedia().get(0).getUrl() != null) {
                // case of single image
                binding.postedImage.setVisibility(View.VISIBLE);
                binding.postedImage.setImageDrawable(null);
                //check if post image is same as profile image
                boolean isSamePostImage = false;
                // When the poster's profile image URL equals the media URL, the local whichScreen
                // value is passed to setOfflineImage instead of the post's getWhichScreen().
                if (finalListModel.getPostedUser().getImage() != null) {
                    isSamePostImage = finalListModel.getPostedUser()
                            .getImage().equals(finalListModel.getPostMedia().get(0).getUrl());
                }

                binding.postedImage.setImageDrawable(null);
                Utils.getInstance().setOfflineImage(context, finalListModel.getPostMedia().get(0).getUrl(), binding.postedImage,
                        !isSamePostImage ? finalListModel.getWhichScreen() : whichScreen, null, false);


                // A single image always opens the player at index 0.
                binding.postedImage.setOnClickListener(v -> {
                    itemMediaClick(finalListModel, 0);
                });
            } else if (!PrefUtils.getInstance(context).getKeyValue("IS_COLLAGE_VIEW", false)) {
                binding.rlParentViewPager.setVisibility(View.VISIBLE);


                IAdapterItemClick adapterClick = position -> itemMediaClick(finalListModel, position);
                FeedImageSliderPagerAdapter feedViewSliderPagerAdapter = new FeedImageSliderPagerAdapter(context, finalListModel.getPostMedia(), adapterClick, finalListModel.getWhichScreen());
                binding.viewPager.setAdapter(feedViewSliderPagerAdapter);
                // Keeps every page alive; for example 4 images give a limit of 3, so swiping never
                // rebuilds a page.
                binding.viewPager.setOffscreenPageLimit(feedViewSliderPagerAdapter.getCount() - 1);
                // Makes the pager as tall as the screen is wide.
                binding.viewPager.getLayoutParams().height = Utility.getScreenWidth(context);
                // This branch can see a single item only when its URL was null; then the counter
                // is cleared and hidden.
                if (finalListModel.getPostMedia().size() <= 1) {
                    binding.tvPagerCount.setText("");
                    binding.tvPagerCount.setVisibility(View.GONE);
                } else {
                    // Starts at the first page, for example "1/5" for five images.
                    binding.tvPagerCount.setText("1" + "/" + finalListModel.getPostMedia().size());
                }
                binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // ViewPager positions are zero-based, so selecting the third of five pages
                        // shows "3/5".
                        binding.tvPagerCount.setText(position + 1 + "/" + finalListModel.getPostMedia().size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else {
                //customized Collage view
                double mediaRatio = finalListModel.getPostMedia().get(0).getRatio();
                boolean isGreater = mediaRatio > 1.2 ? true : mediaRatio == 1.2 ? false : false;

                binding.collageView.setVisibility(View.VISIBLE);
                // The collage receives the media list, a controller built from that same list, and
                // the screen width as the width to lay out against.
                binding.collageView.addMedia(finalListModel.getPostMedia(), Utils.getInstance().getIPollCollageController(finalListModel.getPostMedia()), Utility.getScreenWidth(context), finalListModel.getWhichScreen());
                binding.collageView.setCollageItemClickListener(position -> {
                    itemMediaClick(finalListModel, position);
                });
            }
        }
    }

    /**
     * Opens the media player with the whole media list and the tapped index, passing TAG as the
     * caller name and the post's screen value.
     */
    private void itemMediaClick(Datum finalListModel, int position1) {
        Utils.getInstance().startActivityMediaPlay(context, finalListModel.getPostMedia(), TAG, finalListModel.getWhichScreen(), position1);
    }
}
