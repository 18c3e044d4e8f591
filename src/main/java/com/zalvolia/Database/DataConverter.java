/*
 * Converts model objects and lists to JSON text and back so Room can keep each in a single text
 * column. Every method follows one pattern: null maps to null in both directions, otherwise a
 * fresh Gson serializes or parses with a TypeToken for the exact declared type. The TypeToken
 * matters for lists, because parsing with List.class alone would give Gson's generic maps instead
 * of typed elements. Each from method pairs with a to method for the same type, and Room matches
 * converters by parameter and return type, not by name.
 */
package com.zalvolia.Database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.cg_notification_chat.profile.friends.Friend;
import com.zalvolia.cg_notification_chat.profile.images.design.FeedMedia;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.CategoryAndLevel.BusineessLevel;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.CategoryAndLevel.BusinessCategory;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.CategoryAndLevel.BusinessSubCategory;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.CoverPics;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.Education;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.Experience;
import com.zalvolia.modelclasses.DashBoadComments;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.PollInfo;
import com.zalvolia.modelclasses.PostMedium;
import com.zalvolia.modelclasses.PostedUser;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The converters are instance methods, so Room creates an instance of this class with its
 * no-argument constructor to call them.
 */
public class DataConverter implements Serializable {

    // List<PostMedium>
    @TypeConverter
    public String fromPostMediaList(List<PostMedium> value) {
        if (value == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<PostMedium>>() {
        }.getType();
        return gson.toJson(value, type);
    }

    @TypeConverter
    public List<PostMedium> toPostMediaList(String value) {
        if (value == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<PostMedium>>() {
        }.getType();
        return gson.fromJson(value, type);
    }

    // List<PostedUser>
    @TypeConverter
    public String fromPostedUserList(List<PostedUser> value) {
        if (value == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<PostedUser>>() {
        }.getType();
        return gson.toJson(value, type);
    }

    @TypeConverter
    public List<PostedUser> toPostedUserList(String value) {
        if (value == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<PostedUser>>() {
        }.getType();
        return gson.fromJson(value, type);
    }

    // PostedUser
    @TypeConverter
    public String fromPostedUser(PostedUser value) {
        if (value == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<PostedUser>() {
        }.getType();
        return gson.toJson(value, type);
    }

    @TypeConverter
    public PostedUser toPostedUser(String value) {
        if (value == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<PostedUser>() {
        }.getType();
        return gson.fromJson(value, type);
    }

    // Datum
    @TypeConverter
    public String fromDatum(Datum value) {
        if (value == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Datum>() {
        }.getType();
        return gson.toJson(value, type);
    }

    @TypeConverter
    public Datum toDatum(String value) {
        if (value == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Datum>() {
        }.getType();
        return gson.fromJson(value, type);
    }

    // List<DashBoadComments>
    @TypeConverter
    public String fromDashBoadCommentsList(List<DashBoadComments> dashBoadComments) {
        if (dashBoadComments == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<DashBoadComments>>() {
        }.getType();
        return gson.toJson(dashBoadComments, type);
    }

    @TypeConverter
    public List<DashBoadComments> toDashBoadCommentsList(String dashBoadCommentsString) {
        if (dashBoadCommentsString == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<DashBoadComments>>() {
        }.getType();
        return gson.fromJson(dashBoadCommentsString, type);
    }

    // PollInfo
    @TypeConverter
    public String fromPollInfo(PollInfo pollOptions) {
        if (pollOptions == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<PollInfo>() {
        }.getType();
        return gson.toJson(pollOptions, type);
    }

    @TypeConverter
    public PollInfo toPollInfo(String pollOptionsString) {
        if (pollOptionsString == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<PollInfo>() {
        }.getType();
        return gson.fromJson(pollOptionsString, type);
    }

    @TypeConverter
    public String fromCoverPicsList(List<CoverPics> data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<CoverPics>>() {
        }.getType();
        return gson.toJson(data, type);
    }

    @TypeConverter
    public List<CoverPics> toCoverPicsList(String data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<CoverPics>>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    @TypeConverter
    public String fromEducationList(List<Education> data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Education>>() {
        }.getType();
        return gson.toJson(data, type);
    }

    @TypeConverter
    public List<Education> toEducationList(String data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Education>>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    @TypeConverter
    public String fromExperience(List<Experience> data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Experience>>() {
        }.getType();
        return gson.toJson(data, type);
    }

    @TypeConverter
    public List<Experience> toExperience(String data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Experience>>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    @TypeConverter
    public String fromBusinessSubCategory(BusinessSubCategory data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<BusinessSubCategory>() {
        }.getType();
        return gson.toJson(data, type);
    }

    @TypeConverter
    public BusinessSubCategory toBusinessSubCategory(String data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<BusinessSubCategory>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    @TypeConverter
    public String fromBusinessCategory(BusinessCategory data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<BusinessCategory>() {
        }.getType();
        return gson.toJson(data, type);
    }

    @TypeConverter
    public BusinessCategory toBusinessCategory(String data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<BusinessCategory>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    @TypeConverter
    public String fromBusineessLevel(BusineessLevel data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<BusineessLevel>() {
        }.getType();
        return gson.toJson(data, type);
    }

    @TypeConverter
    public BusineessLevel toBusineessLevel(String data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<BusineessLevel>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    @TypeConverter
    public String fromFeedMedia(List<FeedMedia> data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<FeedMedia>>() {
        }.getType();
        return gson.toJson(data, type);
    }

    @TypeConverter
    public List<FeedMedia> toFeedMedia(String data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<FeedMedia>>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    @TypeConverter
    public String fromFriend(List<Friend> data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Friend>>() {
        }.getType();
        return gson.toJson(data, type);
    }

    @TypeConverter
    public List<Friend> toFriend(String data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Friend>>() {
        }.getType();
        return gson.fromJson(data, type);
    }

}
