/*
 * Fills the business-user suggestion card from a SuggestedUser. setUser records a change in a
 * dirty-flag word and requests a rebind. Later, executeBindings takes and clears those flags under
 * the object lock and pushes the user's name, image, follow state and in-process state into the
 * views. Bit 0x1 marks a new user and bit 0x2 marks a full invalidation. Any rebind where either
 * bit is set rewrites every bound view, so the views always reflect the latest user as a whole.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ItemSuggestionBuissinessUsersBindingImpl extends ItemSuggestionBuissinessUsersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views listed here have ids but no bound expressions; mapBindings puts them in slots 6 to
        // 8, after the six views tagged for binding in slots 0 to 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_cancel, 6);
        sViewsWithIds.put(R.id.img_remove, 7);
        sViewsWithIds.put(R.id.lyt_follow, 8);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView5;

    public ItemSuggestionBuissinessUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the six tagged views plus the three id-only views registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemSuggestionBuissinessUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[8]
                , (com.zalvolia.cg_notification_chat.customviews.textviews.RBBoldTextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.zalvolia.customclasses.CustomTextView) bindings[2]
        );
        // Clearing the tags that mapBindings used to find the bound views leaves them free for
        // other code.
        this.imgCoverPic.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.github.ybq.android.spinkit.SpinKitView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAction.setTag(null);
        this.tvMutualFriends.setTag(null);
        this.tvName.setTag(null);
        // Storing this binding on the root view is what later lets bind find it again for the same
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding, so the views show defaults even
        // before any user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; it overwrites rather than ORs because a full
            // rebind supersedes any single-variable change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts as all ones, so before invalidateAll runs any pending-bindings
            // check reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the generated id of the "user" variable
        if (16 == variableId) {
            setUser((com.zalvolia.search.model.SuggestedUser) variable);
        } else {
            // Returning false tells callers that this layout has no variable with that id, so
            // nothing was set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.zalvolia.search.model.SuggestedUser User) {
        this.mUser = User;
        synchronized (this) {
            // Setting bit 0x1 under the lock keeps it from being lost if executeBindings is
            // swapping the flags out on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // The views change only when the scheduled rebind runs, or earlier if the caller forces
        // pending bindings to execute.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, which matches the base constructor being given zero observable
        // local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setUser arriving during this method sets a
        // fresh bit and triggers another pass, instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBusinessName = null;
        boolean userIsFollow = false;
        com.zalvolia.search.model.SuggestedUser user = mUser;
        boolean userGetImageNull = false;
        java.lang.String userGetImage = null;
        boolean userInProcess = false;

        // 0x3 covers both the user bit and the invalidate bit, so either a new user or
        // invalidateAll leads into this block.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null user the locals keep their defaults: null name and image, not
                // followed, not in process.
                if (user != null) {
                    // read user.business_name
                    userBusinessName = user.getBusiness_name();
                    // read user.isIs_follow()
                    userIsFollow = user.isIs_follow();
                    // read user.isInProcess()
                    userInProcess = user.isInProcess();
                    // read user.getImage()
                    userGetImage = user.getImage();
                }


                // read user.getImage() == null
                userGetImageNull = (userGetImage) == (null);
            // These extra bits record which branch of each condition was taken, but only the 0x3
            // test below decides what is rebound.
            if((dirtyFlags & 0x3L) != 0) {
                if(userIsFollow) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userInProcess) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
        }


        // Example: a user with isIs_follow true and isInProcess false gets the text Following in
        // white, tvAction visible and selected, and the spinner GONE; a null user gets Follow in
        // primary_text_color with the spinner hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                // fall back to a default avatar when the user has no image
                com.zalvolia.search.util.CustomBindingAdapters.setImage(this.imgCoverPic, userGetImageNull ? "https://res.cloudinary.com/example-cloud/image/upload/v1563608535/ic_empty_profile.png" : userGetImage);
                // the progress spinner is shown only while a follow request is in process
                this.mboundView5.setVisibility(((userInProcess) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // The colour resource is resolved against tvAction's own context, so the follow state
            // alone picks white or the primary text colour.
            int tvActionAndroidColorWhiteTvActionAndroidColorPrimaryTextColor = ViewDataBinding.getColorFromResource(tvAction, userIsFollow ? R.color.white : R.color.primary_text_color);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, (userIsFollow) ? ("Following") : ("Follow"));
        this.tvAction.setTextColor(tvActionAndroidColorWhiteTvActionAndroidColorPrimaryTextColor);
        this.tvAction.setVisibility(((userInProcess) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
                com.zalvolia.search.util.CustomBindingAdapters.setSelected(this.tvAction, userIsFollow);
                // The adapter receives the whole user, which may be null, and builds the
                // mutual-friends text itself.
                com.zalvolia.search.util.CustomBindingAdapters.customMutualFriends(this.tvMutualFriends, user);
                // A missing business name shows as an empty string instead of leaving the previous
                // row's text in a reused view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ((userBusinessName) != null) ? userBusinessName : "");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
