/*
 * Carries one user profile three ways. Gson fills it from the server JSON by the @SerializedName
 * keys. Room maps it to a table row through the @ColumnInfo names, or else the field names.
 * Android passes it between components by writing the whole object as one Gson JSON string. Room
 * creates objects with the implicit no-argument constructor and, since every field is private,
 * reaches each stored field through its getter and setter. No method checks or derives a value;
 * each accessor reads or writes one field as it stands.
 */
package com.zalvolia.cg_notification_chat.viewmodels.profile.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.CategoryAndLevel.BusineessLevel;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.CategoryAndLevel.BusinessCategory;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.CategoryAndLevel.BusinessSubCategory;
import java.util.List;

/**
 * A profile as "user/profile/{id}" sends it; also the Room row ProfileInfoDao keeps (table
 * ProfileInfo, columns named as the JSON keys). primaryId is the local row key;
 * profileCategory is not stored.
 */
@Entity(tableName = "ProfileInfo")
public class ProfileInfo implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    private int primaryId;
    /**
     * The server's user id, separate from primaryId; the table sets no unique rule on it, so two
     * rows may hold the same id.
     */
    @SerializedName("id")
    private Integer id;
    @ColumnInfo(name = "first_name")
    @SerializedName("first_name")
    private String firstName;
    @ColumnInfo(name = "last_name")
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("image")
    private String image;
    @ColumnInfo(name = "user_role")
    @SerializedName("user_role")
    private String userRole;
    /**
     * Dates and times are kept as the server's text; nothing here parses or compares them.
     */
    @SerializedName("createdOn")
    private String createdOn;
    @SerializedName("updatedOn")
    private String updatedOn;
    /**
     * Kept as text like the other dates, with no format check here.
     */
    @SerializedName("dob")
    private String dob;
    /**
     * Address parts are separate columns; nothing here joins them with address or checks them
     * against each other.
     */
    @SerializedName("address")
    private String address;
    @SerializedName("houseNo")
    private String houseNo;
    @SerializedName("street")
    private String street;
    @SerializedName("area")
    private String area;
    @SerializedName("state")
    private String state;
    @SerializedName("pincode")
    private String pincode;
    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;
    /**
     * A boxed Integer, so an absent key leaves null, unlike isOnline below.
     */
    @ColumnInfo(name = "is_active")
    @SerializedName("is_active")
    private Integer isActive;
    @SerializedName("gender")
    private String gender;
    @ColumnInfo(name = "last_login")
    @SerializedName("last_login")
    private String lastLogin;
    /**
     * A plain int online flag, so an absent key or column leaves 0.
     */
    @ColumnInfo(name = "is_online")
    @SerializedName("is_online")
    private int isOnline;
    @SerializedName("source")
    private String source;
    @ColumnInfo(name = "ip_address")
    @SerializedName("ip_address")
    private String ipAddress;
    /**
     * Coordinates are kept as text; a caller needing numbers must parse both.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lng")
    private String lng;
    @ColumnInfo(name = "live_location")
    @SerializedName("live_location")
    private String liveLocation;
    @SerializedName("aboutMe")
    private String aboutMe;
    /**
     * Room needs a type converter to keep this list in one column; the same holds for education,
     * experience and the three business types.
     */
    @ColumnInfo(name = "cover_pic")
    @SerializedName("cover_pic")
    private List<CoverPics> coverPic;
    @ColumnInfo(name = "current_location")
    @SerializedName("current_location")
    private String currentLocation;
    @SerializedName("hometown")
    private String hometown;
    /**
     * The button flags and the other Boolean wrappers stay null when the key is missing, so a
     * caller must check for null before unboxing them in a condition.
     */
    @SerializedName("followBtn")
    private Boolean followBtn;
    @SerializedName("messageBtn")
    private Boolean messageBtn;
    @SerializedName("callBtn")
    private Boolean callBtn;
    @SerializedName("emailBtn")
    private Boolean emailBtn;
    /**
     * Kept whether or not allow_relationStatus is true; this class applies no visibility rule
     * itself.
     */
    @SerializedName("relationStatus")
    private String relationStatus;
    @SerializedName("languagesKnown")
    private String languagesKnown;
    @SerializedName("nickName")
    private String nickName;
    /**
     * The column is_follow maps to a field named follow; Gson and Room both go by the annotations,
     * not by this name.
     */
    @ColumnInfo(name = "is_follow")
    @SerializedName("is_follow")
    private Boolean follow;
    /**
     * A primitive boolean, so an absent key or column leaves false.
     */
    @ColumnInfo(name = "is_blocked")
    @SerializedName("is_blocked")
    private boolean isBlocked;
    /**
     * The counts are boxed, so a count the reply leaves out is null, not 0.
     */
    @SerializedName("postCount")
    private Integer postCount;
    @SerializedName("followsCount")
    private Integer followsCount;
    @SerializedName("followersCount")
    private Integer followersCount;
    /**
     * Gson fills these lists with Education and Experience objects straight from JSON. Their own
     * Parcelable code is not used when this profile is parcelled, since the whole tree goes
     * through one toJson call.
     */
    @SerializedName("education")
    private List<Education> education;
    @SerializedName("experience")
    private List<Experience> experience;
    @ColumnInfo(name = "business_name")
    @SerializedName("business_name")
    private String businessName;
    @ColumnInfo(name = "business_category")
    @SerializedName("business_category")
    private BusinessCategory businessCategory;
    @ColumnInfo(name = "business_sub_category")
    @SerializedName("business_sub_category")
    private BusinessSubCategory businessSubCategory;
    @ColumnInfo(name = "business_level")
    @SerializedName("business_level")
    private BusineessLevel businessLevel;
    @SerializedName("business_contact_no")
    private String business_contact_no;
    /**
     * The allow_ flags are Boolean wrappers too; null is a third state, beside true and false,
     * that callers must handle.
     */
    @SerializedName("allow_relationStatus")
    private Boolean allow_relationStatus;
    @SerializedName("allow_address")
    private Boolean allow_address;
    @SerializedName("allow_dob")
    private Boolean allow_dob;
    /**
     * Another three-state Boolean, null when the reply leaves it out.
     */
    @SerializedName("is_snoozed")
    private Boolean is_snoozed;
    @SerializedName("website_link")
    private String website_link;
    /**
     * Account type and user_role are separate text fields; nothing here checks that they agree.
     */
    @SerializedName("account_type")
    private String account_type;
    @SerializedName("username")
    private String username;
    @Ignore
    @SerializedName("profileCategory")
    private String profileCategory;

    /**
     * Room reads the key through this getter when it writes a row.
     */
    public int getPrimaryId() {
        return primaryId;
    }

    /**
     * Room uses this setter to fill the key when it loads a row; every stored field likewise needs
     * its setter for Room to map it.
     */
    public void setPrimaryId(int primaryId) {
        this.primaryId = primaryId;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Changes only the server id; primaryId, the row key, is untouched.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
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

    public String getLiveLocation() {
        return liveLocation;
    }

    public void setLiveLocation(String liveLocation) {
        this.liveLocation = liveLocation;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    /**
     * Returns the held list itself, not a copy, so a caller changing it changes this profile; the
     * other list getters do the same.
     */
    public List<CoverPics> getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(List<CoverPics> coverPic) {
        this.coverPic = coverPic;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public Boolean getFollowBtn() {
        return followBtn;
    }

    public void setFollowBtn(Boolean followBtn) {
        this.followBtn = followBtn;
    }

    public Boolean getMessageBtn() {
        return messageBtn;
    }

    public void setMessageBtn(Boolean messageBtn) {
        this.messageBtn = messageBtn;
    }

    public Boolean getCallBtn() {
        return callBtn;
    }

    public void setCallBtn(Boolean callBtn) {
        this.callBtn = callBtn;
    }

    public Boolean getEmailBtn() {
        return emailBtn;
    }

    public void setEmailBtn(Boolean emailBtn) {
        this.emailBtn = emailBtn;
    }

    public String getRelationStatus() {
        return relationStatus;
    }

    public void setRelationStatus(String relationStatus) {
        this.relationStatus = relationStatus;
    }

    public String getLanguagesKnown() {
        return languagesKnown;
    }

    public void setLanguagesKnown(String languagesKnown) {
        this.languagesKnown = languagesKnown;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Boolean getFollow() {
        return follow;
    }

    public void setFollow(Boolean follow) {
        this.follow = follow;
    }

    /**
     * Reads the primitive flag, so false stands both for not blocked and for a value never sent.
     */
    public boolean isBlocked() {
        return isBlocked;
    }

    /**
     * Room and callers set the primitive flag through this method, so it cannot take null.
     */
    public void setBlocked(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public Integer getPostCount() {
        return postCount;
    }

    public void setPostCount(Integer postCount) {
        this.postCount = postCount;
    }

    public Integer getFollowsCount() {
        return followsCount;
    }

    public void setFollowsCount(Integer followsCount) {
        this.followsCount = followsCount;
    }

    public Integer getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(Integer followersCount) {
        this.followersCount = followersCount;
    }

    public List<Education> getEducation() {
        return education;
    }

    /**
     * Stores the given list as is; a null argument leaves the profile with no list.
     */
    public void setEducation(List<Education> education) {
        this.education = education;
    }

    public List<Experience> getExperience() {
        return experience;
    }

    public void setExperience(List<Experience> experience) {
        this.experience = experience;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public BusinessCategory getBusinessCategory() {
        return businessCategory;
    }

    public void setBusinessCategory(BusinessCategory businessCategory) {
        this.businessCategory = businessCategory;
    }

    public BusinessSubCategory getBusinessSubCategory() {
        return businessSubCategory;
    }

    public void setBusinessSubCategory(BusinessSubCategory businessSubCategory) {
        this.businessSubCategory = businessSubCategory;
    }

    public BusineessLevel getBusinessLevel() {
        return businessLevel;
    }

    public void setBusinessLevel(BusineessLevel businessLevel) {
        this.businessLevel = businessLevel;
    }

    public String getBusiness_contact_no() {
        return business_contact_no;
    }

    public void setBusiness_contact_no(String business_contact_no) {
        this.business_contact_no = business_contact_no;
    }

    public Boolean getAllow_relationStatus() {
        return allow_relationStatus;
    }

    public void setAllow_relationStatus(Boolean allow_relationStatus) {
        this.allow_relationStatus = allow_relationStatus;
    }

    public Boolean getAllow_address() {
        return allow_address;
    }

    public void setAllow_address(Boolean allow_address) {
        this.allow_address = allow_address;
    }

    public Boolean getAllow_dob() {
        return allow_dob;
    }

    public void setAllow_dob(Boolean allow_dob) {
        this.allow_dob = allow_dob;
    }

    public Boolean getIs_snoozed() {
        return is_snoozed;
    }

    public void setIs_snoozed(Boolean is_snoozed) {
        this.is_snoozed = is_snoozed;
    }

    public String getWebsite_link() {
        return website_link;
    }

    public void setWebsite_link(String website_link) {
        this.website_link = website_link;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProfileCategory() {
        return profileCategory;
    }

    /**
     * A value set here lasts only in memory and in parcels, never in the table.
     */
    public void setProfileCategory(String profileCategory) {
        this.profileCategory = profileCategory;
    }

    // Parcelled as its JSON form, so every field travels with it.
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serializes the whole object graph, including the row key and the ignored
        // profileCategory, into one string with a fresh Gson.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<ProfileInfo> CREATOR = new Creator<ProfileInfo>() {
        @Override
        public ProfileInfo createFromParcel(Parcel in) {
            // Rebuilds a separate object from that string, so the receiver's edits do not reach
            // the sender's copy; a null string gives null.
            return new Gson().fromJson(in.readString(), ProfileInfo.class);
        }

        @Override
        public ProfileInfo[] newArray(int size) {
            // Only sizes an empty array for the platform to fill.
            return new ProfileInfo[size];
        }
    };
}
