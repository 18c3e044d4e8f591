/*
 * Holds one feed post in three forms at once: fields parsed from JSON through Gson names, two
 * SQLite table schemas whose columns mirror those JSON keys, and list-screen state such as view
 * type, see-more, deleted and snoozed flags and a transient view holder. Many fields carry
 * @SerializedName without @Expose, so a Gson built to take only exposed fields skips them while a
 * default Gson reads them. Nested data (poll, comments, media, tagged and liking users, and a
 * nested Datum) lives in objects and lists that have no table column.
 */
package com.zalvolia.modelclasses;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Datum implements Serializable {

    /**
     * Both names feed the CREATE TABLE strings below; the parent name gives a second, separate
     * table with one extra column.
     */
    public static final String TABLE_NAME = "Datum", TABLE_NAME_PARENT = "DatumParent";

    /**
     * Every column except the autoincrement DefaultId is TEXT, so int and boolean fields such as
     * id, views or user_liked must be turned into strings when a row is written and parsed back
     * when read. Column names follow the JSON keys, not the Java field names; for example, the
     * privacy field goes in column visible.
     */
    public static final String
            CREATE_TABLE_DATUM = "CREATE TABLE " + TABLE_NAME +
            "(DefaultId INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, text TEXT, location TEXT, postedOn TEXT, lat TEXT, lng TEXT, " +
            "is_commentable TEXT, is_active TEXT," +
            "likes_count TEXT, dislikes_count TEXT, user_liked TEXT, user_disliked TEXT, comments_count TEXT, post_type TEXT," +
            "notificationStatus TEXT, visible TEXT, sharedCount TEXT, isOriginalPostDeleted TEXT, views TEXT, parentId TEXT" + ")";

    /**
     * Same columns as the Datum table plus DatumId, so code that copies rows between the two
     * tables must handle that one extra column.
     */
    public static final String
            CREATE_TABLE_DATUM_PARENT = "CREATE TABLE " + TABLE_NAME_PARENT +
            "(DefaultId INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, text TEXT, location TEXT, postedOn TEXT, lat TEXT, lng TEXT, " +
            "is_commentable TEXT, is_active TEXT," +
            "likes_count TEXT, dislikes_count TEXT, user_liked TEXT, user_disliked TEXT, comments_count TEXT, post_type TEXT," +
            "notificationStatus TEXT, visible TEXT, sharedCount TEXT, isOriginalPostDeleted TEXT, views TEXT, parentId TEXT, DatumId TEXT" + ")";

    @SerializedName("ViewType")
    private int ViewType;

    /**
     * Has no annotation and no column of this name in either schema.
     */
    private int primaryId;

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("is_commentable")
    private boolean isCommentable;

    @SerializedName("is_saved")
    private boolean isSaved;

    @Expose
    @SerializedName("is_active")
    private boolean isActive;

    @Expose
    @SerializedName("notificationStatus")
    private boolean notificationStatus;

    /**
     * The JSON key and table column are both visible, but the value is kept as a String field
     * named privacy.
     */
    @Expose
    @SerializedName("visible")
    private String privacy;

    /**
     * An instance method that ignores its receiver: it builds a new Datum whose only set field is
     * the view type, leaving ids at 0, flags false, and strings and lists null. For example,
     * datum(2) called on any Datum yields a post with getViewType() == 2 and getText() == null.
     */
    public Datum datum(int type){
        Datum datum = new Datum();
        datum.setViewType(type);
        return datum;
    }


    public boolean isPostUndo() {
        return isPostUndo;
    }

    public void setPostUndo(boolean postUndo) {
        isPostUndo = postUndo;
    }

    @SerializedName("isPostUndo")
    private boolean isPostUndo;


    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    @SerializedName("views")
    private int views;

    @SerializedName("isOriginalPostDeleted")
    private boolean isOriginalPostDeleted;

    public boolean isOriginalPostDeleted() {
        return isOriginalPostDeleted;
    }

    public void setOriginalPostDeleted(boolean originalPostDeleted) {
        isOriginalPostDeleted = originalPostDeleted;
    }


    public List<PostedUser> getLikedUsers() {
        return likedUsers;
    }

    public void setLikedUsers(List<PostedUser> likedUsers) {
        this.likedUsers = likedUsers;
    }

    @SerializedName("likedUsers")
    private List<PostedUser> likedUsers;

    /**
     * Kept as a String, like the like, dislike and comment counts, whereas views is an int;
     * callers parse these strings before doing arithmetic.
     */
    @SerializedName("sharedCount")
    private String sharedCount;

    public String getSharedCount() {
        return sharedCount;
    }

    public void setSharedCount(String sharedCount) {
        this.sharedCount = sharedCount;
    }

    public PollInfo getPollInfo() {
        return pollInfo;
    }

    public void setPollInfo(PollInfo pollInfo) {
        this.pollInfo = pollInfo;
    }

    @Expose
    @SerializedName("pollInfo")
    private PollInfo pollInfo;

    /**
     * A full nested Datum rather than a number, despite the name. Java serialization of this post
     * also writes the nested one, which may carry its own parentId in turn.
     */
    @SerializedName("parentId")
    private Datum parentId;

    public Datum getParentId() {
        return parentId;
    }

    public void setParentId(Datum parentId) {
        this.parentId = parentId;
    }

    public List<DashBoadComments> getComments() {
        return comments;
    }

    public void setComments(List<DashBoadComments> comments) {
        this.comments = comments;
    }

    /**
     * Stays null unless the JSON has a comments key; the same holds for tagPeople and postMedia,
     * so check for null before iterating.
     */
    @Expose
    @SerializedName("comments")
    private List<DashBoadComments> comments = null;

    /**
     * These two flags have no Gson names and no table columns; they change through their setters.
     */
    private boolean isPostDeleted;

    private boolean isPostSnoozed;

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public boolean isNotificationStatus() {
        return notificationStatus;
    }

    public void setNotificationStatus(boolean notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    @Expose
    @SerializedName("text")
    private String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPostedOn() {
        return postedOn;
    }

    public void setPostedOn(String postedOn) {
        this.postedOn = postedOn;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public List<PostedUser> getTagPeople() {
        return tagPeople;
    }

    public void setTagPeople(List<PostedUser> tagPeople) {
        this.tagPeople = tagPeople;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }

    public String getDislikesCount() {
        return dislikesCount;
    }

    public void setDislikesCount(String dislikesCount) {
        this.dislikesCount = dislikesCount;
    }

    public String getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(String commentsCount) {
        this.commentsCount = commentsCount;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public boolean isDisLiked() {
        return isDisLiked;
    }

    public void setDisLiked(boolean disLiked) {
        isDisLiked = disLiked;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public PostedUser getPostedUser() {
        return postedUser;
    }

    public void setPostedUser(PostedUser postedUser) {
        this.postedUser = postedUser;
    }

    public List<PostMedium> getPostMedia() {
        return postMedia;
    }

    public void setPostMedia(List<PostMedium> postMedia) {
        this.postMedia = postMedia;
    }

    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("postedOn")
    private String postedOn;
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("lng")
    private String lng;
    @Expose
    @SerializedName("tag_people")
    private List<PostedUser> tagPeople = null;
    @Expose
    @SerializedName("likes_count")
    private String likesCount;
    @Expose
    @SerializedName("dislikes_count")
    private String dislikesCount;
    @Expose
    @SerializedName("comments_count")
    private String commentsCount;
    /**
     * user_liked and user_disliked are separate booleans; nothing here stops both from being true
     * at once.
     */
    @Expose
    @SerializedName("user_liked")
    private boolean isLiked;
    @Expose
    @SerializedName("user_disliked")
    private boolean isDisLiked;
    @Expose
    @SerializedName("post_type")
    private String postType;
    @Expose
    @SerializedName("posted_user")
    private PostedUser postedUser;
    @Expose
    @SerializedName("post_media")
    private List<PostMedium> postMedia = null;

    public int getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(int primaryId) {
        this.primaryId = primaryId;
    }

    public boolean isCommentable() {
        return isCommentable;
    }

    public void setCommentable(boolean commentable) {
        isCommentable = commentable;
    }

    public boolean isSelectSeeMore() {
        return isSelectSeeMore;
    }

    public void setSelectSeeMore(boolean selectSeeMore) {
        isSelectSeeMore = selectSeeMore;
    }

    /**
     * Starts false for every new instance, including those made by datum(int).
     */
    @SerializedName("isSelectSeeMore")
    private boolean isSelectSeeMore = false;

    public String getWhichScreen() {
        return whichScreen;
    }

    public void setWhichScreen(String whichScreen) {
        this.whichScreen = whichScreen;
    }

    @SerializedName("whichScreen")
    private String whichScreen;

    public int getViewType() {
        return ViewType;
    }

    public void setViewType(int viewType) {
        ViewType = viewType;
    }
    /**
     * Marked transient, so both Java serialization and Gson skip it; after a Datum goes through a
     * serialization round trip, the holder reads back as null.
     */
    private transient RecyclerView.ViewHolder viewHolder;


    public RecyclerView.ViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setViewHolder(RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public boolean isPostDeleted() {
        return isPostDeleted;
    }

    public void setPostDeleted(boolean postDeleted) {
        isPostDeleted = postDeleted;
    }

    public boolean isPostSnoozed() {
        return isPostSnoozed;
    }

    public void setPostSnoozed(boolean postSnoozed) {
        isPostSnoozed = postSnoozed;
    }


}
