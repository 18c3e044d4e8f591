/*
 * Fills a mention drop-down with user rows. getView binds each User to an item_user_mention row
 * and picks the name line by role. The Filter keeps the list exactly as the caller set it, so the
 * rows shown are whatever was last added. When a row is picked, the text written into the field
 * comes from convertResultToString.
 */
package com.zalvolia.customclasses.mentions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zalvolia.R;
import com.zalvolia.databinding.ItemUserMentionBinding;
import com.zalvolia.modelclasses.User;

import java.util.ArrayList;

/**
 * Suggestion rows for a mention: picture, full name (business name for non-USER roles) and
 * "@username". The list is filled by the caller from a server search, so the filter keeps every
 * row; a picked row is written as "@username".
 */
public class UserMentionAdapter extends ArrayAdapter<User> {

    public UserMentionAdapter(Context context) {
        // The list starts empty, so no suggestions show until the caller adds users.
        super(context, R.layout.item_user_mention, new ArrayList<>());
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row must have been inflated through data binding here; getBinding finds the
        // binding already attached to it instead of inflating again.
        ItemUserMentionBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_user_mention, parent, false)
                : DataBindingUtil.getBinding(convertView);
        User user = getItem(position);
        binding.imgUser.setImageURI(user.getImage());
        // The literal comes first, so a null role does not throw and falls to the business-name
        // branch. The match ignores case, so "user" counts too.
        if ("USER".equalsIgnoreCase(user.getUser_role())) {
            binding.tvName.setText(user.getFirst_name() + " " + user.getLast_name());
        } else {
            binding.tvName.setText(user.getBusiness_name());
        }
        binding.tvUserName.setText("@" + user.getUsername());
        return binding.getRoot();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Reports only the current count and no values, so whatever the constraint, no
                // user is added or dropped.
                results.count = getCount();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Redraws the rows from the list as it now stands.
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // A User whose username is "ana" becomes "@ana"; any other object falls back to
                // the default conversion.
                return resultValue instanceof User ? "@" + ((User) resultValue).getUsername() : super.convertResultToString(resultValue);
            }
        };
    }
}
