/*
 * Adds swipe-to-reply to chat rows in a RecyclerView: a row can only be dragged right, its travel
 * is clamped near 130dp, and a circular reply icon fades and scales in behind it. getMovementFlags
 * caches the row view and drawables that onChildDraw and drawReplyButton then read every frame, so
 * it has to run before drawing for each gesture. A touch listener installed while swiping notices
 * the finger lifting, reports a reply through IConversationSwipeTouchHelper when the row went at
 * least 100dp, and sets swipeBack so convertToAbsoluteDirection cancels the swipe and the row
 * springs back instead of being dismissed.
 */
package com.zalvolia.conversation.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.utils.Utility;

public class ConversationSwipeTouchHelper extends ItemTouchHelper.Callback {
    private RecyclerView.ViewHolder currentItemViewHolder = null;
    /**
     * Last horizontal offset handed to the default drawing; lets the row move back left even after
     * passing the clamp.
     */
    private float dX = 0;
    private View mView;
    private Context context;
    private boolean isDateExist;
    private Drawable imageDrawable;
    private Drawable shareRound;
    /**
     * Reply icon animation state from 0 (hidden) to 1 (fully shown), advanced or rewound each
     * frame by elapsed time.
     */
    private float replyButtonProgress = 0;
    private long lastReplyButtonAnimationTime = 0;
    private IConversationSwipeTouchHelper iConversationSwipeTouchHelper;

    /**
     * Set on finger up or cancel; consumed once by convertToAbsoluteDirection, which clears it.
     */
    private boolean swipeBack = false;
    /**
     * Limits haptic feedback to one tick per gesture; cleared when the row returns to rest.
     */
    private boolean isVibrate = false;
    private boolean startTracking = false;

    public ConversationSwipeTouchHelper(Context context, IConversationSwipeTouchHelper conversationSwipeTouchHelper) {
        this.context = context;
        this.iConversationSwipeTouchHelper = conversationSwipeTouchHelper;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public int getMovementFlags(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Refreshes the cached row, separator visibility and drawables for the row now being
        // touched; drag flags are 0 and only a right swipe is allowed.
        mView = viewHolder.itemView;

        isDateExist = mView.findViewById(R.id.tvDateSeparator).getVisibility() == View.VISIBLE;
        imageDrawable = context.getDrawable(R.drawable.ic_baseline_reply_24);
        shareRound = context.getDrawable(R.drawable.circle_primary);
        return makeMovementFlags(0, ItemTouchHelper.RIGHT);

    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Returning 0 once after release leaves the swipe with no valid direction, so the row
        // animates back and onSwiped is not reached.
        if (swipeBack) {
            swipeBack = false;
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Reinstalls the listener on each swipe frame with the current holder, so the reported
            // position belongs to the row being swiped.
            setTouchListener(recyclerView, viewHolder);
        }
        // Clamps the drag: the row follows the finger until its translation reaches 130dp; beyond
        // that only frames where dX shrinks (moving back) are applied, and other frames keep the
        // previous translation.
        if (mView.getTranslationX() < convertTodp(130) || dX < this.dX) {

            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            this.dX = dX;
            startTracking = true;

        }
        currentItemViewHolder = viewHolder;
        drawReplyButton(c);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListener(RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {

        recyclerView.setOnTouchListener((v, event) -> {
            // ACTION_UP or ACTION_CANCEL ends the gesture; releasing at 100dp or more counts as a
            // reply, so a 120dp drag triggers it and an 80dp one does not.
            swipeBack = event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP;
            if (swipeBack) {
                if (Math.abs(mView.getTranslationX()) >= convertTodp(100)) {

                    iConversationSwipeTouchHelper.addActionReply(viewHolder.getAdapterPosition());

                }

            }
            // Returning false leaves the event for RecyclerView and ItemTouchHelper to handle as
            // usual.
            return false;
        });
    }

    private void drawReplyButton(Canvas canvas) {

        if (currentItemViewHolder == null) {
            return;
        }

        float translation_x = mView.getTranslationX();
        long newTime = System.currentTimeMillis();
        // Caps elapsed time at 17ms so the first frame after a pause advances progress by at most
        // 17/180, about 0.094.
        long dt = Math.min(17, newTime - lastReplyButtonAnimationTime);
        lastReplyButtonAnimationTime = newTime;
        // The icon grows while the row is at least 30dp out, shrinks between 0 and 30dp, and
        // resets fully at 0.
        int showing = translation_x >= convertTodp(30) ? 1 : 0;
        if (showing == 1) {
            if (replyButtonProgress < 1.0f) {
                // Full appearance takes 180ms of capped frame time, about 11 frames; invalidate
                // keeps frames coming until progress reaches 1.
                replyButtonProgress += dt / 180.0f;
                if (replyButtonProgress > 1.0f) {
                    replyButtonProgress = 1.0f;
                } else {
                    mView.invalidate();
                }
            }
        } else if (translation_x <= 0.0f) {
            replyButtonProgress = 0f;
            startTracking = false;
            isVibrate = false;
        } else {
            if (replyButtonProgress > 0.0f) {
                replyButtonProgress -= dt / 180.0f;
                // Leftovers below 0.1 snap to 0 so the shrink finishes instead of lingering.
                if (replyButtonProgress < 0.1f) {
                    replyButtonProgress = 0f;
                } else {
                    mView.invalidate();
                }
            }
        }

        float alpha;
        float scale;

        if (showing == 1) {
            // Overshoot curve: scale rises to 1.2 at progress 0.8 and settles to 1.0 at 1; for
            // example progress 0.4 gives scale 0.6 and alpha 127.
            if (replyButtonProgress <= 0.8f) {
                scale = 1.2f * (replyButtonProgress / 0.8f);
            } else {
                scale = 1.2f - 0.2f * ((replyButtonProgress - 0.8f) / 0.2f);
            }
            alpha = Math.min(255f, 255f * (replyButtonProgress / 0.8f));
        } else {
            scale = replyButtonProgress;
            alpha = Math.min(255f, 255f * replyButtonProgress);
        }
        shareRound.setAlpha((int) alpha);
        imageDrawable.setAlpha((int) alpha);

        if (startTracking) {
            // Vibrates once as the row passes the same 100dp threshold that the release check uses
            // for a reply.
            if (!isVibrate && mView.getTranslationX() >= convertTodp(100)) {
                mView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                isVibrate = true;
            }
        }

        int x;
        // Icon centre sits halfway across the exposed gap, capped at 65dp, half the 130dp clamp.
        if (mView.getTranslationX() > convertTodp(130)) {
            x = convertTodp(130) / 2;
        } else {
            x = (int) (mView.getTranslationX() / 2);
        }
        int y = mView.getTop() + mView.getMeasuredHeight() / 2;
        int additional = 0;
        // When the date separator is visible, the icon moves down by half its height plus half of
        // the _13sdp dimension.
        if (isDateExist)
            additional = mView.findViewById(R.id.tvDateSeparator).getMeasuredHeight() / 2 + Utility.toSdp(R.dimen._13sdp) / 2;

        y = y + additional;
        // Moves the date separator left by the row's offset so it stays in place while the message
        // slides.
        mView.findViewById(R.id.tvDateSeparator).setTranslationX(-mView.getTranslationX());
        // At scale 1 the circle is 36dp across and the icon 24 by 21dp, both sized around (x, y)
        // and shrinking with scale.
        shareRound.setBounds((int) (x - convertTodp(18) * scale), (int) (y - convertTodp(18) * scale), (int) (x + convertTodp(18) * scale), (int) (y + convertTodp(18) * scale));
        shareRound.draw(canvas);
        imageDrawable.setBounds((int) (x - convertTodp(12) * scale), (int) (y - convertTodp(11) * scale), (int) (x + convertTodp(12) * scale), (int) (y + convertTodp(10) * scale));
        imageDrawable.draw(canvas);
        // Restores full alpha once drawing is done.
        shareRound.setAlpha(255);
        imageDrawable.setAlpha(255);
    }

    private int convertTodp(int pixel) {
        return Utility.dp(pixel, context);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * Left empty because the swipe is cancelled on release through convertToAbsoluteDirection.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * Receives the adapter position of a row released past the 100dp reply threshold.
     */
    public interface IConversationSwipeTouchHelper {

        void addActionReply(int adapterPosition);
    }

}
