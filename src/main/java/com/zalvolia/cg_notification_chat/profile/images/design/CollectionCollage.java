/*
 * Custom LinearLayout that builds a grid of media tiles from a Collection, with a
 * CollageController case picking the arrangement. addMedia stores the collection and case and
 * derives the tile sizes, then init removes all children and rebuilds them. The width comes either
 * from the view's own width after layout or from the caller. Each tile is inflated by
 * generateImageView, which loads its image through Fresco sized to the tile and reports the tile's
 * list index to the click listener. The listener field is read only at click time, so it can be
 * set before or after addMedia.
 */
package com.zalvolia.cg_notification_chat.profile.images.design;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.utils.Logger;

public class CollectionCollage extends LinearLayout {

    private Collection collection;
    private CollageController collageController;
    /**
     * Base width all tile sizes derive from; it stays zero until addMedia sets it.
     */
    private int width = 0;
    private int smallTileWidth = 0;
    private int bigTileWidth = 0;
    /**
     * When true, THREE and FOUR_MORE put the big tile before the small column. Only the
     * four-argument addMedia changes it.
     */
    private boolean reverse = false;
    private Context context;

    private CollageItemClickListener collageItemClickListener;

    public CollectionCollage(Context context) {
        super(context);
        this.context = context;
    }

    public CollectionCollage(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CollectionCollage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public CollectionCollage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }


    public void setCollageItemClickListener(CollageItemClickListener collageItemClickListener) {
        this.collageItemClickListener = collageItemClickListener;
    }

    /**
     * post defers the work until after layout so getWidth returns the real width. Here the big
     * tile is half the width, e.g. 900 gives small 300 and big 450. reverse keeps whatever value
     * it last had.
     */
    public void addMedia(final Collection collection, final CollageController collageController) {
        this.collection = collection;
        this.collageController = collageController;

        this.post(() -> {
            width = getWidth();
            smallTileWidth = width / 3;
            bigTileWidth = width / 2;
            init();
        });

    }

    /**
     * Runs init immediately with the given width. A big tile of two thirds makes it exactly two
     * small tiles high: 900 gives small 300 and big 600, matching two stacked 300 tiles.
     */
    public void addMedia(final Collection collection, final CollageController collageController, int width, boolean reverse) {
        this.collection = collection;
        this.collageController = collageController;
        this.width = width;
        smallTileWidth = width / 3;
        bigTileWidth = width * 2 / 3;
        this.reverse = reverse;
        init();

    }

    /**
     * Children are cleared first so a repeated addMedia replaces the grid rather than appending to
     * it. A null controller leaves the view empty. Each case reads fixed indices, so the list
     * needs at least 1, 2 or 3 items for SINGLE, TWO and THREE/FOUR_MORE.
     */
    private void init() {
        removeAllViews();

        if (collageController == null)
            return;
        switch (collageController) {

            case SINGLE: {
                // The whole view shrinks to one square small tile.
                setLayoutParams(new LayoutParams(smallTileWidth, smallTileWidth));
                addView(
                        generateImageView(new LinearLayout.LayoutParams(smallTileWidth, smallTileWidth), collection.getMediaDataList().get(0),
                                2, 0));

                break;
            }

            case TWO: {
                // Two small squares sit side by side in a row as wide as the view.
                LayoutParams rowLayoutParams = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
                setOrientation(LinearLayout.HORIZONTAL);
                setLayoutParams(rowLayoutParams);

                addView(
                        generateImageView(new LinearLayout.LayoutParams(smallTileWidth, smallTileWidth), collection.getMediaDataList().get(0),
                                2, 0));

                addView(
                        generateImageView(new LinearLayout.LayoutParams(smallTileWidth, smallTileWidth), collection.getMediaDataList().get(1),
                                2, 1));

                break;
            }

            case THREE: {
                LayoutParams rowLayoutParams = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
                setOrientation(LinearLayout.HORIZONTAL);
                setLayoutParams(rowLayoutParams);

                //Layout which holds the smaller 2 tiles
                LinearLayout smallLayout = generateLinearLayout(new LinearLayout.LayoutParams(smallTileWidth, android.view.ViewGroup.LayoutParams.WRAP_CONTENT), LinearLayout.VERTICAL, 0);
                smallLayout.addView(
                        generateImageView(new LinearLayout.LayoutParams(smallTileWidth, smallTileWidth), collection.getMediaDataList().get(0),
                                2, 0));

                smallLayout.addView(
                        generateImageView(new LinearLayout.LayoutParams(smallTileWidth, smallTileWidth), collection.getMediaDataList().get(1),
                                2, 1));

                //Layout which holds the larger 1 tile
                LinearLayout bigLayout = generateLinearLayout(new LinearLayout.LayoutParams(bigTileWidth, bigTileWidth), LinearLayout.VERTICAL, 0);
                bigLayout.addView(
                        generateImageView(new LinearLayout.LayoutParams(bigTileWidth, bigTileWidth), collection.getMediaDataList().get(2),
                                2, 2));


                // Not reversed: the small column goes on the left and the big tile on the right.
                if (!reverse) {
                    addView(smallLayout);
                    addView(bigLayout);
                } else {
                    addView(bigLayout);
                    addView(smallLayout);
                }

                break;
            }

            case FOUR_MORE: {

                LayoutParams rowLayoutParams = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
                // Vertical stacking puts the three-tile row first, with the extra rows of small
                // tiles below it.
                setOrientation(LinearLayout.VERTICAL);
                setLayoutParams(rowLayoutParams);

                //Layout which holds the small tiles and the large tile side by side
                LinearLayout parentRow = generateLinearLayout(new LayoutParams(width, LayoutParams.WRAP_CONTENT), LinearLayout.HORIZONTAL, 0);

                //Layout which holds the smaller 2 tiles
                LinearLayout smallLayout = generateLinearLayout(new LayoutParams(smallTileWidth, bigTileWidth), LinearLayout.VERTICAL, 0);
                smallLayout.addView(
                        generateImageView(new LinearLayout.LayoutParams(smallTileWidth, smallTileWidth), collection.getMediaDataList().get(0),
                                2, 0));

                smallLayout.addView(
                        generateImageView(new LinearLayout.LayoutParams(smallTileWidth, smallTileWidth), collection.getMediaDataList().get(1),
                                2, 1));


                //Layout which holds the larger 1 tile
                LinearLayout bigLayout = generateLinearLayout(new LinearLayout.LayoutParams(bigTileWidth, bigTileWidth), LinearLayout.VERTICAL, 0);
                bigLayout.addView(
                        generateImageView(new LinearLayout.LayoutParams(bigTileWidth, bigTileWidth), collection.getMediaDataList().get(2),
                                2, 2));

                if (!reverse) {
                    parentRow.addView(smallLayout);
                    parentRow.addView(bigLayout);
                } else {
                    parentRow.addView(bigLayout);
                    parentRow.addView(smallLayout);
                }
                addView(parentRow);

                //now add the rows needed if there are more than 3 photos
                for (int i = 3; i < collection.getMediaDataList().size() && i < 9; ) { //max 6 images

                    LinearLayout llRow = generateLinearLayout(new LayoutParams(width, smallTileWidth), LinearLayout.HORIZONTAL, 0);

                    int limit = 3;
                    // The last row holds only the items that remain when fewer than three are
                    // left.
                    if (collection.getMediaDataList().size() - i < 3) {
                        limit = collection.getMediaDataList().size() - i;
                    }
                    Logger.d("Limit", limit + "");

                    for (int j = 0; j < limit; j++) {
                        llRow.addView(
                                generateImageView(new LinearLayout.LayoutParams(smallTileWidth, smallTileWidth), collection.getMediaDataList().get(i + j),
                                        2, i + j));
                    }

                    addView(llRow);

                    // Moves i past the tiles just added.
                    i = i + limit - 1 + 1;

                }

                break;
            }

        }
    }

    /**
     * Returns a fresh padding-free layout with the given params and orientation for grouping
     * tiles.
     */
    public LinearLayout generateLinearLayout(LinearLayout.LayoutParams layoutParams, int orientation, int margin) {
        LinearLayout row = new LinearLayout(getContext());
        row.setPadding(0, 0, 0, 0);
        row.setLayoutParams(layoutParams);
        row.setOrientation(orientation);
        return row;
    }

    public RelativeLayout generateRelativeLayout(LinearLayout.LayoutParams layoutParams, int margin) {
        RelativeLayout row = new RelativeLayout(getContext());
        row.setPadding(0, 0, 0, 0);
        row.setLayoutParams(layoutParams);
        return row;
    }

    /**
     * Inflates one tile and sets its image and badge. It requests the image resized to the tile's
     * layout size, so decoding needs no larger bitmap. If building the request or controller
     * throws, the tile keeps a plain URI load. pos is the item's index in the media list.
     */
    public View generateImageView(final LinearLayout.LayoutParams layoutParams, FeedMedia feedMedia, int margin, final int pos) {
        // The view is inflated without a parent, so its layout params are set explicitly on the
        // next line.
        View view = LayoutInflater.from(context).inflate(R.layout.sub_contain_layout, null);
        view.setLayoutParams(layoutParams);

        final SimpleDraweeView feedImage = view.findViewById(R.id.feedImage);

        // The badge shows for videos and for entries holding several media items. A video always
        // gets the play icon, even if it holds several items.
        view.findViewById(R.id.ivIcon).setVisibility(getFeedMediaIsVideo(feedMedia) || getImageStatus(feedMedia) ? View.VISIBLE : View.GONE);

        ((ImageView) view.findViewById(R.id.ivIcon)).setImageResource(getFeedMediaIsVideo(feedMedia) ? R.drawable.ic_play_icon : R.drawable.ic_multiplephotos_icon);

        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder
                .newInstance(getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                .build();

        hierarchy.setPlaceholderImage(R.drawable.placeholder_image);
        feedImage.setHierarchy(hierarchy);
        feedImage.setImageURI(getImageUri(feedMedia));
        try {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(getImageUri(feedMedia))
                    .setResizeOptions(new ResizeOptions(layoutParams.width, layoutParams.height))
                    .build();

            DraweeController controller =
                    Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .setOldController(feedImage.getController())
                            .build();

            feedImage.setController(controller);
        } catch (Exception e) {
            e.printStackTrace();
            feedImage.setImageURI(getImageUri(feedMedia));
        }
        // The click reports the index captured when the tile was built.
        feedImage.setOnClickListener(view1 -> {
            if (collageItemClickListener != null) {
                collageItemClickListener.onClick(pos);
            }

        });
        return view;
    }


    /**
     * For a video it returns the first media item's thumbnail, or the fallback URL when the
     * thumbnail is empty. Otherwise it returns the first item's url. The chosen URI is evicted
     * from Fresco's memory cache before returning, so the next load does not come from memory. An
     * empty media list throws at get(0).
     */
    public Uri getImageUri(FeedMedia feedMedia) {
        // Fallback address used when there is no media or a video has no thumbnail.
        String imgURI = "http://placehold.it/120x120&text=%20";
        if (feedMedia != null && feedMedia.getMedia() != null && feedMedia.getMedia().get(0) != null) {
            if (getFeedMediaIsVideo(feedMedia)) {
                Fresco.getImagePipeline()
                        .evictFromMemoryCache(
                                Uri.parse(
                                        TextUtils.isEmpty(feedMedia.getMedia().get(0).getThumbnail()) ? "http://placehold.it/120x120&text=%20" : feedMedia.getMedia().get(0).getThumbnail()));
                return Uri.parse(
                        !TextUtils.isEmpty(feedMedia.getMedia().get(0).getThumbnail()) ? feedMedia.getMedia().get(0).getThumbnail() : imgURI);
            } else {
                Fresco.getImagePipeline().evictFromMemoryCache(Uri.parse(feedMedia.getMedia().get(0).getUrl()));
                return Uri.parse(feedMedia.getMedia().get(0).getUrl());
            }
        } else {
            return Uri.parse("http://placehold.it/120x120&text=%20");
        }
    }


    /**
     * True only when the first media item is non-null and the entry holds two or more items. An
     * empty list throws at get(0) before the size check.
     */
    public boolean getImageStatus(FeedMedia feedMedia ) {
        return feedMedia != null && feedMedia.getMedia() != null && feedMedia.getMedia().get(0) != null && feedMedia.getMedia().size() > 1;
    }

    /**
     * Compares the type to "video" ignoring case. A null entry or null type counts as not a video.
     */
    public boolean getFeedMediaIsVideo(FeedMedia feedMedia) {

        if (feedMedia != null && feedMedia.getType() != null) {
            if (feedMedia.getType().equalsIgnoreCase("video")) {
                return true;
            }
        }
        return false;
    }


    /**
     * Receives the clicked tile's index in the collection's media list.
     */
    public interface CollageItemClickListener {
        void onClick(int position);
    }
}
