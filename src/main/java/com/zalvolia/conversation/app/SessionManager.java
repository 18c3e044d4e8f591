/*
 * Keeps one private SharedPreferences file behind a shared singleton with typed setters and
 * getters per key. getInstance must run before any instance method, because it fills the static
 * pref and prefEditor fields that every other method reads. Each setter logs the call, writes
 * through the shared editor and commits at once. Each getter reads straight from pref and falls
 * back to a fixed default when the key is missing.
 */
package com.zalvolia.conversation.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.Set;

public class SessionManager {

    /**
     * Created lazily on the first getInstance call and reused after that, while the static fields
     * below are rebound on every call.
     */
    public static SessionManager instance;
    public static SharedPreferences pref;
    public static SharedPreferences.Editor prefEditor;
    public static Context context;
    private static final String PREF_NAME = "AndroidJavaPrefs";
    private static final String TAG = "SessionManager";

    /**
     * The context is overwritten on every call, so the last caller's context is the one kept. The
     * preference file and a fresh editor are fetched again each time.
     */
    public static SessionManager getInstance(Context mContext) {
        context = mContext;
        if (instance == null) {
            instance = new SessionManager();
        }
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        prefEditor = pref.edit();
        return instance;
    }

    public void setStringData(String key_name, String key_value) {
        logSession("setStringData() called with: key_name = [" + key_name + "], key_value = [" + key_value + "]");
        prefEditor.putString(key_name, key_value);
        // commit writes synchronously on the calling thread, so the value is persisted by the time
        // this method returns.
        prefEditor.commit();
    }

    public String getStringData(String key_name) {
        // A missing key gives the default. A key stored under another type makes SharedPreferences
        // throw ClassCastException.
        return pref.getString(key_name, "");
    }

    public void setBooleanData(String key_name, boolean key_value) {
        logSession("setBooleanData() called with: key_name = [" + key_name + "], key_value = [" + key_value + "]");
        prefEditor.putBoolean(key_name, key_value);
        prefEditor.commit();
    }

    public boolean getBooleanData(String key_name) {
        return pref.getBoolean(key_name, false);
    }

    public void setIntegerData(String key_name, int key_value) {
        logSession("setIntegerData() called with: key_name = [" + key_name + "], key_value = [" + key_value + "]");
        prefEditor.putInt(key_name, key_value);
        prefEditor.commit();
    }

    public int getIntegerData(String key_name) {
        // A stored 0 and an absent key read the same here, and likewise for the float and long
        // getters.
        return pref.getInt(key_name, 0);
    }

    public void setFloatData(String key_name, float key_value) {
        logSession("setFloatData() called with: key_name = [" + key_name + "], key_value = [" + key_value + "]");
        prefEditor.putFloat(key_name, key_value);
        prefEditor.commit();
    }

    public float getFloatData(String key_name) {
        return pref.getFloat(key_name, 0);
    }

    public void setLongData(String key_name, long key_value) {
        logSession("setLongData() called with: key_name = [" + key_name + "], key_value = [" + key_value + "]");
        prefEditor.putLong(key_name, key_value);
        prefEditor.commit();
    }

    public long getLongData(String key_name) {
        return pref.getLong(key_name, 0);
    }

    public void removeData(String key_name) {
        logSession("removeData() called with: key_name = [" + key_name + "]");
        prefEditor.remove(key_name);
        prefEditor.commit();
    }

    public void clearSession() {
        // Removes every key in the file, not only session keys, because all data shares this one
        // preference file.
        prefEditor.clear();
        prefEditor.commit();
    }

    public void logKeyValue(String key_name, String Key_value) {
        // Only writes the pair to the log at error level; nothing is stored.
        Log.e(TAG, "logKeyValue() called with: key_name = [" + key_name + "], Key_value = [" + Key_value + "]");
    }

    /**
     * Writes every stored entry to the debug log as key: value and returns nothing.
     */
    public void getAllStoredKeysFromSharedPreferences() {
        Map<String, ?> prefsMap = pref.getAll();
        Set<?> keys = prefsMap.entrySet();
        for (Object key : keys) {
            Map.Entry pairs = (Map.Entry) key;
            Log.d("map values", pairs.getKey() + ": " + pairs.getValue().toString());
        }
    }

    public void logSession(String message){
        Log.d(TAG,message);
    }
}
