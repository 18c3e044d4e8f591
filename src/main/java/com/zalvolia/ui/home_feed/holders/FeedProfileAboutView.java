/*
 * Binds a profile's "about" details as a non-scrolling vertical list through AboutAdapter,
 * collapsing the list to 1px when no profile is given.
 */
package com.zalvolia.ui.home_feed.holders;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.cg_notification_chat.profile.about.AboutAdapter;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;
import com.zalvolia.databinding.ItemProfileAboutDetailsBinding;

public class FeedProfileAboutView extends RecyclerView.ViewHolder {
    private ItemProfileAboutDetailsBinding binding;
    private final Context context;

    public FeedProfileAboutView(ItemProfileAboutDetailsBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    public void bindData(ProfileInfo profileInfo) {
        // Collapsing first means a null profile returns with the list hidden; only a real profile
        // restores WRAP_CONTENT.
        binding.recyclerView.getLayoutParams().height = 1;
        if (profileInfo == null)
            return;
        binding.recyclerView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Nested scrolling is turned off so the inner list grows with its content and scrolls with
        // the outer list instead of on its own.
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(new AboutAdapter(profileInfo, context));
    }

}
