package com.zalvolia.asynctasks;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.modelclasses.UserProfile;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Logs in again in the background with the stored "mobile-or-email,password" of the current user
 * and saves the new token from the "token" response header. Started when a feed request is
 * refused; the "Refresh_Token" broadcast then has the feed load again with the fresh token.
 */
public class LoginTask extends AsyncTask<Void, Void, Void> {

    private static final String TAG = LoginTask.class.getSimpleName();

    @Override
    protected Void doInBackground(Void... voids) {
        UserProfile userProfile = PrefUtils.getInstance().getUserDetails();
        String userNamePass = userProfile == null ? null : userProfile.getUserNamePass();
        if (TextUtils.isEmpty(userNamePass)) {
            return null;
        }
        String[] split = userNamePass.split(",", 2);
        HashMap<String, Object> loginData = new HashMap<>();
        // a stored value that parses as a number is a mobile number, anything else an email
        if (Utils.isMobileNumber(split[0])) {
            loginData.put("mobile", split[0]);
        } else {
            loginData.put("email", split[0]);
        }
        if (split.length > 1) {
            loginData.put("password", split[1]);
        }
        try {
            Response<Object> response = APIClient.getAPIService().LoginJson(loginData, "application/json").execute();
            if (response.isSuccessful() && response.body() != null) {
                JSONObject userJSONObject = new JSONObject(new Gson().toJson(response.body()));
                if (userJSONObject.optString("status").equalsIgnoreCase("success")) {
                    PrefUtils.getInstance().saveUserToken(response.headers().get("token"));
                    // the pages listening for "Refresh_Token" load again with the new token
                    ZalvoliaApplication.getInstance().sendBroadcast(new Intent("Refresh_Token"));
                }
            } else {
                Log.i(TAG, "doInBackground: login refused " + response.code());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
