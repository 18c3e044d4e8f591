/*
 * Wraps SharedPreferences for login state, the access token, user and multi-user data serialized
 * with Gson, the business account switch status, and generic typed key-values. Methods reach three
 * different stores. Those built on getPreferences open the BIDBOL_SHARED_PREF file from the
 * context given to setPrefContext. setKeyValue, getKeyValue and removeKey use the pref and editor
 * fields, which only the getInstance(Context) constructor fills. setBoolean and getBoolean open
 * "com.zalvolia" through Utility's context. Callers of getInstance() must therefore call
 * setPrefContext first, or getPreferences dereferences a null context.
 */
package com.zalvolia.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.BusinessAcountCreation.BusinessStatusModel;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.modelclasses.UserProfile;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Keeps two independent singletons over different preference files: one built with a context (the
 * "com.zalvolia" file plus a shared editor) and one that needs setPrefContext before use (the file
 * named by BIDBOL_SHARED_PREF).
 */
public class PrefUtils {

    /**
     * Instance returned by getInstance() with no argument; its pref and editor stay null, so the
     * key-value methods need the other instance.
     */
    private static PrefUtils prefUtils;
    /**
     * Built from the first context ever passed to getInstance(Context); later contexts are ignored
     * because the object is reused.
     */
    private static PrefUtils objInstance;
    /**
     * Filled lazily by getSharedPreferences on first use and then reused.
     */
    private SharedPreferences sharedPreferences;

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private Context context;

    private PrefUtils() {

    }

    public static PrefUtils getInstance(Context context) {
        if (objInstance == null) {
            objInstance = new PrefUtils(context);
        }
        return objInstance;
    }

    private PrefUtils(Context context) {
        // Both fields are null on a fresh object, so this always opens the file and creates the
        // single editor shared by every setKeyValue and removeKey call.
        if (pref == null || editor == null) {
            pref = context.getSharedPreferences("com.zalvolia", Context.MODE_PRIVATE); // 0 - for private mode
            editor = pref.edit();
        }
    }

    /**
     * Marks the user as logged in; isLogin reads the same key with default false.
     */
    public void savUser() {
        this.getPreferences().edit().putBoolean(PrefKeys.IS_LOGIN, true).apply();
    }

    /**
     * Creates the context-less instance on first call without setting a context, so setPrefContext
     * must follow before any getPreferences-based call.
     */
    public static PrefUtils getInstance() {
        if (prefUtils == null) {
            synchronized (PrefUtils.class) {
                prefUtils = new PrefUtils();
            }
        }
        return prefUtils;
    }

    public void setPrefContext(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences() {
        // Reopened on every call from the stored context rather than cached, so a later
        // setPrefContext takes effect immediately.
        SharedPreferences shared = context.getSharedPreferences(PrefKeys.BIDBOL_SHARED_PREF, Context.MODE_PRIVATE);
        return shared;
    }

    public boolean isLogin() {
        return getPreferences().getBoolean(PrefKeys.IS_LOGIN, false);
    }

    public void saveUserToken(String token) {
        this.getPreferences().edit().putString(PrefKeys.USER_TOKEN, token).apply();
    }

    public String getUserAccessToken() {
        // Returns null when no token has been saved.
        return this.getPreferences().getString(PrefKeys.USER_TOKEN, null);
    }

    public void saveUser(String user) {
        this.getPreferences().edit().putString(PrefKeys.USER, user).apply();
    }

    public void setTabRefreshed(boolean isTabRefreshed) {
        this.getPreferences().edit().putBoolean(PrefKeys.TAB_REFRESHED, isTabRefreshed).apply();
    }

    public boolean getTabRefreshed() {
        return this.getPreferences().getBoolean(PrefKeys.TAB_REFRESHED, false);
    }

    public String getUser() {
        return this.getPreferences().getString(PrefKeys.USER, null);
    }

    public void saveMultipleUserInfo(ArrayList<String> multipleUserList) {
        Gson gson = new Gson();
        String json = gson.toJson(multipleUserList);
        this.getPreferences().edit().putString(PrefKeys.MULTIPLE_USERS, json).apply();
    }

    public ArrayList<String> getMultipleUserInfo() {
        String multipleUserListString = this.getPreferences().getString(PrefKeys.MULTIPLE_USERS, null);
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        // Gson returns null for a null string, so this yields null rather than an empty list when
        // nothing was saved.
        ArrayList<String> multipleUserList = gson.fromJson(multipleUserListString, type);
        return multipleUserList;
    }

    public void saveMultipleUserProfiles(ArrayList<UserProfile> multipleUserList) {
        Gson gson = new Gson();
        String json = gson.toJson(multipleUserList);
        this.getPreferences().edit().putString(PrefKeys.MULTIPLE_USERS_PROFILES, json).apply();
    }

    public ArrayList<UserProfile> getMultipleUserProfiles() {
        String multipleUserListString = this.getPreferences().getString(PrefKeys.MULTIPLE_USERS_PROFILES, null);
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<UserProfile>>() {
        }.getType();
        // Null when no profiles were saved, as with getMultipleUserInfo.
        ArrayList<UserProfile> multipleUserList = gson.fromJson(multipleUserListString, type);
        return multipleUserList;
    }

    public void setUser(UserProfile userProfile) {
        Gson gson = new Gson();
        String json = gson.toJson(userProfile);
        this.getPreferences().edit().putString(PrefKeys.USER_DATA, json).apply();
    }

    public UserProfile getUserDetails() {
        String user = this.getPreferences().getString(PrefKeys.USER_DATA, null);
        Gson gson = new Gson();
        // Null when setUser was never called; ProfileUtils relies on this null to detect a missing
        // user.
        UserProfile obj = gson.fromJson(user, UserProfile.class);
        return obj;
    }

    public void setBusinessSwitchUser(BusinessStatusModel businessStatusModel) {
        Gson gson = new Gson();
        // Only the data entity is serialized, which is why getBusinessSwitchUser parses it back as
        // DataEntity instead of the whole model.
        String json = gson.toJson(businessStatusModel.getData());
        this.getPreferences().edit().putString(PrefKeys.BusinessStatus, json).apply();
    }

    public BusinessStatusModel.DataEntity getBusinessSwitchUser() {
        String user = this.getPreferences().getString(PrefKeys.BusinessStatus, null);
        Gson gson = new Gson();
        BusinessStatusModel.DataEntity obj = gson.fromJson(user, BusinessStatusModel.DataEntity.class);
        return obj;
    }

    /**
     * Each getBusinessSwitchUser call reads and parses the JSON again; the result is true only
     * when the requested type equals the seller name and the movement status equals the verified
     * value, both ignoring case.
     */
    public boolean isSellerProfile() {
        return getBusinessSwitchUser() != null &&
                getBusinessSwitchUser().getRequestedaccounttype()
                        .equalsIgnoreCase(AppUtils.BusinessType.seller.name()) && getBusinessSwitchUser().getAccountmovementstatus().equalsIgnoreCase(AppUtils.PersonalToBusinessStatus.verified.getValue());
    }


    public boolean isPublicFigureProfile() {
        return getBusinessSwitchUser() != null &&
                getBusinessSwitchUser().getRequestedaccounttype()
                        .equalsIgnoreCase(AppUtils.BusinessType.public_figure.name()) && getBusinessSwitchUser().getAccountmovementstatus().equalsIgnoreCase(AppUtils.PersonalToBusinessStatus.verified.getValue());
    }

    /**
     * Two routes return true: business_account with verified status, or a match on
     * BUSINESS_ACCOUNT's name. Since equalsIgnoreCase compares the same letters, the second route
     * accepts the same type text with any status, for example "Business_Account" while still
     * unverified.
     */
    public boolean isBusinessAccountProfile() {
        if (getBusinessSwitchUser() != null && !TextUtils.isEmpty(getBusinessSwitchUser().getRequestedaccounttype())) {
            if (getBusinessSwitchUser().getRequestedaccounttype()
                    .equalsIgnoreCase(AppUtils.BusinessType.business_account.name()) && getBusinessSwitchUser().getAccountmovementstatus() != null && getBusinessSwitchUser().getAccountmovementstatus().equalsIgnoreCase(AppUtils.PersonalToBusinessStatus.verified.getValue())) {
                return true;
            } else if (getBusinessSwitchUser().getRequestedaccounttype().equalsIgnoreCase(AppUtils.BusinessType.BUSINESS_ACCOUNT.name())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stricter than isBusinessAccountProfile: the type must be business_account and the status
     * must be non-null and verified.
     */
    public boolean isBusinessAccountProfileApproved() {
        return getBusinessSwitchUser() != null &&
                !TextUtils.isEmpty(getBusinessSwitchUser().getRequestedaccounttype()) &&
                getBusinessSwitchUser().getRequestedaccounttype()
                        .equalsIgnoreCase(AppUtils.BusinessType.business_account.name()) && getBusinessSwitchUser().getAccountmovementstatus() != null && getBusinessSwitchUser().getAccountmovementstatus().equalsIgnoreCase(AppUtils.PersonalToBusinessStatus.verified.getValue());
    }


    /**
     * BIDBOL_SHARED_PREF names the file opened by getPreferences; the other constants are keys
     * inside stores.
     */
    private class PrefKeys {
        static final String BIDBOL_SHARED_PREF = "disconox_pref";
        static final String IS_LOGIN = "is_login";
        static final String USER_TOKEN = "user_token";
        static final String USER = "user";
        static final String TAB_REFRESHED = "tab_refreshed";
        static final String MULTIPLE_USERS = "multiple_users";
        static final String MULTIPLE_USERS_PROFILES = "multiple_users_profiles";
        static final String MULTIPLE_BUSINESS_PROFILES = "multiple_business_profiles";
        static final String USER_DATA = "userDate";
        static final String BUSINESS_CATEGORY = "business_category";
        static final String BUSINESS_SUB_CATEGORY = "business_sub_category";
        static final String BUSINESS_CATEGORY_NAME = "business_category_name";
        static final String BUSINESS_SUB_CATEGORY_NAME = "business_sub_category_name";
        static final String BUSINESS_USER_DARE = "businessData";
        static final String BusinessStatus = "businessStatus";
        static final String ACCOUNT_MOVEMENT_STATUS = "accountMovementStatus";
        static final String REQUESTED_ACCOUNT_TYPE = "requestedAccountType";
        static final String IS_REQUESTED_FOR_ACCOUNT_MOVE = "isrequestedForAccountMove";
    }

    public void clearSharedPreferences() {
        // Clears only the BIDBOL_SHARED_PREF file; entries written through setKeyValue or
        // setBoolean in "com.zalvolia" remain.
        this.getPreferences().edit().clear().apply();
    }

    public void setBooleanValue(boolean aBoolean) {
        // Uses the literal key "key" in the BIDBOL_SHARED_PREF file; getBooleanValue reads it with
        // default true.
        this.getPreferences().edit().putBoolean("key", aBoolean).apply();
    }

    /**
     * Reads the "com.zalvolia" file through Utility's context, the same file as pref, not the
     * BIDBOL_SHARED_PREF file.
     */
    private SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            sharedPreferences = Utility.getContext().getSharedPreferences("com.zalvolia", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public boolean getBooleanValue() {
        return this.getPreferences().getBoolean("key", true);
    }

    /**
     * Writes to the "com.zalvolia" file through Utility's context; getBoolean reads it back with
     * default true, so an unset key counts as true.
     */
    public void setBoolean(String key, boolean value) {
        SharedPreferences pref = getSharedPreferences();
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(key, value);
        edit.apply();
        edit.commit();
    }

    public boolean getBoolean(String key) {
        SharedPreferences pref = getSharedPreferences();
        return pref.getBoolean(key, true);
    }

    public void setKeyValue(String key, String value) {
        // Null or empty strings are ignored and the old value stays; removeKey is the way to
        // delete an entry.
        if (value != null && !value.isEmpty()) {
            editor.putString(key, value);
            editor.commit();
        }
    }

    public void setKeyValue(String key, Boolean value) {
        // Null values are ignored in each boxed overload, leaving any stored value unchanged.
        if (value != null) {
            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    public void setKeyValue(String key, Integer value) {
        if (value != null) {
            editor.putInt(key, value);
            editor.commit();
        }
    }

    public void setKeyValue(String key, Float value) {
        if (value != null) {
            editor.putFloat(key, value);
            editor.commit();
        }
    }

    public void setKeyValue(String key, Double value) {
        if (value != null) {
            // SharedPreferences has no double type, so the raw bit pattern goes into a long;
            // getKeyValue(String, Double) turns it back into the same double.
            editor.putLong(key, Double.doubleToRawLongBits(value));
            editor.commit();
        }
    }

    public String getKeyValue(String key, String value) {
        // Reads the "com.zalvolia" file that setKeyValue writes, returning the given default when
        // the key is absent.
        return pref.getString(key, value);
    }

    public Boolean getKeyValue(String key, Boolean value) {
        return pref.getBoolean(key, value);
    }

    public Integer getKeyValue(String key, Integer value) {
        return pref.getInt(key, value);
    }

    public Float getKeyValue(String key, Float value) {
        return pref.getFloat(key, value);
    }

    public Double getKeyValue(String key, Double value) {
        // The default is turned into bits too, so a missing key decodes back to exactly the passed
        // default.
        return Double.longBitsToDouble(pref.getLong(key, Double.doubleToLongBits(value)));
    }

    public SharedPreferences getPref() {
        return pref;
    }

    public void removeKey(String key) {
        // Goes through the shared editor, and commit writes synchronously before returning.
        editor.remove(key);
        editor.commit();
    }

}
