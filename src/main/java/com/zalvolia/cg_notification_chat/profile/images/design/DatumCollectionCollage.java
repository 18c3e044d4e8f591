/*
 * Builds a tile collage of feed items inside this LinearLayout, sized from a width that is either
 * passed in or read after layout. addMedia stores the collection and layout mode and derives the
 * small and big tile sizes. init then clears the children and nests row and column LinearLayouts,
 * each holding one inflated image tile per item. Each tile loads its picture through Fresco with a
 * resize request that matches the tile size, shows a play or multi-photo badge, and reports its
 * index in the media list to the registered click listener.
 */
package com.zalvolia.cg_notification_chat.profile.images.design;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalvolia.modelclasses.Datum;

public class DatumCollectionCollage extends LinearLayout {
    /**
     * Source of the tiles. init reads items from its media list by fixed index, so the list must
     * hold at least as many items as the chosen mode reads: one for SINGLE, two for TWO, and three
     * for THREE and FOUR_MORE.
     */
    private DatumCollection collection;
    private CollageItemClickListener collageItemClickListener;
    /**
     * Pixel sizes shared by init and the tile builders. Small is a third of width, and big is a
     * half or two thirds depending on which addMedia overload set it; for example, width 900 gives
     * small 300 and big 450 or 600.
     */
    private int width = 0, smallTileWidth = 0, bigTileWidth = 0;
    /**
     * When true, THREE and FOUR_MORE place the big tile before the column of two small tiles. Only
     * the four-argument addMedia sets it, and the other overload keeps whatever value was set
     * last.
     */
    private boolean reverse = false;
    /**
     * Chooses the layout mode; null makes init leave the view empty.
     */
    private CollageController collageController;
    /**
     * Kept for inflating each tile's layout.
     */
    private Context context;

    /**
     * Receives the index, in the collection's media list, of the tapped tile.
     */
    public interface CollageItemClickListener {
        void onClick(int pos);
    }

    public void setCollageItemClickListener(CollageItemClickListener collageItemClickListener) {
        this.collageItemClickListener = collageItemClickListener;
    }

    public DatumCollectionCollage(Context context) {
        super(context);
        this.context = context;
    }

    public DatumCollectionCollage(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public DatumCollectionCollage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public DatumCollectionCollage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    /**
     * Defers sizing with post so that getWidth returns the laid-out width rather than zero before
     * the first layout pass. Here big tiles are half the width, so 900 gives small 300 and big
     * 450.
     */
    public void addMedia(DatumCollection collection, CollageController collageController) {
        this.collection = collection;
        this.collageController = collageController;
        post(() -> {
            this.width = getWidth();
            this.smallTileWidth = width / 3;
            this.bigTileWidth = width / 2;
            init();
        });
    }

    /**
     * Uses the caller's width and builds at once. Big tiles are two thirds of the width, so one
     * big tile plus one small tile spans the full row; for example, 900 gives 600 + 300.
     */
    public void addMedia(DatumCollection collection, CollageController collageController, int width, boolean reverse) {
        this.collection = collection;
        this.collageController = collageController;
        this.width = width;
        this.smallTileWidth = width / 3;
        this.bigTileWidth = width * 2 / 3;
        this.reverse = reverse;
        init();
    }

    private void init() {
        // Clears earlier tiles so that calling addMedia again rebuilds the collage instead of
        // appending to it.
        removeAllViews();
        if (collageController == null) {
            return;
        }
        switch (collageController) {
            case SINGLE:
                // SINGLE sizes both this view and its one tile to a small square.
                setLayoutParams(new LinearLayout.LayoutParams(smallTileWidth, smallTileWidth));
                addView(generateImageView(new LinearLayout.LayoutParams(smallTileWidth, smallTileWidth), collection.getMediaDataList().get(0), 2, 0));
                break;
            case TWO:
                // Two small squares side by side in a horizontal row as wide as width.
                LinearLayout.LayoutParams overallParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                setOrientation(LinearLayout.HORIZONTAL);
                setLayoutParams(overallParams);
                addView(generateImageView(new LinearLayout.LayoutParams(smallTileWidth, smallTileWidth), collection.getMediaDataList().get(0), 2, 0));
                addView(generateImageView(new LinearLayout.LayoutParams(smallTileWidth, smallTileWidth), collection.getMediaDataList().get(1), 2, 1));
                break;
            case THREE:
                overallParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                setOrientation(LinearLayout.HORIZONTAL);
                setLayoutParams(overallParams);
                // The left column stacks two small tiles and the right side holds one big tile.
                // With two-thirds sizing, the column height matches the big tile; for example, 300
                // + 300 = 600.
                LinearLayout leftSide = generateLinearLayout(new LinearLayout.LayoutParams(smallTileWidth, ViewGroup.LayoutParams.WRAP_CONTENT), LinearLayout.VERTICAL, 0);
                leftSide.addView(generateImageView(new LinearLayout.LayoutParams(smallTileWidth, smallTileWidth), collection.getMediaDataList().get(0), 2, 0));
                leftSide.addView(generateImageView(new LinearLayout.LayoutParams(smallTileWidth, smallTileWidth), collection.getMediaDataList().get(1), 2, 1));
                LinearLayout rightSide = generateLinearLayout(new LinearLayout.LayoutParams(bigTileWidth, bigTileWidth), LinearLayout.VERTICAL, 0);
                rightSide.addView(generateImageView(new LinearLayout.LayoutParams(bigTileWidth, bigTileWidth), collection.getMediaDataList().get(2), 2, 2));
                if (!reverse) {
                    addView(leftSide);
                    addView(rightSide);
                } else {
                    addView(rightSide);
                    addView(leftSide);
                }
                break;
            // Vertical stack: a top row arranged like THREE, followed by rows of small tiles.
            case FOUR_MORE:
                overallParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                setOrientation(LinearLayout.VERTICAL);
                setLayoutParams(overallParams);
                LinearLayout topHalf = generateLinearLayout(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT), LinearLayout.HORIZONTAL, 0);
                LinearLayout leftPart = generateLinearLayout(new LinearLayout.LayoutParams(smallTileWidth, bigTileWidth), LinearLayout.VERTICAL, 0);
                leftPart.addView(generateImageView(new LinearLayout.LayoutParams(smallTileWidth, smallTileWidth), collection.getMediaDataList().get(0), 2, 0));
                leftPart.addView(generateImageView(new LinearLayout.LayoutParams(smallTileWidth, smallTileWidth), collection.getMediaDataList().get(1), 2, 1));
                LinearLayout rightPart = generateLinearLayout(new LinearLayout.LayoutParams(bigTileWidth, bigTileWidth), LinearLayout.VERTICAL, 0);
                rightPart.addView(generateImageView(new LinearLayout.LayoutParams(bigTileWidth, bigTileWidth), collection.getMediaDataList().get(2), 2, 2));
                if (!reverse) {
                    topHalf.addView(leftPart);
                    topHalf.addView(rightPart);
                } else {
                    topHalf.addView(rightPart);
                    topHalf.addView(leftPart);
                }
                addView(topHalf);
                // Adds up to two more rows of three small tiles, drawn from items 3 through 8;
                // items past index 8 are not shown.
                for (int i = 3; i < collection.getMediaDataList().size() && i < 9; ) {
                    LinearLayout linearLayout = generateLinearLayout(new LinearLayout.LayoutParams(width, smallTileWidth), LinearLayout.HORIZONTAL, 0);
                    int limit = 3;
                    // The last row takes only the items that remain. For example, with 8 items the
                    // first row gets indices 3 to 5 and the second gets 6 and 7 (limit 2).
                    if (collection.getMediaDataList().size() - i < 3) limit = collection.getMediaDataList().size() - i;
                    Logger.d("Limit", limit + "");
                    for (int j = 0; j < limit; j++) {
                        linearLayout.addView(generateImageView(new LinearLayout.LayoutParams(smallTileWidth, smallTileWidth), collection.getMediaDataList().get(i + j), 2, i + j));
                    }
                    addView(linearLayout);
                    // Together with the next line, this advances i by limit, so each row starts
                    // right after the last item placed; with 12 items, i goes 3, 6, then 9, which
                    // ends the loop.
                    i += limit - 1;
                    i++;
                }
                break;
        }
    }

    /**
     * Creates an unpadded child LinearLayout with the given params and orientation, used as a row
     * or column container.
     */
    public LinearLayout generateLinearLayout(LinearLayout.LayoutParams params, int orientation, int margin) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setPadding(0, 0, 0, 0);
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(orientation);
        return linearLayout;
    }

    public RelativeLayout generateRelativeLayout(LinearLayout.LayoutParams params, int margin) {
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        relativeLayout.setPadding(0, 0, 0, 0);
        relativeLayout.setLayoutParams(params);
        return relativeLayout;
    }

    /**
     * Inflates one tile, sizes it with params, loads the item's image into it, and wires a tap on
     * the image to report pos.
     */
    public View generateImageView(LinearLayout.LayoutParams params, Datum media, int margin, int pos) {
        View mainView = LayoutInflater.from(context).inflate(R.layout.sub_contain_layout, null);
        mainView.setLayoutParams(params);
        SimpleDraweeView view = mainView.findViewById(R.id.feedImage);
        // The badge shows for videos or for items with more than one media entry. The next line
        // picks the play icon for videos and the multi-photo icon otherwise.
        mainView.findViewById(R.id.ivIcon).setVisibility(getfeedIsVideo(media) ? View.VISIBLE : getImageStatus(media) ? View.VISIBLE : View.GONE);
        ((ImageView) mainView.findViewById(R.id.ivIcon)).setImageResource(getfeedIsVideo(media) ? R.drawable.ic_play_icon : R.drawable.ic_multiplephotos_icon);
        // FOCUS_CROP fills the square tile by cropping, and the placeholder image shows until the
        // load finishes.
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder
                .newInstance(getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                .build();
        hierarchy.setPlaceholderImage(R.drawable.placeholder_image);
        view.setHierarchy(hierarchy);
        // Loads the URI directly first; the controller built below replaces this load with a
        // resized request.
        view.setImageURI(getImageUri(media));

        try {
            // ResizeOptions decode the image near the tile's pixel size, so large photos are not
            // held as full-resolution bitmaps. setOldController lets Fresco reuse the view's
            // existing controller. If building the request throws, the catch falls back to a plain
            // URI load.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(getImageUri(media))
                    .setResizeOptions(new ResizeOptions(params.width, params.height))
                    .build();
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(view.getController())
                    .setImageRequest(request)
                    .build();
            view.setController(controller);
        } catch (Exception e) {
            e.printStackTrace();
            view.setImageURI(getImageUri(media));
        }
        // The listener field is read at tap time, so a listener set after the collage is built
        // still receives clicks.
        view.setOnClickListener(v -> {
            if (DatumCollectionCollage.this.collageItemClickListener != null) {
                DatumCollectionCollage.this.collageItemClickListener.onClick(pos);
            }
        });
        return mainView;
    }

    /**
     * Picks the first media entry's thumbnail for videos or its URL otherwise. It falls back to
     * the placeholder URL when the item, its media list, its first entry or (for videos) the
     * thumbnail is missing. The chosen URI is evicted from Fresco's memory cache before it is
     * returned, and generateImageView calls this more than once per tile.
     */
    public Uri getImageUri(Datum feedObject) {
        String imageUrlPlaceHolder = "http://placehold.it/120x120&text=%20";
        if (feedObject != null) {
            if (feedObject.getPostMedia() != null && feedObject.getPostMedia().get(0) != null) {
                if (getfeedIsVideo(feedObject)) {
                    Fresco.getImagePipeline().evictFromMemoryCache(Uri.parse((TextUtils.isEmpty(feedObject.getPostMedia().get(0).getThumbnail()) ? imageUrlPlaceHolder : feedObject.getPostMedia().get(0).getThumbnail())));
                    return Uri.parse((!TextUtils.isEmpty(feedObject.getPostMedia().get(0).getThumbnail()) ? feedObject.getPostMedia().get(0).getThumbnail() : imageUrlPlaceHolder));
                } else {
                    Fresco.getImagePipeline().evictFromMemoryCache(Uri.parse((feedObject.getPostMedia().get(0).getUrl())));
                    return Uri.parse(feedObject.getPostMedia().get(0).getUrl());
                }
            } else {
                return Uri.parse(imageUrlPlaceHolder);
            }
        } else {
            return Uri.parse(imageUrlPlaceHolder);
        }
    }

    /**
     * True when the item has more than one media entry; this drives the multi-photo badge.
     */
    public boolean getImageStatus(Datum feedObject) {
        return feedObject != null &&
                feedObject.getPostMedia() != null &&
                feedObject.getPostMedia().get(0) != null &&
                feedObject.getPostMedia().size() > 1;
    }

    /**
     * Compares the post type with "video", ignoring case, and only when the media list is
     * non-null; a null item or media list gives false.
     */
    public boolean getfeedIsVideo(Datum feedObject) {
        if (feedObject != null && feedObject.getPostMedia() != null) {
            return feedObject.getPostType().equalsIgnoreCase("video");
        } else {
            return false;
        }
    }
}
