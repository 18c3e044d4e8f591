/*
 * Stores strings, booleans, ints and floats under caller-given keys and reads them back with fixed
 * defaults. getPrefList parses a string value as a JSON array of strings. The instance opens its
 * file once in the constructor and holds it for later calls.
 */
package com.zalvolia.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * All access goes to the "Zalvolia" preference file, separate from PrefUtils' files; every setter
 * commits synchronously.
 */
public class PrefereceProvider {
    SharedPreferences Pref;
    SharedPreferences.Editor edit;
    /**
     * Key names offered to callers; the methods accept any key string.
     */
    public static String GIF_LIST="giflist";
    public static String STICKERS_LIST="stickersList";
    public static String FEED_PREFERENCE = "feedPreference";
    public static String IS_LOGIN="isLogin";
    public static String USER_NAME="userName";
    public static String USER_EMAIL  = "userEmail";
    public static String IS_ALL_PURCHASED = "isAllPurchased";
    public PrefereceProvider(Context context)
    {
        Pref = context.getSharedPreferences("Zalvolia", Context.MODE_PRIVATE); // 0 - for private mode

    }


    public void setPrefString(String key,String val)
    {
        // Each setter takes a new editor and stores it in the field, so no edits carry over from a
        // previous call.
        edit = Pref.edit();
        edit.putString(key,val);
        edit.commit();
    }
    public void setPrefboolean(String key,boolean val)
    {
        edit = Pref.edit();
        edit.putBoolean(key,val);
        edit.commit();
    }
    public void setPrefint(String key,int val)
    {
        edit = Pref.edit();
        edit.putInt(key,val);
        edit.commit();
    }
    public void setPreffloat(String key,float val)
    {
        edit = Pref.edit();
        edit.putFloat(key,val);
        edit.commit();
    }
    public String getPrefString(String key,String value)
    {
        return Pref.getString(key, value);

    }
    public String getPrefString(String key)
    {
        // Missing keys return the empty string rather than null.
        return Pref.getString(key, "");

    }
    public List<String> getPrefList(String key)
    {
        // No list setter exists here, so callers save the JSON text with setPrefString, for
        // example ["a","b"], which parses to a two-element list.
        String datas = Pref.getString(key, "");

        // A missing or empty value gives a new empty list instead of null.
        if (datas.equals("")){
            return new ArrayList<>();
        } else {
            return  new Gson().fromJson(datas, new TypeToken<List<String>>(){}.getType());
        }

    }
    public boolean getPrefBoolean(String key)
    {
        // Defaults are false, 0 and 0f for missing keys.
        return Pref.getBoolean(key,false);

    }
    public int getPrefInt(String key)
    {
        return Pref.getInt(key,0);

    }
    public float getPrefFloat(String key)
    {
        return Pref.getFloat(key, 0);

    }

    public int getPrefInt(String key,int value)
    {
        // A missing key yields -1 whatever value is passed, because the argument is not used.
        return Pref.getInt(key,-1);

    }
}
