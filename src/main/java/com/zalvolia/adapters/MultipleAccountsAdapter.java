package com.zalvolia.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.gson.Gson;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.modelclasses.UserProfile;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the accounts saved on this device, one row each, with the signed-in one ticked. Tapping
 * another row logs in with that account's saved "mobile-or-email,password" and restarts the home
 * screen as that user.
 */
public class MultipleAccountsAdapter extends RecyclerView.Adapter<MultipleAccountsAdapter.AccountViewHolder> {
    private ArrayList<UserProfile> userProfiles;
    private Context mContext;

    /**
     * Both lists may be null when nothing was saved yet. The rows come from the profiles alone,
     * since each profile carries its own saved login, so usersInfo is not read.
     */
    public MultipleAccountsAdapter(ArrayList<String> usersInfo, ArrayList<UserProfile> userProfiles, Context context) {
        this.userProfiles = userProfiles != null ? userProfiles : new ArrayList<>();
        mContext = context;
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_multiple_accounts, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        UserProfile profile = userProfiles.get(position);
        String name = !TextUtils.isEmpty(profile.getBusiness_name()) ? profile.getBusiness_name()
                : (profile.getFirst_name() != null ? profile.getFirst_name() : "") + " " + (profile.getLast_name() != null ? profile.getLast_name() : "");
        holder.accountNameTv.setText(name.trim());
        Glide.with(mContext).load(profile.getImage()).placeholder(R.drawable.ic_empty_prifile_pic).into(holder.accountImg);
        boolean isCurrent = isCurrentAccount(profile);
        holder.accountSelectedImg.setVisibility(isCurrent ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (!isCurrent) switchAccount(profile);
        });
    }

    private boolean isCurrentAccount(UserProfile profile) {
        UserProfile current = PrefUtils.getInstance().getUserDetails();
        return current != null && current.getId() == profile.getId();
    }

    /**
     * Logs in with the saved login the same way the login screen does: a mobile number is sent as
     * "mobile", anything else as "email", and the token comes back in the "token" header.
     */
    private void switchAccount(UserProfile profile) {
        String userNamePass = profile.getUserNamePass();
        if (TextUtils.isEmpty(userNamePass) || !userNamePass.contains(",")) {
            Toast.makeText(mContext, "Please log in to this account again.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Utility.isNetworkAvailable(mContext)) {
            Toast.makeText(mContext, "No Network Available.", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] split = userNamePass.split(",", 2);
        HashMap<String, Object> loginData = new HashMap<>();
        loginData.put(Utility.isMobileNumber(split[0]) ? "mobile" : "email", split[0]);
        loginData.put("password", split[1]);
        APIClient.getAPIService().LoginJson(loginData, "application/json").enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        JSONObject userJSONObject = new JSONObject(gson.toJson(response.body()));
                        if (userJSONObject.getString("status").equalsIgnoreCase("success")) {
                            UserProfile userProfile = gson.fromJson(userJSONObject.getJSONObject("data").toString(), UserProfile.class);
                            userProfile.setUserNamePass(userNamePass);
                            PrefUtils.getInstance().saveUser(userNamePass);
                            PrefUtils.getInstance().saveUserToken(response.headers().get("token"));
                            PrefUtils.getInstance().setUser(userProfile);
                            Intent intent = new Intent(mContext, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            mContext.startActivity(intent);
                            return;
                        }
                        Toast.makeText(mContext, userJSONObject.getString("message"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(mContext, "Could not switch account, please try again.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                Toast.makeText(mContext, "Could not switch account, please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return userProfiles.size();
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {
        CircularImageView accountImg;
        TextView accountNameTv;
        ImageView accountSelectedImg;

        public AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            accountImg = itemView.findViewById(R.id.account_user_img);
            accountNameTv = itemView.findViewById(R.id.account_user_name_tv);
            accountSelectedImg = itemView.findViewById(R.id.account_selected_img);
        }
    }
}
