/*
 * Stores a local cache of posts in SQLite and rebuilds them as Datum objects together with their
 * media, users, tagged people and an optional parent post. Posts go into the Datum table. Related
 * rows go into the other four tables and are linked only by a text DatumId that must equal the
 * post's id. getAllData reads every post in insertion order and runs one query per related table
 * for each post. Every column is TEXT, so booleans and numbers are converted on the way out. Each
 * public method opens its own database handle and closes it before it returns.
 */
package com.zalvolia.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.PostMedium;
import com.zalvolia.modelclasses.PostedUser;

import java.util.ArrayList;
import java.util.List;

/**
 * The helper keeps no state of its own beyond what SQLiteOpenHelper holds, so callers can create
 * it once and call the insert and query methods in any order.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open. onUpgrade drops
     * every table, so all cached rows are lost.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "zalvolia_db";

    public DatabaseHelper(final Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        // DefaultId is the only numeric column and the only key. It records insertion order, which
        // the ordered reads depend on. parentId holds a flag that getAllData compares with "Yes",
        // not a row id.
        String CREATE_DATUM_TABLE = "CREATE TABLE " + "Datum" + "("
                + "DefaultId" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "id" + " TEXT, "
                + "text" + " TEXT, "
                + "location" + " TEXT, "
                + "postedOn" + " TEXT, "
                + "lat" + " TEXT, "
                + "lng" + " TEXT, "
                + "is_commentable" + " TEXT, "
                + "is_active" + " TEXT,"
                + "likes_count" + " TEXT, "
                + "dislikes_count" + " TEXT, "
                + "user_liked" + " TEXT, "
                + "user_disliked" + " TEXT, "
                + "comments_count" + " TEXT, "
                + "post_type" + " TEXT,"
                + "notificationStatus" + " TEXT, "
                + "visible" + " TEXT, "
                + "sharedCount" + " TEXT, "
                + "isOriginalPostDeleted" + " TEXT, "
                + "views" + " TEXT, "
                + "parentId" + " TEXT"
                + ")";

        // Has the same post columns as Datum plus DatumId. DatumId must hold the id of the child
        // post as decimal text so that getParentIdData can find the row.
        String CREATE_DATUM_TABLE_PARENT_ID = "CREATE TABLE " + "DatumParent" + "("
                + "DefaultId" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "id" + " TEXT, "
                + "text" + " TEXT, "
                + "location" + " TEXT, "
                + "postedOn" + " TEXT, "
                + "lat" + " TEXT, "
                + "lng" + " TEXT, "
                + "is_commentable" + " TEXT, "
                + "is_active" + " TEXT,"
                + "likes_count" + " TEXT, "
                + "dislikes_count" + " TEXT, "
                + "user_liked" + " TEXT, "
                + "user_disliked" + " TEXT, "
                + "comments_count" + " TEXT, "
                + "post_type" + " TEXT,"
                + "notificationStatus" + " TEXT, "
                + "visible" + " TEXT, "
                + "sharedCount" + " TEXT, "
                + "isOriginalPostDeleted" + " TEXT, "
                + "views" + " TEXT, "
                + "parentId" + " TEXT, "
                + "DatumId" + " TEXT"
                + ")";

        // Has no primary key, so inserting the same user twice for a post keeps both rows and both
        // come back from getPostedUser. DatumPostedUser marks which row is the author of the post.
        String CREATE_POSTEDUSER_TABLE = "CREATE TABLE " + "PostedUser" + "("
                + "id" + " TEXT, "
                + "first_name" + " TEXT, "
                + "last_name" + " TEXT, "
                + "image" + " TEXT, "
                + "is_online" + " TEXT, "
                + "is_active" + " TEXT, "
                + "user_role" + " TEXT, "
                + "cover_pic" + " TEXT, "
                + "business_name" + " TEXT, "
                + "urlBase64" + " TEXT, "
                + "DatumId" + " TEXT, "
                + "DatumPostedUser" + " TEXT"
                + ")";

        // Media rows for a post, looked up by DatumId. postId is stored and read back, but it is
        // never used for matching.
        String CREATE_POSTMEDIUM_TABLE = "CREATE TABLE " + "PostMedium" + "("
                + "id" + " TEXT, "
                + "postId" + " TEXT, "
                + "createdOn" + " TEXT, "
                + "url" + " TEXT, "
                + "urlBase64" + " TEXT, "
                + "DatumId" + " TEXT "
                + ")";

        // Tagged people have fewer columns than PostedUser, and getTaggedUser fills in the missing
        // ones.
        String CREATE_TAGPERSON_TABLE = "CREATE TABLE " + "TagPerson" + "("
                + "id" + " TEXT, "
                + "first_name" + " TEXT, "
                + "last_name" + " TEXT, "
                + "image" + " TEXT, "
                + "urlBase64" + " TEXT, "
                + "DatumId" + " TEXT"
                + ")";


        // None of the tables declare foreign keys, so the creation order does not matter. Links
        // exist only when the text values match exactly.
        db.execSQL(CREATE_DATUM_TABLE);
        db.execSQL(CREATE_DATUM_TABLE_PARENT_ID);
        db.execSQL(CREATE_POSTEDUSER_TABLE);
        db.execSQL(CREATE_POSTMEDIUM_TABLE);
        db.execSQL(CREATE_TAGPERSON_TABLE);
    }

    /**
     * Empties all five tables but keeps their schema. AUTOINCREMENT does not reuse old values, so
     * new DefaultId values keep rising after a wipe and insertion order is still preserved.
     */
    public void deleteFullData() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("Datum", null, null);
        db.delete("DatumParent", null, null);
        db.delete("PostedUser", null, null);
        db.delete("PostMedium", null, null);
        db.delete("TagPerson", null, null);
    }

    /**
     * Makes no attempt to migrate data. It drops every table and calls onCreate to rebuild an
     * empty schema of the current shape.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "Datum");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "DatumParent");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "PostedUser");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "PostMedium");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "TagPerson");
        onCreate(sqLiteDatabase);
    }


    /**
     * Writes a parent post into DatumParent. Pass the child's id as decimal text in DatumId, for
     * example "42" for the post with id 42, so that the lookup by key from getAllData matches. The
     * parentId column is not set here and stays NULL.
     */
    public long insertParentId(String id, String text, String location, String postedOn, String lat,
                               String lng, String is_commentable, String is_active, String likes_count,
                               String dislikes_count, String user_liked, String user_disliked,
                               String comments_count, String post_type, String notificationStatus,
                               String visible, String sharedCount, String isOriginalPostDeleted, String views, String DatumId
    ) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("text", text);
        values.put("location", location);
        values.put("postedOn", postedOn);
        values.put("lat", lat);
        values.put("lng", lng);
        values.put("is_commentable", is_commentable);
        values.put("is_active", is_active);
        values.put("likes_count", likes_count);
        values.put("dislikes_count", dislikes_count);
        values.put("user_liked", user_liked);
        values.put("user_disliked", user_disliked);
        values.put("comments_count", comments_count);
        values.put("post_type", post_type);
        values.put("notificationStatus", notificationStatus);
        values.put("visible", visible);
        values.put("sharedCount", sharedCount);
        values.put("isOriginalPostDeleted", isOriginalPostDeleted);
        values.put("views", views);
        values.put("DatumId", DatumId);

        // SQLiteDatabase.insert returns the new rowid, or -1 if the row could not be written. That
        // value is passed straight back to the caller.
        long id1 = db.insert("DatumParent", null, values);
        db.close(); // Closing database connection
        return id1;
    }


    /**
     * Writes one post. Passing "Yes" in any letter case as parentId makes getAllData also load the
     * matching DatumParent row. views should be decimal integer text, because reads pass it to
     * Integer.parseInt.
     */
    public long insertDatum(String id, String text, String location, String postedOn, String lat,
                            String lng, String is_commentable, String is_active, String likes_count,
                            String dislikes_count, String user_liked, String user_disliked,
                            String comments_count, String post_type, String notificationStatus,
                            String visible, String sharedCount, String isOriginalPostDeleted, String views, String parentId
    ) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("text", text);
        values.put("location", location);
        values.put("postedOn", postedOn);
        values.put("lat", lat);
        values.put("lng", lng);
        values.put("is_commentable", is_commentable);
        values.put("is_active", is_active);
        values.put("likes_count", likes_count);
        values.put("dislikes_count", dislikes_count);
        values.put("user_liked", user_liked);
        values.put("user_disliked", user_disliked);
        values.put("comments_count", comments_count);
        values.put("post_type", post_type);
        values.put("notificationStatus", notificationStatus);
        values.put("visible", visible);
        values.put("sharedCount", sharedCount);
        values.put("isOriginalPostDeleted", isOriginalPostDeleted);
        values.put("views", views);
        values.put("parentId", parentId);

        long id1 = db.insert("Datum", null, values);
        db.close(); // Closing database connection
        return id1;
    }

    /**
     * DatumPostedUser must be exactly the lowercase "yes" for getPostedUserSingle to pick this
     * row, because the SQL '=' comparison is case-sensitive. Any other value leaves the row
     * visible only through getPostedUser.
     */
    public long insertPostedUser(String id, String first_name, String last_name, String image,
                                 String is_online, String is_active, String user_role,
                                 String cover_pic, String DatumId, String DatumPostedUser, String business_name
    ) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Creating content values
        ContentValues values = new ContentValues();

        values.put("id", id);
        values.put("first_name", first_name);
        values.put("last_name", last_name);
        values.put("image", image);
        values.put("is_online", "false");
        values.put("is_active", is_active);
        values.put("user_role", user_role);
        values.put("is_active", is_active);
        values.put("cover_pic", cover_pic);
        values.put("DatumId", DatumId);
        values.put("urlBase64", "urlBase64");
        values.put("DatumPostedUser", DatumPostedUser);
        values.put("business_name", business_name);

        long id1 = db.insert("PostedUser", null, values);
        db.close(); // Closing database connection
        return id1;
    }

    /**
     * Adds one media row for the post whose id is given as DatumId. Rows for the same post are not
     * deduplicated.
     */
    public long insertPostMedium(String id, String postId, String createdOn, String url, String DatumId
    ) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Creating content values
        ContentValues values = new ContentValues();

        values.put("id", id);
        values.put("postId", postId);
        values.put("createdOn", createdOn);
        values.put("url", url);
        values.put("urlBase64", "urlBase64");
        values.put("DatumId", DatumId);

        long id1 = db.insert("PostMedium", null, values);
        db.close(); // Closing database connection
        return id1;
    }

    /**
     * Adds one tag row. getTaggedUser reads it back by matching DatumId.
     */
    public long insertTagPerson(String id, String first_name, String last_name, String image, String DatumId
    ) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Creating content values
        ContentValues values = new ContentValues();

        values.put("id", id);
        values.put("first_name", first_name);
        values.put("last_name", last_name);
        values.put("image", image);
        values.put("DatumId", DatumId);
        values.put("urlBase64", "urlBase64");

        long id1 = db.insert("TagPerson", null, values);
        db.close(); // Closing database connection
        return id1;
    }

    /**
     * TagPerson rows are mapped into PostedUser objects. The table has no is_online, is_active,
     * user_role, cover_pic or business_name columns, so the query supplies them as NULL.
     */
    public List<PostedUser> getTaggedUser(String datumId) {
        List<PostedUser> data = new ArrayList<>();
        String selectQuery = "SELECT  *, NULL AS is_online, NULL AS is_active, NULL AS user_role, NULL AS cover_pic, NULL AS business_name FROM " + "TagPerson" + " WHERE DatumId = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        // An unbound parameter is NULL, so a null id matches no rows
        Cursor c = db.rawQuery(selectQuery, datumId == null ? null : new String[]{datumId});
        if (c.moveToFirst()) {
            do {
                PostedUser dummyObj = new PostedUser();
                dummyObj.setId(c.getInt(c.getColumnIndex("id")));
                dummyObj.setFirstName(c.getString(c.getColumnIndex("first_name")));
                dummyObj.setLastName(c.getString(c.getColumnIndex("last_name")));
                dummyObj.setImage(c.getString(c.getColumnIndex("image")));
                // The selected NULL columns read back through getInt as 0 and through getString as
                // null. A tagged user therefore always comes back with isOnline 0, isActive 0 and
                // null role, cover and business name.
                dummyObj.setIsOnline(c.getInt(c.getColumnIndex("is_online")));
                dummyObj.setIsActive(c.getInt(c.getColumnIndex("is_active")));
                dummyObj.setUser_role(c.getString(c.getColumnIndex("user_role")));
                dummyObj.setCover_pic(c.getString(c.getColumnIndex("cover_pic")));
                dummyObj.setBusiness_name(c.getString(c.getColumnIndex("business_name")));

                // Adding user to list
                data.add(dummyObj);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return data;
    }

    /**
     * Returns every PostedUser row linked to the post, including the row flagged as author. The
     * result is an empty list, never null, when nothing matches.
     */
    public List<PostedUser> getPostedUser(String datumId) {
        List<PostedUser> data = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + "PostedUser" + " WHERE DatumId = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        PostedUser dummyObj;
        // The id column is TEXT but is read with getInt. An id like "17" becomes 17, while text
        // that is not a number is converted by SQLite's own rules instead of raising an error.
        Cursor c = db.rawQuery(selectQuery, datumId == null ? null : new String[]{datumId});
        if (c.moveToFirst()) {
            do {
                dummyObj = new PostedUser();
                dummyObj.setId(c.getInt(c.getColumnIndex("id")));
                dummyObj.setFirstName(c.getString(c.getColumnIndex("first_name")));
                dummyObj.setLastName(c.getString(c.getColumnIndex("last_name")));
                dummyObj.setImage(c.getString(c.getColumnIndex("image")));
                dummyObj.setIsOnline(c.getInt(c.getColumnIndex("is_online")));
                dummyObj.setIsActive(c.getInt(c.getColumnIndex("is_active")));
                dummyObj.setUser_role(c.getString(c.getColumnIndex("user_role")));
                dummyObj.setCover_pic(c.getString(c.getColumnIndex("cover_pic")));
                dummyObj.setBusiness_name(c.getString(c.getColumnIndex("business_name")));

                // Adding user to list
                data.add(dummyObj);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return data;
    }

    /**
     * Keeps only the row flagged 'yes'. If several match, the loop overwrites the result each time
     * and the last row the cursor returns wins. If none match, it returns null.
     */
    public PostedUser getPostedUserSingle(String datumId) {
        PostedUser dummyObj = null;
        String selectQuery = "SELECT  * FROM " + "PostedUser" + " WHERE DatumId = ?" + " AND DatumPostedUser = 'yes'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, datumId == null ? null : new String[]{datumId});
        if (c.moveToFirst()) {
            do {
                dummyObj = new PostedUser();
                dummyObj.setId(c.getInt(c.getColumnIndex("id")));
                dummyObj.setFirstName(c.getString(c.getColumnIndex("first_name")));
                dummyObj.setLastName(c.getString(c.getColumnIndex("last_name")));
                dummyObj.setImage(c.getString(c.getColumnIndex("image")));
                dummyObj.setIsOnline(c.getInt(c.getColumnIndex("is_online")));
                dummyObj.setIsActive(c.getInt(c.getColumnIndex("is_active")));
                dummyObj.setUser_role(c.getString(c.getColumnIndex("user_role")));
                dummyObj.setCover_pic(c.getString(c.getColumnIndex("cover_pic")));
                dummyObj.setBusiness_name(c.getString(c.getColumnIndex("business_name")));
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return dummyObj;
    }

    /**
     * Builds one PostMedium per matching row in cursor order. The urlBase64 column is not read, so
     * that field is never set from the database.
     */
    public List<PostMedium> getPostMedium(String datumId) {
        List<PostMedium> data = new ArrayList<>();
        PostMedium dummyObj;
        String selectQuery = "SELECT  * FROM " + "PostMedium" + " WHERE DatumId = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, datumId == null ? null : new String[]{datumId});
        if (c.moveToFirst()) {
            do {
                dummyObj = new PostMedium();
                dummyObj.setId(c.getInt(c.getColumnIndex("id")));
                dummyObj.setPostId(c.getString(c.getColumnIndex("postId")));
                dummyObj.setCreatedOn(c.getString(c.getColumnIndex("createdOn")));
                dummyObj.setUrl(c.getString(c.getColumnIndex("url")));
                // Adding medium to list
                data.add(dummyObj);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return data;
    }

    /**
     * Starts with an empty Datum, so a post with no DatumParent row still gets a non-null object
     * with default fields. Rows are read in DefaultId order and each one replaces the last. With
     * rows at DefaultId 3 and 7, the row at 7 is returned.
     */
    public Datum getParentIdData(String id) {
        Datum dummyObj = new Datum();

        String selectQuery = "SELECT  * FROM " + "DatumParent" + " WHERE DatumId = ?" + " ORDER BY DefaultId" + " ASC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, id == null ? null : new String[]{id});
        if (c.moveToFirst()) {
            do {
                dummyObj = new Datum();
                dummyObj.setId(c.getInt(c.getColumnIndex("id")));
                dummyObj.setText(c.getString(c.getColumnIndex("text")));
                dummyObj.setLocation(c.getString(c.getColumnIndex("location")));
                dummyObj.setPostedOn(c.getString(c.getColumnIndex("postedOn")));
                dummyObj.setLat(c.getString(c.getColumnIndex("lat")));
                dummyObj.setLng(c.getString(c.getColumnIndex("lng")));
                // Boolean.parseBoolean is true only for "true" in any letter case. "1", "yes" and
                // a NULL column all give false.
                dummyObj.setCommentable(Boolean.parseBoolean(c.getString(c.getColumnIndex("is_commentable"))));
                dummyObj.setActive(Boolean.parseBoolean(c.getString(c.getColumnIndex("is_active"))));
                dummyObj.setLikesCount(c.getString(c.getColumnIndex("likes_count")));
                dummyObj.setDislikesCount(c.getString(c.getColumnIndex("dislikes_count")));
                dummyObj.setLiked(Boolean.parseBoolean(c.getString(c.getColumnIndex("user_liked"))));
                dummyObj.setDisLiked(Boolean.parseBoolean(c.getString(c.getColumnIndex("user_disliked"))));
                dummyObj.setCommentsCount(c.getString(c.getColumnIndex("comments_count")));
                dummyObj.setPostType(c.getString(c.getColumnIndex("post_type")));
                dummyObj.setNotificationStatus(Boolean.parseBoolean(c.getString(c.getColumnIndex("notificationStatus"))));
                dummyObj.setPrivacy(c.getString(c.getColumnIndex("visible")));
                dummyObj.setSharedCount(c.getString(c.getColumnIndex("sharedCount")));
                dummyObj.setOriginalPostDeleted(Boolean.parseBoolean(c.getString(c.getColumnIndex("isOriginalPostDeleted"))));
                // views must hold decimal integer text. A NULL value or text such as "1.5" makes
                // Integer.parseInt throw NumberFormatException and ends the read.
                dummyObj.setViews(Integer.parseInt(c.getString(c.getColumnIndex("views"))));
                // The key for the child tables is rebuilt from the parent row's own id column,
                // through getInt and then String.valueOf. An id stored as "042" becomes "42", so
                // related rows must use the plain decimal form to match.
                dummyObj.setPostMedia(getPostMedium(String.valueOf(c.getInt(c.getColumnIndex("id")))));
                dummyObj.setLikedUsers(getPostedUser(String.valueOf(c.getInt(c.getColumnIndex("id")))));
                dummyObj.setPostedUser(getPostedUserSingle(String.valueOf(c.getInt(c.getColumnIndex("id")))));
                dummyObj.setTagPeople(getTaggedUser(String.valueOf(c.getInt(c.getColumnIndex("id")))));

            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return dummyObj;
    }


    /**
     * Returns posts in the order they were inserted. For each post it runs separate queries for
     * the optional parent, media, users, author and tags, so the query count grows with the number
     * of posts.
     */
    public List<Datum> getAllData() {
        List<Datum> postList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + "Datum" + " ORDER BY DefaultId" + " ASC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                Datum dummyObj = new Datum();
                dummyObj.setId(c.getInt(c.getColumnIndex("id")));
                dummyObj.setText(c.getString(c.getColumnIndex("text")));
                dummyObj.setLocation(c.getString(c.getColumnIndex("location")));
                dummyObj.setPostedOn(c.getString(c.getColumnIndex("postedOn")));
                dummyObj.setLat(c.getString(c.getColumnIndex("lat")));
                dummyObj.setLng(c.getString(c.getColumnIndex("lng")));
                dummyObj.setCommentable(Boolean.parseBoolean(c.getString(c.getColumnIndex("is_commentable"))));
                dummyObj.setActive(Boolean.parseBoolean(c.getString(c.getColumnIndex("is_active"))));
                dummyObj.setLikesCount(c.getString(c.getColumnIndex("likes_count")));
                dummyObj.setDislikesCount(c.getString(c.getColumnIndex("dislikes_count")));
                dummyObj.setLiked(Boolean.parseBoolean(c.getString(c.getColumnIndex("user_liked"))));
                dummyObj.setDisLiked(Boolean.parseBoolean(c.getString(c.getColumnIndex("user_disliked"))));
                dummyObj.setCommentsCount(c.getString(c.getColumnIndex("comments_count")));
                dummyObj.setPostType(c.getString(c.getColumnIndex("post_type")));
                dummyObj.setNotificationStatus(Boolean.parseBoolean(c.getString(c.getColumnIndex("notificationStatus"))));
                dummyObj.setPrivacy(c.getString(c.getColumnIndex("visible")));
                dummyObj.setSharedCount(c.getString(c.getColumnIndex("sharedCount")));
                dummyObj.setOriginalPostDeleted(Boolean.parseBoolean(c.getString(c.getColumnIndex("isOriginalPostDeleted"))));
                dummyObj.setViews(Integer.parseInt(c.getString(c.getColumnIndex("views"))));

                // The flag is compared without regard to case, so "yes", "YES" and "Yes" all load
                // the parent. Any other value leaves parentId unset on the Datum.
                if (c.getString(c.getColumnIndex("parentId")).equalsIgnoreCase("Yes")) {
                    dummyObj.setParentId(getParentIdData(String.valueOf(c.getInt(c.getColumnIndex("id")))));
                }

                // As in getParentIdData, the post's id is turned into decimal text and used as the
                // DatumId key for each related table. For id 42, these helpers match rows whose
                // DatumId is "42".
                dummyObj.setPostMedia(getPostMedium(String.valueOf(c.getInt(c.getColumnIndex("id")))));
                dummyObj.setLikedUsers(getPostedUser(String.valueOf(c.getInt(c.getColumnIndex("id")))));
                dummyObj.setPostedUser(getPostedUserSingle(String.valueOf(c.getInt(c.getColumnIndex("id")))));
                dummyObj.setTagPeople(getTaggedUser(String.valueOf(c.getInt(c.getColumnIndex("id")))));

                // Adding post to list
                postList.add(dummyObj);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return postList;
    }
}
