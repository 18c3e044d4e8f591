/*
 * Lists a profile's education or work entries in one of four modes chosen by type. Modes 0 and 1
 * show experience and education as read-only HTML lines. Modes 2 and 3 show education and
 * experience with a divider view and plain text, and report clicks to an IEditProfileAdapter.
 * getItemCount and the bottom-margin calculation both pick the experience list for types 0 and 3
 * and the education list otherwise, and the bind code indexes into that same list by position.
 * AboutAdapter builds this adapter in modes 0 and 1 with the three-argument constructor; the
 * four-argument one supplies the listener that the editable modes call.
 */
package com.zalvolia.cg_notification_chat.profile.about;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;
import com.zalvolia.databinding.ItemAboutEducationBinding;

public class AboutEducationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ProfileInfo profileInfo;
    /**
     * Selects both the source list and the presentation; see the mode checks in onBindViewHolder.
     */
    private int type = 0;
    /**
     * Null unless the four-argument constructor is used; only modes 2 and 3 call it.
     */
    private IEditProfileAdapter iEditProfileAdapter;

    public AboutEducationAdapter(Context context, ProfileInfo profileInfo, int type) {
        this.context = context;
        this.profileInfo = profileInfo;
        this.type = type;
    }

    public AboutEducationAdapter(Context context, ProfileInfo profileInfo, int type, IEditProfileAdapter iEditProfileAdapter) {
        this.context = context;
        this.profileInfo = profileInfo;
        this.type = type;
        this.iEditProfileAdapter = iEditProfileAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AboutEducationViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_about_education, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AboutEducationViewHolder) {
            AboutEducationViewHolder educationViewHolder = (AboutEducationViewHolder) holder;

            // Layout params are rebuilt on every bind, so a recycled row's margins match its
            // current position.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int paddingSide = Utility.dpSize(context, 0);
            int paddingForElements = Utility.dpSize(context, 0);
            int paddingForEdge = Utility.dpSize(context, 0);
            // The last item gets no bottom margin
            int paddingForBottom = Utility.dpSize(context, (position == ((type == 0 || type == 3) ? profileInfo.getExperience().size() : profileInfo.getEducation().size()) - 1) ? 0 : (type == 2 || type == 3) ? 23 : 17);
            // Rows other than the last get 23 dp below them in modes 2 and 3 and 17 dp in modes 0
            // and 1. For type 2 with three education entries, rows 0 and 1 get 23 and row 2 gets
            // 0. The left, top and right margins come from dpSize of 0.
            linearLayoutParams.setMargins(paddingForElements, paddingForEdge, paddingSide, paddingForBottom);
            educationViewHolder.itemView.setLayoutParams(linearLayoutParams);


            // Read-only experience: the designation goes through getCamelCase and is followed by
            // the organization in bold black. A null or empty designation leaves the text view
            // unchanged.
            if (type == 0) {
                educationViewHolder.binding.view.setVisibility(View.GONE);
                if (profileInfo.getExperience().get(position).getDesignation() != null && !profileInfo.getExperience().get(position).getDesignation().isEmpty()) {
                    educationViewHolder.binding.tvContent.setText(Html.fromHtml(Utility.getCamelCase(profileInfo.getExperience().get(position).getDesignation()) + " at <b>" + "<font color=\"black\">" + profileInfo.getExperience().get(position).getOrganization() + "</font></b>"));
                }
            } else if (type == 1) {
                educationViewHolder.binding.view.setVisibility(View.GONE);
                if (profileInfo.getEducation().get(position).getCourse() != null && !profileInfo.getEducation().get(position).getCourse().isEmpty()) {
                    educationViewHolder.binding.tvContent.setText(Html.fromHtml("Studied " + profileInfo.getEducation().get(position).getCourse() + " at <b>" + "<font color=\"black\">" + profileInfo.getEducation().get(position).getUniversity() + "</font></b>"));
                }
            } else if (type == 2) {
                // The editable modes show the divider and pass the whole sentence through
                // getCamelCase as plain text instead of HTML.
                educationViewHolder.binding.view.setVisibility(View.VISIBLE);
                if (profileInfo.getEducation().get(position).getCourse() != null && !profileInfo.getEducation().get(position).getCourse().isEmpty()) {
                    educationViewHolder.binding.tvContent.setText(Utility.getCamelCase("Studied " + profileInfo.getEducation().get(position).getCourse() + " at " + profileInfo.getEducation().get(position).getUniversity()));
                }
            } else if (type == 3) {
                educationViewHolder.binding.view.setVisibility(View.VISIBLE);
                if (profileInfo.getExperience().get(position).getDesignation() != null && !profileInfo.getExperience().get(position).getDesignation().isEmpty()) {
                    educationViewHolder.binding.tvContent.setText(Utility.getCamelCase(profileInfo.getExperience().get(position).getDesignation() + " at " + profileInfo.getExperience().get(position).getOrganization()));
                }
            }

            // Only modes 2 and 3 react. They hand the listener the entry at the position captured
            // at bind time, together with that index.
            educationViewHolder.itemView.setOnClickListener(view -> {
                try {
                    if (type == 2) {
                        iEditProfileAdapter.onEducationClick(profileInfo.getEducation().get(position), position);

                    } else if (type == 3) {
                        iEditProfileAdapter.onWorkClick(profileInfo.getExperience().get(position), position);

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Uses the same list choice as the margin calculation and the bindings above, so every
        // bound position indexes within that list.
        return type == 0 || type == 3 ? profileInfo.getExperience().size() : profileInfo.getEducation().size();
    }

    private class AboutEducationViewHolder extends RecyclerView.ViewHolder {
        private ItemAboutEducationBinding binding;

        public AboutEducationViewHolder(ItemAboutEducationBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
