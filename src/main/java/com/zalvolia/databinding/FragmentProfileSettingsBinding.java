/*
 * Holds typed references to the views of the fragment_profile_settings layout: a coordinator root,
 * a RadioGroup, four RadioButtons, eight spinners, six switches and ten text views. The protected
 * constructor stores each view it is given in a public final field, so a subclass must supply all
 * thirty in parameter order. Static inflate overloads create the layout, and bind overloads attach
 * to an existing view. Both routes end in ViewDataBinding helpers and use DataBindingUtil's
 * default component unless one is passed to a deprecated overload.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

public abstract class FragmentProfileSettingsBinding extends ViewDataBinding {

    /**
     * Fields are public final so callers read views directly. Each is set once in the constructor
     * and is null only if null was passed for it.
     */
    public final CoordinatorLayout coordinatorLayout;

    public final RadioButton radioALl;

    public final RadioGroup radioGroup;

    public final RadioButton radioImage;

    public final RadioButton radioMusic;

    public final RadioButton radioVideo;

    /**
     * The eight Spinner fields sit together in both the field list and the constructor, so their
     * relative order alone keeps each one matched to its view.
     */
    public final Spinner spnAudioFiles;

    public final Spinner spnComments;

    public final Spinner spnFriends;

    public final Spinner spnFuturePosts;

    public final Spinner spnPhotos;

    public final Spinner spnPostsTimeline;

    public final Spinner spnTimeline;

    public final Spinner spnVideos;

    public final SwitchCompat swtAppNotify;

    public final SwitchCompat swtAtiveStatus;

    public final SwitchCompat swtAutoPlayGIFs;

    public final SwitchCompat swtAutoPlayVideos;

    public final SwitchCompat swtFeedCollageView;

    public final SwitchCompat swtTagMe;

    public final RBRegularTextView tvAddAccount;

    public final RBRegularTextView tvApproveTaggedPosts;

    public final RBRegularTextView tvBlockedPeople;

    public final RBRegularTextView tvBusinessProfile;

    public final RBRegularTextView tvChangeMailId;

    public final RBRegularTextView tvChangeMobileNumber;

    public final RBRegularTextView tvChangePassword;

    public final RBRegularTextView tvClearSearch;

    public final RBRegularTextView tvDeleteAccount;

    public final RBRegularTextView tvSwitchProfile;

    /**
     * Parameters follow the field declaration order. A swapped argument of the same type, such as
     * two Spinners or two switches, would still compile but bind the wrong view.
     */
    protected FragmentProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout coordinatorLayout, RadioButton radioALl, RadioGroup radioGroup, RadioButton radioImage,
            RadioButton radioMusic, RadioButton radioVideo, Spinner spnAudioFiles, Spinner spnComments,
            Spinner spnFriends, Spinner spnFuturePosts, Spinner spnPhotos, Spinner spnPostsTimeline,
            Spinner spnTimeline, Spinner spnVideos, SwitchCompat swtAppNotify, SwitchCompat swtAtiveStatus,
            SwitchCompat swtAutoPlayGIFs, SwitchCompat swtAutoPlayVideos, SwitchCompat swtFeedCollageView,
            SwitchCompat swtTagMe, RBRegularTextView tvAddAccount, RBRegularTextView tvApproveTaggedPosts,
            RBRegularTextView tvBlockedPeople, RBRegularTextView tvBusinessProfile, RBRegularTextView tvChangeMailId,
            RBRegularTextView tvChangeMobileNumber, RBRegularTextView tvChangePassword, RBRegularTextView tvClearSearch,
            RBRegularTextView tvDeleteAccount, RBRegularTextView tvSwitchProfile) {
        // _localFieldCount tells the superclass how many observable fields to track, before any
        // field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.radioALl = radioALl;
        this.radioGroup = radioGroup;
        this.radioImage = radioImage;
        this.radioMusic = radioMusic;
        this.radioVideo = radioVideo;
        this.spnAudioFiles = spnAudioFiles;
        this.spnComments = spnComments;
        this.spnFriends = spnFriends;
        this.spnFuturePosts = spnFuturePosts;
        this.spnPhotos = spnPhotos;
        this.spnPostsTimeline = spnPostsTimeline;
        this.spnTimeline = spnTimeline;
        this.spnVideos = spnVideos;
        this.swtAppNotify = swtAppNotify;
        this.swtAtiveStatus = swtAtiveStatus;
        this.swtAutoPlayGIFs = swtAutoPlayGIFs;
        this.swtAutoPlayVideos = swtAutoPlayVideos;
        this.swtFeedCollageView = swtFeedCollageView;
        this.swtTagMe = swtTagMe;
        this.tvAddAccount = tvAddAccount;
        this.tvApproveTaggedPosts = tvApproveTaggedPosts;
        this.tvBlockedPeople = tvBlockedPeople;
        this.tvBusinessProfile = tvBusinessProfile;
        this.tvChangeMailId = tvChangeMailId;
        this.tvChangeMobileNumber = tvChangeMobileNumber;
        this.tvChangePassword = tvChangePassword;
        this.tvClearSearch = tvClearSearch;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvSwitchProfile = tvSwitchProfile;
    }

    @NonNull
    public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true the view is added to root;
        // with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_profile_settings and returns the binding for
        // its root.
        return ViewDataBinding.<FragmentProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attachment, the caller must place the root view itself.
        return ViewDataBinding.<FragmentProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_settings, null, false, component);
    }

    public static FragmentProfileSettingsBinding bind(@NonNull View view) {
        // Uses the default component for a view already inflated from fragment_profile_settings.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding to create for the view, and the result is
        // cast to this type.
        return (FragmentProfileSettingsBinding)bind(component, view, R.layout.fragment_profile_settings);
    }
}
