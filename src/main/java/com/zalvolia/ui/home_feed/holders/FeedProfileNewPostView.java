/*
 * Binds the "new post" prompt on a profile: it shows the profile image or a placeholder, and a tap
 * opens NewPostActivity. The tap is refused with a toast while the FileUploadPost service is
 * running. When the profile is not the one returned by ProfileUtils.getProfileID, the friend's id
 * and name travel as extras.
 */
package com.zalvolia.ui.home_feed.holders;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.NewPost.NewPostActivity;
import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.asynctasks.FileUploadPost;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;
import com.zalvolia.databinding.ItemProfileAboutNewPostBinding;

public class FeedProfileNewPostView extends RecyclerView.ViewHolder {
    private ItemProfileAboutNewPostBinding binding;
    private final Context context;

    public FeedProfileNewPostView(ItemProfileAboutNewPostBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    public void bindData(ProfileInfo profileInfo) {
        // The row starts collapsed, so a null profile leaves it at 1px; a real profile restores
        // WRAP_CONTENT.
        binding.llParent.getLayoutParams().height = 1;
        if (profileInfo == null)
            return;
        binding.llParent.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        if (profileInfo.getImage() != null) {
            binding.userImg.setImageURI(profileInfo.getImage());
        } else {
            binding.userImg.setImageResource(R.drawable.ic_empty_prifile_pic);
        }
        binding.newPostLayout.setOnClickListener(v -> {

            // Only one upload at a time: a running FileUploadPost service blocks opening the
            // editor.
            if (Utils.getInstance().isMyServiceRunning(FileUploadPost.class, context)) {
                Toast.makeText(context, "Already uploading in progress...", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(context, NewPostActivity.class);
            // Extras are added only when the profile ID differs from the one ProfileUtils reports;
            // otherwise the editor opens without them.
            if (profileInfo.getId() != ProfileUtils.getProfileID()) {
                intent.putExtra("FriendID", profileInfo.getId());
                // The last name and its space are added only when it is non-empty, for example
                // first "Ana" with an empty last name gives "Ana".
                intent.putExtra("FriendName", profileInfo.getFirstName() + ((profileInfo.getLastName() != null && profileInfo.getLastName().length() > 0) ? " " + profileInfo.getLastName() : ""));
            }
            context.startActivity(intent);
        });
    }
}
