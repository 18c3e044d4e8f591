/*
 * Reads deal-list JSON into CoolDealsListModel objects and provides small static readers that turn
 * missing or malformed values into defaults instead of exceptions.
 */
package com.zalvolia.cooldeals.jsonParser;

import com.zalvolia.cooldeals.models.CoolDealsListModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectParser {

    /**
     * Returns an empty list for a null or empty array. On a JSONException the loop stops and the
     * deals parsed before the bad one are returned, e.g. if the third item lacks "subject", two
     * deals come back.
     */
    public ArrayList<CoolDealsListModel> parseCoolDealsList(JSONArray jsonArrayCoolDeals){
        ArrayList<CoolDealsListModel> arrayListCoolDeals = new ArrayList<>();
        try {
            if(jsonArrayCoolDeals!=null && jsonArrayCoolDeals.length()>0){
                for(int i=0;i<jsonArrayCoolDeals.length();i++){
                    JSONObject jsonObjectCoolDeals=jsonArrayCoolDeals.getJSONObject(i);
                    CoolDealsListModel coolDealsListModel=new CoolDealsListModel();
                    coolDealsListModel.setDealId(jsonObjectCoolDeals.getInt("dealId"));
                    coolDealsListModel.setCategoryId(jsonObjectCoolDeals.getInt("categoryId"));
                    coolDealsListModel.setCategoryName(jsonObjectCoolDeals.getString("categoryName"));
                    // The server keys use a lower-case "c" (subcategoryId, subcategoryName),
                    // unlike the model setters.
                    coolDealsListModel.setSubCategoryId(jsonObjectCoolDeals.getInt("subcategoryId"));
                    coolDealsListModel.setSubCategoryName(jsonObjectCoolDeals.getString("subcategoryName"));
                    coolDealsListModel.setStatus(jsonObjectCoolDeals.getInt("status"));
                    coolDealsListModel.setVisibility(jsonObjectCoolDeals.getInt("visibility"));
                    coolDealsListModel.setIsValidity(jsonObjectCoolDeals.getInt("is_validity"));
                    // Nullable fields fall back to an empty string; viewStatus below falls back to
                    // "unread".
                    coolDealsListModel.setValidity(jsonObjectCoolDeals.isNull("validity")?"":jsonObjectCoolDeals.getString("validity"));
                    coolDealsListModel.setSubject(jsonObjectCoolDeals.getString("subject"));
                    coolDealsListModel.setDescription(jsonObjectCoolDeals.getString("description"));
                    coolDealsListModel.setOwnerName(jsonObjectCoolDeals.isNull("ownerName")?"":jsonObjectCoolDeals.getString("ownerName"));
                    coolDealsListModel.setPicturePath(jsonObjectCoolDeals.isNull("userImage")?"":jsonObjectCoolDeals.getString("userImage"));
                    coolDealsListModel.setViewStatus(jsonObjectCoolDeals.isNull("viewStatus")?"unread":jsonObjectCoolDeals.getString("viewStatus"));
                    coolDealsListModel.setMessangerLink(jsonObjectCoolDeals.getString("messangerLink"));
                    coolDealsListModel.setOwnerEmail(jsonObjectCoolDeals.getString("ownerEmail"));
                    coolDealsListModel.setAddress(jsonObjectCoolDeals.getString("address"));
                    // created_at is a nested object, and only its "date" string is kept.
                    coolDealsListModel.setCreatedAt(jsonObjectCoolDeals.getJSONObject("created_at").getString("date"));
                    // Added only after every setter has succeeded, so a deal that fails partway is
                    // never added to the list.
                    arrayListCoolDeals.add(coolDealsListModel);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayListCoolDeals;
    }



    public static boolean isContainsKey(JSONObject object, String key) {
        return object.has(key);
    }

    public static String getString(String key, JSONObject jsonObj) throws JSONException
    {
        // A value equal to "null" in any letter case comes back as a single space; any other value
        // is trimmed, e.g. " abc " becomes "abc". A missing key throws.
        if (jsonObj.getString(key).equalsIgnoreCase("null"))
            return " ";
        else
            return ("" + jsonObj.getString(key)).trim();
    }

    /**
     * Any failure, including a missing key or non-numeric text, yields 0, so a stored 0 cannot be
     * told apart from an error.
     */
    public static int getInteger(String key, JSONObject jsonObj) throws JSONException
    {
        int result = 0;
        try
        {
            result = jsonObj.getInt(key);
        }
        catch (Exception e)
        {
            result = 0;
        }
        return result;
    }

    private static float getFloat(String key, JSONObject jsonObj) throws JSONException
    {
        float result = 0;
        try
        {
            // The double is narrowed to float; on any failure the result is 0.0.
            result = (float) jsonObj.getDouble(key);
        }
        catch (Exception e)
        {
            result = 0.0f;
        }
        return result;
    }


    /**
     * Maps "y" to 0 and "n" to 1, ignoring case; any other text or a missing key gives 0.
     */
    private static int getRecordStatus(String key, JSONObject jsonObj) throws JSONException
    {
        int result = 0;

        try {
            String status=""+jsonObj.getString(key);

            if(status.equalsIgnoreCase("y"))
                result=0;
            else if(status.equalsIgnoreCase("n"))
                result=1;
        } catch (Exception e) {
            result = 0;
            e.printStackTrace();
        }
        return result;
    }

    private static boolean getBoolean(String key, JSONObject jsonObj) throws JSONException
    {
        boolean result = false;

        try {
            // Returns false on any failure, including a missing key.
            result = jsonObj.getBoolean(key);
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Uses the same mapping as getRecordStatus: true gives 0 and false gives 1.
     */
    public static int getInt(boolean t) {
        if (t) {
            return 0;
        } else {
            return 1;
        }
    }

}
