/*
 * Builds a tiled image collage inside a LinearLayout from a list of post media. A caller passes
 * the media, a layout value from CollageViewController, a pixel width and a folder name to
 * addMedia, which stores them and rebuilds every child view through init. init picks one
 * arrangement per layout value and nests horizontal and vertical LinearLayouts whose sizes are
 * integer fractions of the width. It fills each slot through generateCollageView, which loads the
 * image with Utils.setOfflineImage. The MORE_ layouts lay a "+N" count over the last visible tile,
 * and a tap on any tile or count label reports that tile's media index to the optional
 * CollageItemClickListener.
 */
package com.zalvolia.cg_notification_chat.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.zalvolia.Utils.Utils;
import com.zalvolia.modelclasses.PostMedium;

import java.util.List;

/**
 * The view itself is the outer container: each layout case in init overwrites its own layout
 * params and orientation, so whatever params a parent or XML set are replaced on every rebuild.
 */
public class CollageView extends LinearLayout {
    /**
     * Selects the arrangement in init's switch; while it is null init clears the view and adds
     * nothing.
     */
    CollageViewController collageController;
    /**
     * Read only by index and size; each layout reads a fixed number of leading items (1 to 5), so
     * the list must hold at least that many or get throws IndexOutOfBoundsException.
     */
    List<PostMedium> mediaList;
    /**
     * Read when a tap happens, not when tiles are built, so it may be set before or after
     * addMedia; while it is null taps do nothing.
     */
    CollageItemClickListener collageItemClickListener = null;
    /**
     * Outer width in pixels; every row, column and tile size in init is derived from it by integer
     * division, so small rounding gaps of a pixel or two are possible.
     */
    int width = 0;
    /**
     * Kept separately from getContext() and passed to Utils.setOfflineImage for each tile.
     */
    Context context;
    /**
     * Passed through unchanged to Utils.setOfflineImage together with each tile's URL.
     */
    private String folderName;

    /**
     * Every constructor only stores the context; nothing is laid out or loaded until addMedia is
     * called.
     */
    public CollageView(Context context) {
        super(context);
        this.context = context;
    }

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CollageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public CollageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    /**
     * Replaces all four inputs together and rebuilds at once, so a second call with new media
     * discards the previous tiles. The width is used exactly as given; this view does not measure
     * itself or its parent to find it.
     */
    public void addMedia(List<PostMedium> mediaList, CollageViewController collageController, int width, String folderName) {
        this.mediaList = mediaList;
        this.collageController = collageController;
        this.width = width;
        this.folderName = folderName;
        init();

    }

    /**
     * Builds the tile tree for the current layout. Each case sets this view's size and
     * orientation, then adds tiles directly or row and column containers that hold tiles. Every
     * tile is given a position equal to its mediaList index, so click positions map straight back
     * to the list.
     */
    private void init() {
        // Clearing first keeps rebuilds from stacking: without it a second addMedia would append a
        // new collage after the old one.
        removeAllViews();
        if (collageController == null)
            return;
        Log.d("TAG", "init: " + collageController.toString());
        switch (collageController) {
            case SINGLE:
                // The single tile uses MATCH_PARENT in both directions with a 2 px margin, so it
                // fills whatever size Utility.getLayoutParams gives this view.
                setLayoutParams(Utility.getLayoutParams(1f, width));
                addView(generateCollageView(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT), mediaList.get(0), 2, 0));
                break;
            case TWO_EQUAL:

                // Width 900 gives a 900x450 view holding two 450x450 squares side by side.
                setLayoutParams(new LayoutParams(width, width / 2));
                setOrientation(LinearLayout.HORIZONTAL);

                for (int index = 0; index <= 1; index++) {
                    addView(generateCollageView(new LayoutParams(width / 2, width / 2), mediaList.get(index), 2, index));
                }

                break;
            case TWO_HORIZONTAL:
                setLayoutParams(Utility.getLayoutParams(1f, width));
                // Two full-width, half-height tiles stacked; width 900 gives two 900x450 tiles.
                setOrientation(LinearLayout.VERTICAL);
                for (int index = 0; index <= 1; index++) {
                    addView(generateCollageView(new LayoutParams(width, width / 2), mediaList.get(index), 2, index));
                }
                break;
            case TWO_VERTICAL:
                setLayoutParams(Utility.getLayoutParams(1f, width));
                // Two half-width, full-height tiles side by side; width 900 gives two 450x900
                // tiles.
                setOrientation(LinearLayout.HORIZONTAL);
                for (int index = 0; index <= 1; index++) {
                    addView(generateCollageView(new LayoutParams(width / 2, width), mediaList.get(index), 2, index));
                }
                break;


            case THREE_EQUAL:
                // Large square on the left, a column of two small squares on the right. Width 900:
                // view 900x600, left tile 600x600, column 300x600 holding two 300x300 tiles.
                // Multiplying before dividing keeps two-thirds within one pixel; width 1000 gives
                // 666 + 333 = 999.
                setLayoutParams(new LayoutParams(width, (width * 2) / 3));
                setOrientation(LinearLayout.HORIZONTAL);
                addView(generateCollageView(new LayoutParams((width * 2) / 3, (width * 2) / 3), mediaList.get(0), 2, 0));
                // Every container gets padding 2 on all sides, which adds to the 2 px margin of
                // each tile inside it.
                LinearLayout parentVertical = generateLinearLayout(new LayoutParams(width / 3, (width * 2) / 3), LinearLayout.VERTICAL, 2);
                parentVertical.setOrientation(LinearLayout.VERTICAL);
                for (int index = 1; index <= 2; index++) {
                    parentVertical.addView(generateCollageView(new LayoutParams(width / 3, width / 3), mediaList.get(index), 2, index));
                }
                addView(parentVertical);
                break;


            case THREE_1H2S:
                setLayoutParams(Utility.getLayoutParams(1f, width));
                // One full-width, half-height tile on top (index 0), then a row of two half-width
                // squares (indices 1 and 2).
                setOrientation(LinearLayout.VERTICAL);
                addView(generateCollageView(new LayoutParams(width, width / 2), mediaList.get(0), 2, 0));

                LinearLayout parentHorizontal3 = generateLinearLayout(new LayoutParams(width, width / 2), LinearLayout.HORIZONTAL, 2);
                for (int index = 1; index <= 2; index++) {
                    parentHorizontal3.addView(generateCollageView(new LayoutParams(width / 2, width / 2), mediaList.get(index), 2, index));
                }
                addView(parentHorizontal3);
                break;


            case THREE_1V2S:
                setLayoutParams(Utility.getLayoutParams(1f, width));
                // One half-width, full-height tile on the left (index 0) and a column of two
                // half-width squares on the right (indices 1 and 2).
                setOrientation(LinearLayout.HORIZONTAL);
                addView(generateCollageView(new LayoutParams(width / 2, width), mediaList.get(0), 2, 0));

                LinearLayout parentVertical2 = generateLinearLayout(new LayoutParams(width / 2, width), LinearLayout.VERTICAL, 2);
                parentVertical2.setOrientation(LinearLayout.VERTICAL);
                for (int index = 1; index <= 2; index++) {
                    parentVertical2.addView(generateCollageView(new LayoutParams(width / 2, width / 2), mediaList.get(index), 2, index));
                }
                addView(parentVertical2);
                break;

            case THREE_HORIZONTAL:
                setLayoutParams(Utility.getLayoutParams(1f, width));
                // Full-width tile two-thirds high on top; width 900 gives 900x600, followed by a
                // 900x300 row for indices 1 and 2.
                setOrientation(LinearLayout.VERTICAL);
                addView(generateCollageView(new LayoutParams(width, (width * 2) / 3), mediaList.get(0), 2, 0));
                LinearLayout parentHorizontal2 = generateLinearLayout(new LayoutParams(width, width / 3), LinearLayout.VERTICAL, 2);
                // This overrides the VERTICAL passed to generateLinearLayout, so the two lower
                // tiles sit side by side, each half the width.
                parentHorizontal2.setOrientation(LinearLayout.HORIZONTAL);
                for (int index = 1; index <= 2; index++) {
                    parentHorizontal2.addView(generateCollageView(new LayoutParams(width / 2, width / 3), mediaList.get(index), 2, index));
                }
                addView(parentHorizontal2);
                break;
            case THREE_VERTICAL:
                setLayoutParams(Utility.getLayoutParams(1f, width));
                // Two-thirds-wide tile on the left at full height, then a one-third-wide column
                // holding indices 1 and 2.
                setOrientation(LinearLayout.HORIZONTAL);
                addView(generateCollageView(new LayoutParams((width * 2) / 3, width), mediaList.get(0), 2, 0));
                LinearLayout parentVertical1 = generateLinearLayout(new LayoutParams(width / 3, width), LinearLayout.VERTICAL, 2);
                parentVertical1.setOrientation(LinearLayout.VERTICAL);
                for (int index = 1; index <= 2; index++) {
                    parentVertical1.addView(generateCollageView(new LayoutParams(width * 1 / 3, width / 2), mediaList.get(index), 2, index));
                }
                addView(parentVertical1);
                break;
            case FOUR_EQUAL:
                setLayoutParams(Utility.getLayoutParams(1f, width));
                setOrientation(LinearLayout.VERTICAL);
                // i runs across both nested loops, so the first row takes indices 0 and 1 and the
                // second row 2 and 3.
                int i = 0;
                for (int j = 0; j <= 1; j++) {
                    LinearLayout parentHorizontal5 = generateLinearLayout(new LayoutParams(width, width / 2), LinearLayout.VERTICAL, 2);
                    // Overrides the VERTICAL passed above so each of the two rows lays its two
                    // squares side by side.
                    parentHorizontal5.setOrientation(LinearLayout.HORIZONTAL);
                    for (int l = 0; l <= 1; l++) {
                        parentHorizontal5.addView(generateCollageView(new LayoutParams(width / 2, width / 2), mediaList.get(i), 2, i));
                        i++;
                    }
                    addView(parentHorizontal5);
                }

                break;
            case FOUR_HORIZONTAL:
                setLayoutParams(Utility.getLayoutParams(1f, width));
                setOrientation(LinearLayout.VERTICAL);
                // Width 900: a 900x600 tile on top, then a row of three 300x300 tiles for indices
                // 1 to 3.
                addView(generateCollageView(new LayoutParams(width, (width * 2) / 3), mediaList.get(0), 2, 0));
                LinearLayout parentHorizontal4 = generateLinearLayout(new LayoutParams(width, width / 3), LinearLayout.HORIZONTAL, 2);
                for (int index = 1; index <= 3; index++) {
                    parentHorizontal4.addView(generateCollageView(new LayoutParams(width / 3, width / 3), mediaList.get(index), 2, index));
                }
                addView(parentHorizontal4);
                break;
            case FOUR_VERTICAL:
                setLayoutParams(Utility.getLayoutParams(1f, width));
                setOrientation(LinearLayout.HORIZONTAL);
                // Mirror of FOUR_HORIZONTAL: two-thirds-wide tile on the left, a column of three
                // one-third squares on the right.
                addView(generateCollageView(new LayoutParams((width * 2) / 3, width), mediaList.get(0), 2, 0));
                LinearLayout parentVertical3 = generateLinearLayout(new LayoutParams(width / 3, width), LinearLayout.VERTICAL, 2);
                parentVertical3.setOrientation(LinearLayout.VERTICAL);
                for (int index = 1; index <= 3; index++) {
                    parentVertical3.addView(generateCollageView(new LayoutParams(width / 3, width / 3), mediaList.get(index), 2, index));
                }
                addView(parentVertical3);
                break;
            case FIVE_EQUAL:
                // Height width*5/6 equals a half-width row plus a third-width row: width 900 gives
                // 750 = 450 + 300.
                setLayoutParams(new LayoutParams(width, width * 5 / 6));
                setOrientation(LinearLayout.VERTICAL);

                LinearLayout parentHorizontal6 = generateLinearLayout(new LayoutParams(width, width * 1 / 2), LinearLayout.VERTICAL, 2);
                // Overrides the VERTICAL passed above so indices 0 and 1 form a row of two
                // half-width squares.
                parentHorizontal6.setOrientation(LinearLayout.HORIZONTAL);
                for (int index = 0; index <= 1; index++) {
                    parentHorizontal6.addView(generateCollageView(new LayoutParams((width) / 2, (width) / 2), mediaList.get(index), 2, index));
                }
                addView(parentHorizontal6);

                // Indices 2 to 4 fill the second row as three third-width squares.
                LinearLayout parentHorizontal7 = generateLinearLayout(new LayoutParams(width, (width) / 3), LinearLayout.HORIZONTAL, 2);
                for (int index = 2; index <= 4; index++) {
                    parentHorizontal7.addView(generateCollageView(new LayoutParams(width / 3, width / 3), mediaList.get(index), 2, index));
                }
                addView(parentHorizontal7);

                break;
            case FIVE_2V3H:
                setLayoutParams(Utility.getLayoutParams(1f, width));
                // Left column holds indices 0 and 1 as half-height tiles; right column holds 2 to
                // 4 as third-height tiles, so both columns span the full height.
                setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout parentVertical6 = generateLinearLayout(new LayoutParams(width / 2, width), LinearLayout.VERTICAL, 2);
                for (int index = 0; index <= 1; index++) {
                    parentVertical6.addView(generateCollageView(new LayoutParams((width / 2), width / 2), mediaList.get(index), 2, index));
                }
                addView(parentVertical6);

                LinearLayout parentHorizontal8 = generateLinearLayout(new LayoutParams(width / 2, width), LinearLayout.VERTICAL, 2);
                for (int index = 2; index <= 4; index++) {
                    parentHorizontal8.addView(generateCollageView(new LayoutParams(width / 2, width / 3), mediaList.get(index), 2, index));
                }
                addView(parentHorizontal8);

                break;
            case FIVE_3H2V:
                setLayoutParams(Utility.getLayoutParams(1f, width));
                // Reverse of FIVE_2V3H: three third-height tiles (indices 0 to 2) on the left, two
                // half-width squares (3 and 4) on the right.
                setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout parentVertical5 = generateLinearLayout(new LayoutParams(width / 2, width), LinearLayout.VERTICAL, 2);
                for (int index = 0; index <= 2; index++) {
                    parentVertical5.addView(generateCollageView(new LayoutParams(width / 2, width / 3), mediaList.get(index), 2, index));
                }
                addView(parentVertical5);

                LinearLayout parentHorizontal5 = generateLinearLayout(new LayoutParams(width / 2, width), LinearLayout.VERTICAL, 2);
                for (int index = 3; index <= 4; index++) {
                    parentHorizontal5.addView(generateCollageView(new LayoutParams((width / 2), (width / 2)), mediaList.get(index), 2, index));
                }
                addView(parentHorizontal5);
                break;
            case FIVE_3V2HS:
                setLayoutParams(Utility.getLayoutParams(1f, width));
                // Top row has three tiles, each a third wide and half the width high; the bottom
                // row has two half-width squares for indices 3 and 4.
                setOrientation(LinearLayout.VERTICAL);
                LinearLayout parentHorizontal9 = generateLinearLayout(new LayoutParams(width, width / 2), LinearLayout.HORIZONTAL, 2);
                for (int index = 0; index <= 2; index++) {
                    parentHorizontal9.addView(generateCollageView(new LayoutParams(width / 3, width / 2), mediaList.get(index), 2, index));
                }
                addView(parentHorizontal9);

                LinearLayout parentHorizontal10 = generateLinearLayout(new LayoutParams(width, width / 2), LinearLayout.HORIZONTAL, 2);
                for (int index = 3; index <= 4; index++) {
                    parentHorizontal10.addView(generateCollageView(new LayoutParams(width / 2, (width / 2)), mediaList.get(index), 2, index));
                }
                addView(parentHorizontal10);
                break;
            case FIVE_2HS3V:
                // The height is the exact sum of the two row heights, so rounding matches them;
                // width 1000 gives 500 + 333 = 833.
                setLayoutParams(new LayoutParams(width, width / 2 + width / 3));
                setOrientation(LinearLayout.VERTICAL);
                LinearLayout parentHorizontal11 = generateLinearLayout(new LayoutParams(width, width / 2), LinearLayout.HORIZONTAL, 2);
                for (int index = 0; index <= 1; index++) {
                    parentHorizontal11.addView(generateCollageView(new LayoutParams(width / 2, (width / 2)), mediaList.get(index), 2, index));
                }
                addView(parentHorizontal11);

                LinearLayout parentHorizontal12 = generateLinearLayout(new LayoutParams(width, width / 3), LinearLayout.HORIZONTAL, 2);
                for (int index = 2; index <= 4; index++) {
                    parentHorizontal12.addView(generateCollageView(new LayoutParams(width / 3, width / 3), mediaList.get(index), 2, index));
                }
                addView(parentHorizontal12);
                break;
            case MORE_EQUAL:
                // Same two-row grid and 5/6 height as FIVE_EQUAL; only the fifth slot differs,
                // carrying the count label.
                setLayoutParams(new LayoutParams(width, width * 5 / 6));
                setOrientation(LinearLayout.VERTICAL);

                LinearLayout parentHorizontal13 = generateLinearLayout(new LayoutParams(width, width * 1 / 2), LinearLayout.VERTICAL, 2);
                // Overrides the VERTICAL passed above so indices 0 and 1 sit side by side.
                parentHorizontal13.setOrientation(HORIZONTAL);
                for (int index = 0; index <= 1; index++) {
                    parentHorizontal13.addView(generateCollageView(new LayoutParams((width) / 2, (width) / 2), mediaList.get(index), 2, index));
                }
                addView(parentHorizontal13);

                LinearLayout parentHorizontal14 = generateLinearLayout(new LayoutParams(width, (width) / 3), LinearLayout.HORIZONTAL, 2);
                for (int index = 2; index <= 4; index++) {
                    // The fifth visible slot (index 4) is wrapped in a RelativeLayout so the count
                    // label can be drawn over the image.
                    if (index == 4) {
                        RelativeLayout fourth = generateRelativeLayout(new LayoutParams((width) / 3, (width) / 3), 2);
                        // Margin 0 here because the wrapping RelativeLayout already carries the 2
                        // px padding that other tiles get as margin.
                        fourth.addView(generateCollageView(new LayoutParams((width / 3), width / 3), mediaList.get(index), 0, index));

                        // The label counts the items not shown: five are visible, so a list of 8
                        // gives "+3". The label reports index 4 on tap, the same as the tile under
                        // it.
                        fourth.addView(generateTextView(new LayoutParams((width / 3), width / 3), 0, "+" + (mediaList.size() - 5), index));
                        parentHorizontal14.addView(fourth);
                        break;
                    } else
                        parentHorizontal14.addView(generateCollageView(new LayoutParams(width / 3, width / 3), mediaList.get(index), 2, index));
                }
                addView(parentHorizontal14);
                break;
            case MORE_2V3H:
                // Same columns as FIVE_2V3H, with the count label on the last third-height tile
                // (index 4).
                setLayoutParams(Utility.getLayoutParams(1f, width));
                setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout parentVertical8 = generateLinearLayout(new LayoutParams(width / 2, width), LinearLayout.VERTICAL, 2);
                for (int index = 0; index <= 1; index++) {
                    parentVertical8.addView(generateCollageView(new LayoutParams((width / 2), width / 2), mediaList.get(index), 2, index));
                }
                addView(parentVertical8);

                LinearLayout parentHorizontal15 = generateLinearLayout(new LayoutParams(width / 2, width), LinearLayout.VERTICAL, 2);
                for (int index = 2; index <= 4; index++) {
                    if (index == 4) {
                        RelativeLayout fourth = generateRelativeLayout(new LayoutParams((width / 2), width / 3), 2);
                        fourth.addView(generateCollageView(new LayoutParams((width / 2), width / 3), mediaList.get(index), 0, index));
                        fourth.addView(generateTextView(new LayoutParams((width / 2), width / 3), 0, "+" + (mediaList.size() - 5), index));
                        parentHorizontal15.addView(fourth);
                        break;
                    } else
                        parentHorizontal15.addView(generateCollageView(new LayoutParams(width / 2, width / 3), mediaList.get(index), 2, index));
                }
                addView(parentHorizontal15);
                break;


            case MORE_3H2V:
                // Same columns as FIVE_3H2V, with the count label on the lower right square (index
                // 4).
                setLayoutParams(Utility.getLayoutParams(1f, width));
                setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout parentVertical7 = generateLinearLayout(new LayoutParams(width / 2, width), LinearLayout.VERTICAL, 2);
                for (int index = 0; index <= 2; index++) {
                    parentVertical7.addView(generateCollageView(new LayoutParams((width / 2), width / 3), mediaList.get(index), 2, index));
                }
                addView(parentVertical7);

                LinearLayout parentHorizontal16 = generateLinearLayout(new LayoutParams(width / 2, width), LinearLayout.VERTICAL, 2);
                for (int index = 3; index <= 4; index++) {
                    if (index == 4) {
                        RelativeLayout fourth = generateRelativeLayout(new LayoutParams((width / 2), width / 2), 2);
                        fourth.addView(generateCollageView(new LayoutParams((width / 2), width / 2), mediaList.get(index), 0, index));
                        fourth.addView(generateTextView(new LayoutParams((width / 2), width / 2), 0, "+" + (mediaList.size() - 5), index));
                        parentHorizontal16.addView(fourth);
                        break;
                    } else
                        parentHorizontal16.addView(generateCollageView(new LayoutParams(width / 2, width / 2), mediaList.get(index), 2, index));
                }
                addView(parentHorizontal16);
                break;
            case MORE_3V2HS:
                // Same rows as FIVE_3V2HS, with the count label on the last half-width square
                // (index 4).
                setLayoutParams(Utility.getLayoutParams(1f, width));
                setOrientation(LinearLayout.VERTICAL);
                LinearLayout parentHorizontal17 = generateLinearLayout(new LayoutParams(width, width / 2), LinearLayout.HORIZONTAL, 2);
                for (int index = 0; index <= 2; index++) {
                    parentHorizontal17.addView(generateCollageView(new LayoutParams(width / 3, width / 2), mediaList.get(index), 2, index));
                }
                addView(parentHorizontal17);

                LinearLayout parentHorizontal18 = generateLinearLayout(new LayoutParams(width, width / 2), LinearLayout.HORIZONTAL, 2);
                for (int index = 3; index <= 4; index++) {
                    if (index == 4) {
                        RelativeLayout fourth = generateRelativeLayout(new LayoutParams((width / 2), (width / 2)), 2);
                        fourth.addView(generateCollageView(new LayoutParams((width / 2), width / 2), mediaList.get(index), 0, index));
                        fourth.addView(generateTextView(new LayoutParams((width / 2), width / 2), 0, "+" + (mediaList.size() - 5), index));
                        parentHorizontal18.addView(fourth);
                        break;
                    } else
                        parentHorizontal18.addView(generateCollageView(new LayoutParams(width / 2, (width / 2)), mediaList.get(index), 2, index));
                }
                addView(parentHorizontal18);
                break;

            case MORE_2HS3V:
                // Two half-width squares on top, then three third-wide tiles half the width high,
                // the last (index 4) carrying the count label.
                setLayoutParams(Utility.getLayoutParams(1f, width));
                setOrientation(LinearLayout.VERTICAL);
                LinearLayout parentHorizontal19 = generateLinearLayout(new LayoutParams(width, width / 2), LinearLayout.HORIZONTAL, 2);
                for (int index = 0; index <= 1; index++) {
                    parentHorizontal19.addView(generateCollageView(new LayoutParams(width / 2, width / 2), mediaList.get(index), 2, index));
                }
                addView(parentHorizontal19);

                LinearLayout parentHorizontal20 = generateLinearLayout(new LayoutParams(width, width / 2), LinearLayout.HORIZONTAL, 2);
                for (int index = 2; index <= 4; index++) {
                    if (index == 4) {
                        RelativeLayout fourth = generateRelativeLayout(new LayoutParams((width / 3), width / 2), 2);
                        fourth.addView(generateCollageView(new LayoutParams((width / 3), width / 2), mediaList.get(index), 0, index));
                        fourth.addView(generateTextView(new LayoutParams((width / 3), width / 2), 0, "+" + (mediaList.size() - 5), index));
                        parentHorizontal20.addView(fourth);
                        break;
                    } else
                        parentHorizontal20.addView(generateCollageView(new LayoutParams(width / 3, (width / 2)), mediaList.get(index), 2, index));
                }
                addView(parentHorizontal20);
                break;

            case MORE_HORIZONTAL:
                setLayoutParams(Utility.getLayoutParams(1f, width));
                setOrientation(LinearLayout.VERTICAL);
                // Full-width tile two-thirds high on top, then a row of three third-width squares
                // for indices 1 to 3.
                addView(generateCollageView(new LayoutParams(width, (width * 2) / 3), mediaList.get(0), 2, 0));
                LinearLayout parentHorizontal21 = generateLinearLayout(new LayoutParams(width, width / 3), LinearLayout.HORIZONTAL, 2);
                for (int index = 1; index <= 3; index++) {
                    // Only four tiles are visible in this layout, so the overlay goes on index 3.
                    if (index == 3) {
                        RelativeLayout third = generateRelativeLayout(new LayoutParams((width / 3), width / 3), 2);
                        third.addView(generateCollageView(new LayoutParams((width / 3), width / 3), mediaList.get(index), 0, index));

                        // With four visible tiles the count subtracts 4: a list of 7 gives "+3".
                        third.addView(generateTextView(new LayoutParams((width / 3), width / 3), 0, "+" + (mediaList.size() - 4), index));
                        parentHorizontal21.addView(third);
                        break;
                    } else
                        parentHorizontal21.addView(generateCollageView(new LayoutParams(width / 3, width / 3), mediaList.get(index), 2, index));
                }
                addView(parentHorizontal21);

                break;

            case MORE_VERTICAL:
                setLayoutParams(Utility.getLayoutParams(1f, width));
                setOrientation(LinearLayout.HORIZONTAL);
                // Mirror of MORE_HORIZONTAL: two-thirds-wide tile on the left, a column of three
                // squares on the right, the last one (index 3) overlaid with a count of size minus
                // 4.
                addView(generateCollageView(new LayoutParams((width * 2) / 3, width), mediaList.get(0), 2, 0));
                LinearLayout parentVertical9 = generateLinearLayout(new LayoutParams(width / 3, width), LinearLayout.VERTICAL, 2);
                for (int index = 1; index <= 3; index++) {
                    if (index == 3) {
                        RelativeLayout third = generateRelativeLayout(new LayoutParams(width / 3, width / 3), 2);
                        third.addView(generateCollageView(new LayoutParams(width / 3, width / 3), mediaList.get(index), 0, index));
                        third.addView(generateTextView(new LayoutParams(width / 3, width / 3), 0, "+" + (mediaList.size() - 4), index));
                        parentVertical9.addView(third);
                        break;
                    } else
                        parentVertical9.addView(generateCollageView(new LayoutParams(width / 3, width / 3), mediaList.get(index), 2, index));
                }
                addView(parentVertical9);
                break;
        }
    }

    /**
     * Creates an unattached container with equal padding on all four sides; the caller adds
     * children and then attaches it.
     */
    private LinearLayout generateLinearLayout(LayoutParams layoutParams, int orientation, int padding) {
        LinearLayout parentHorizontal = new LinearLayout(getContext());
        parentHorizontal.setPadding(padding, padding, padding, padding);
        parentHorizontal.setLayoutParams(layoutParams);
        parentHorizontal.setOrientation(orientation);
        return parentHorizontal;
    }

    /**
     * Serves only as an overlay wrapper so a tile and its count label can stack in the same area.
     */
    private RelativeLayout generateRelativeLayout(LayoutParams layoutParams, int padding) {
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        relativeLayout.setPadding(padding, padding, padding, padding);
        relativeLayout.setLayoutParams(layoutParams);
        return relativeLayout;
    }

    /**
     * Builds the "+N" label: white bold text at size 25, sized to its own content and centred in
     * its RelativeLayout parent by CENTER_IN_PARENT, not stretched to the tile.
     */
    private TextView generateTextView(LayoutParams layoutParams, int padding, String text, final int position) {
        RelativeLayout.LayoutParams parentHorizontalParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parentHorizontalParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        TextView parentHorizontal = new TextView(getContext());
        parentHorizontal.setPadding(15, 15, 15, 15);
        parentHorizontal.setLayoutParams(parentHorizontalParam);
        parentHorizontal.setGravity(Gravity.CENTER);
        parentHorizontal.setTextColor(Color.parseColor("#FFFFFF"));
        parentHorizontal.setTextSize(25);
        parentHorizontal.setPadding(15, 15, 15, 15);
        parentHorizontal.setText(text);
        parentHorizontal.setTypeface(parentHorizontal.getTypeface(), Typeface.BOLD);
        // Tapping the label reports the same position as the image beneath it, so the overlay does
        // not block taps on that tile.
        parentHorizontal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collageItemClickListener != null)
                    collageItemClickListener.onClick(position);
            }
        });
        return parentHorizontal;
    }

    /**
     * Creates one image tile: applies the margin to the supplied params, crops to fill, and hands
     * the URL, view and folder name to Utils.setOfflineImage. Every call site passes freshly
     * created params, so setting margins on them affects no other view.
     */
    private View generateCollageView(LayoutParams layoutParams, PostMedium postMedium, int margin, final int position) {
        ImageView image = new ImageView(getContext());
        layoutParams.setMargins(margin, margin, margin, margin);
        image.setLayoutParams(layoutParams);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Utils.getInstance().setOfflineImage(context,postMedium.getUrl(),image,
                this.folderName,null,false);
        // The captured position is the media index, so a listener can map the tap back to
        // mediaList.
        image.setOnClickListener(v -> {
            if (collageItemClickListener != null)
                collageItemClickListener.onClick(position);
        });
        return image;
    }

    /**
     * Configures a Fresco drawee for one medium. When showThumbnail is false, the medium's URL is
     * also set as the low-res request and animations autoplay. The main request is the one passed
     * in, or the medium's URL when request is null.
     */
    public void setImageToFresco(SimpleDraweeView draweeView, ImageRequest request, PostMedium postMedium, Boolean showThumbnail) {
        try {
            PipelineDraweeControllerBuilder controller;

            controller = Fresco.newDraweeControllerBuilder();
            if (!showThumbnail)
                controller.setLowResImageRequest(ImageRequest.fromUri(postMedium.getUrl()));
            if (request != null)
                controller.setImageRequest(request);
            else
                controller.setImageRequest(ImageRequest.fromUri(postMedium.getUrl()));


            // Passing the drawee's current controller lets Fresco reuse it instead of building a
            // new one.
            controller.setOldController(draweeView.getController());
            controller.setAutoPlayAnimations(!showThumbnail);
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                }
            });
            // Attached last, so any exception thrown earlier leaves the drawee's previous
            // controller in place; the catch only prints the stack trace.
            draweeView.setController(controller.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * May be called at any time; each tile reads this field only when tapped.
     */
    public void setCollageItemClickListener(CollageItemClickListener collageItemClickListener) {
        this.collageItemClickListener = collageItemClickListener;
    }

    /**
     * Receives the tapped tile's index in the media list, for both image tiles and count labels.
     */
    public interface CollageItemClickListener {
        void onClick(int position);
    }


}
