/*
 * Renders a profile's About section as a RecyclerView with one header row. That row shows
 * education and work entries in nested lists, and shows the date of birth, nickname, relationship
 * status, hometown and address as one-line HTML-styled texts. The header holder sets up the two
 * nested layout managers once when it is created. bindData then fills them with
 * AboutEducationAdapter in its read-only modes, 1 for education and 0 for experience. Each detail
 * row is hidden when its value is null or empty, and four of those rows then have their visibility
 * set again from the profile's allow flags.
 */
package com.zalvolia.cg_notification_chat.profile.about;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;
import com.zalvolia.databinding.ItemAboutHeaderBinding;

import java.util.logging.Handler;

public class AboutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ProfileInfo profileInfo;
    private Handler handler;


    /**
     * The ProfileInfo is kept by reference and read on each bind. The context is reused for the
     * nested layout managers and adapters.
     */
    public AboutAdapter(ProfileInfo profileInfo, Context context) {
        this.context = context;
        this.profileInfo = profileInfo;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AboutHeaderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_about_header, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AboutHeaderViewHolder) {
            AboutHeaderViewHolder headerViewHolder = (AboutHeaderViewHolder) holder;
            headerViewHolder.bindData(position);
        }
    }

    @Override
    public int getItemCount() {
        // Always a single header row; all content lives inside it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With one item the position, and so the view type, is always 0. onCreateViewHolder
        // ignores the type and inflates the header.
        return position;
    }

    private class AboutHeaderViewHolder extends RecyclerView.ViewHolder {
        private ItemAboutHeaderBinding binding;

        public AboutHeaderViewHolder(ItemAboutHeaderBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // Layout managers are set here, once per holder, so each bind only has to swap in new
            // adapters.
            binding.educationRecyclerview.setLayoutManager(new LinearLayoutManager(context));
            binding.experienceRecyclerview.setLayoutManager(new LinearLayoutManager(context));

        }

        public void bindData(int position) {
            // A new nested adapter is built on each bind so it reflects the current lists. A null
            // or empty list hides the whole section instead.
            if (profileInfo.getEducation() != null && profileInfo.getEducation().size() > 0) {
                binding.llEducation.setVisibility(View.VISIBLE);
                binding.educationRecyclerview.setAdapter(new AboutEducationAdapter(context, profileInfo, 1));
            } else {
                binding.llEducation.setVisibility(View.GONE);
            }

            if (profileInfo.getExperience() != null && profileInfo.getExperience().size() > 0) {
                binding.llExperience.setVisibility(View.VISIBLE);
                binding.experienceRecyclerview.setAdapter(new AboutEducationAdapter(context, profileInfo, 0));
            } else {
                binding.llExperience.setVisibility(View.GONE);
            }

            if (profileInfo.getDob() != null && !profileInfo.getDob().isEmpty()) {
                // Values are wrapped in bold black font tags and parsed with Html.fromHtml, giving
                // a plain label followed by the emphasised value, e.g. "Lives in" followed by the
                // address in bold.
                binding.tvDOB.setText(Html.fromHtml("Date of birth <b>" + "<font color=\"black\">" + Utility.formatDate(profileInfo.getDob() + "</font></b>")));
            } else {
                binding.llDOB.setVisibility(View.GONE);
            }
            if (profileInfo.getNickName() != null && !profileInfo.getNickName().isEmpty()) {
                binding.tvNickName.setText(Html.fromHtml("Nickname <b>" + "<font color=\"black\">" + Utility.getCamelCase(profileInfo.getNickName() + "</font></b>")));
            } else {
                binding.llNickName.setVisibility(View.GONE);
            }

            if (profileInfo.getRelationStatus() != null && !profileInfo.getRelationStatus().isEmpty()) {
                binding.tvRelation.setText(Html.fromHtml( "<b>" + "<font color=\"black\">" +profileInfo.getRelationStatus() + "</font></b>"));
            } else {
                binding.llRelation.setVisibility(View.GONE);
            }


            if (profileInfo.getHometown() != null && !profileInfo.getHometown().isEmpty()) {
                binding.tvHomeTown.setText(Html.fromHtml("From <b>" + "<font color=\"black\">" + Utility.getCamelCase(profileInfo.getHometown()) + "</font></b>"));
            } else {
                binding.llHomeTown.setVisibility(View.GONE);
            }

            if (profileInfo.getAddress() != null && !profileInfo.getAddress().isEmpty()) {
                binding.tvAddress.setText(Html.fromHtml("Lives in <b>" + "<font color=\"black\">" + Utility.getCamelCase(profileInfo.getAddress()) + "</font></b>"));
            } else {
                binding.llAddress.setVisibility(View.GONE);
            }

            // These calls run after the checks above, so they decide the final visibility of the
            // relationship, birth date, address and hometown rows. A row shows only when its allow
            // flag is true and its value is non-null, and the hometown row uses the address flag.
            // The nickname row is not revisited here, so it keeps the result of its empty check.
            binding.llRelation.setVisibility(profileInfo.getAllow_relationStatus()  && profileInfo.getRelationStatus() != null ? View.VISIBLE : View.GONE);
            binding.llDOB.setVisibility(profileInfo.getAllow_dob() && profileInfo.getDob() != null ? View.VISIBLE : View.GONE);
            binding.llAddress.setVisibility(profileInfo.getAllow_address() && profileInfo.getAddress() != null ? View.VISIBLE : View.GONE);
            binding.llHomeTown.setVisibility(profileInfo.getAllow_address() && profileInfo.getHometown() != null ? View.VISIBLE : View.GONE);

        }
    }


}
