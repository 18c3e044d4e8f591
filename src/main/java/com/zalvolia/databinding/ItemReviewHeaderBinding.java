/*
 * Holds typed references to the twenty-two views of the item_review_header layout and offers the
 * standard inflate and bind entry points; among these views are five ProgressBars, a rating bar,
 * an edit text and a button. A concrete subclass resolves the views and hands them to the
 * protected constructor. That constructor's parameters follow the sort order of the field names
 * rather than the views' positions in the layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which call the base
 * class and cast its result to this type.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.edittexts.RBRegularEditText;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

public abstract class ItemReviewHeaderBinding extends ViewDataBinding {

    @NonNull
    public final Button btAddReview;
    /**
     * A project-specific EditText type; like every field here it is final and set only in the
     * constructor.
     */
    @NonNull
    public final RBRegularEditText etAddReview;
    @NonNull
    public final ProgressBar fiveRatingProgress;
    @NonNull
    public final ProgressBar fourRatingProgress;
    @NonNull
    public final ProgressBar oneRatingProgress;
    /**
     * Declared as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View rateView;
    /**
     * AppCompatRatingBar is a RatingBar, so the standard rating getters and listeners apply to it.
     */
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final ProgressBar threeRatingProgress;
    @NonNull
    public final RBRegularTextView tvFourRate;
    @NonNull
    public final RBRegularTextView tvMax;
    @NonNull
    public final RBRegularTextView tvOneRate;
    @NonNull
    public final RBRegularTextView tvOneratingPercentage;
    @NonNull
    public final RBRegularTextView tvRFourratingPercentage;
    @NonNull
    public final RBRegularTextView tvRate;
    @NonNull
    public final RBRegularTextView tvRatingPercentage;
    @NonNull
    public final RBMediumTextView tvRatings;
    @NonNull
    public final RBRegularTextView tvReviewsCount;
    @NonNull
    public final RBRegularTextView tvThreeRate;
    @NonNull
    public final RBRegularTextView tvThreeratingPercentage;
    @NonNull
    public final RBRegularTextView tvTwoRate;
    @NonNull
    public final RBRegularTextView tvTworatingPercentage;
    @NonNull
    public final ProgressBar twoRatingProgress;

    /**
     * Takes the subclass's resolved views in a fixed order. Swapping two arguments of the same
     * type, such as two ProgressBars, still type-checks but binds the wrong view to the field.
     */
    protected ItemReviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btAddReview
        , RBRegularEditText etAddReview
        , ProgressBar fiveRatingProgress
        , ProgressBar fourRatingProgress
        , ProgressBar oneRatingProgress
        , View rateView
        , AppCompatRatingBar ratingBar
        , ProgressBar threeRatingProgress
        , RBRegularTextView tvFourRate
        , RBRegularTextView tvMax
        , RBRegularTextView tvOneRate
        , RBRegularTextView tvOneratingPercentage
        , RBRegularTextView tvRFourratingPercentage
        , RBRegularTextView tvRate
        , RBRegularTextView tvRatingPercentage
        , RBMediumTextView tvRatings
        , RBRegularTextView tvReviewsCount
        , RBRegularTextView tvThreeRate
        , RBRegularTextView tvThreeratingPercentage
        , RBRegularTextView tvTwoRate
        , RBRegularTextView tvTworatingPercentage
        , ProgressBar twoRatingProgress
        ) {
        // The local field count tells the base class how many observable fields to track and is
        // passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.btAddReview = btAddReview;
        this.etAddReview = etAddReview;
        this.fiveRatingProgress = fiveRatingProgress;
        this.fourRatingProgress = fourRatingProgress;
        this.oneRatingProgress = oneRatingProgress;
        this.rateView = rateView;
        this.ratingBar = ratingBar;
        this.threeRatingProgress = threeRatingProgress;
        this.tvFourRate = tvFourRate;
        this.tvMax = tvMax;
        this.tvOneRate = tvOneRate;
        this.tvOneratingPercentage = tvOneratingPercentage;
        this.tvRFourratingPercentage = tvRFourratingPercentage;
        this.tvRate = tvRate;
        this.tvRatingPercentage = tvRatingPercentage;
        this.tvRatings = tvRatings;
        this.tvReviewsCount = tvReviewsCount;
        this.tvThreeRate = tvThreeRate;
        this.tvThreeratingPercentage = tvThreeratingPercentage;
        this.tvTwoRate = tvTwoRate;
        this.tvTworatingPercentage = tvTworatingPercentage;
        this.twoRatingProgress = twoRatingProgress;
    }

    @NonNull
    public static ItemReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; a non-null root supplies layout parameters, and
        // attachToRoot true also adds the new view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the base ViewDataBinding type, hence the cast to this class.
        return (ItemReviewHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_review_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view is returned detached and without parent layout
        // parameters.
        return (ItemReviewHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_review_header, null, false, component);
    }
    public static ItemReviewHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReviewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated item_review_header layout; the
        // no-component overload above reaches here with the default component.
        return (ItemReviewHeaderBinding)bind(component, view, R.layout.item_review_header);
    }
}
