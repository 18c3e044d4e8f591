/*
 * Keeps per-user profile extras in PROFILES, where profile() creates an entry with default buttons
 * and privacy codes the first time any route touches that user. Every route is registered with
 * add, so each handler starts from req.user(). Views honour the owner's blocked set and the
 * privacy codes checked by allowed. followers() is recomputed by scanning every user, and the
 * lists are cut by page() using offset and a limit that defaults to 20. update writes the named
 * fields onto Store.User and copies the FIELDS entries into the profile's JSON, where a JSON null
 * removes an entry. deleteAccount strips the user from posts, other users' follows, every
 * profile's blocked and mall sets, and the sessions before removing the user itself.
 */
package standin.backend.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.backend.Area;
import standin.backend.Reply;
import standin.backend.Request;
import standin.backend.Routes;
import standin.backend.Store;

/**
 * Part of the stand-in for the app's REST backend: profiles and what hangs off them
 * (cg_notification_chat/network/profile/service/IProfile, IFriendRequestService, IMediaServices):
 * a profile as its owner or another user sees it, follow and unfollow, block, the
 * followers / following / mutual lists, a user's posts, photos, videos and tagged media, editing
 * the profile (fields, pictures, work, education, category), privacy settings, change of
 * password, email or mobile, the news-feed preference and deleting the account; the favourite
 * malls (a business profile's "Add to Fav Malls", FavouriteMallsFragment); the signature that the
 * post composers add to a post.
 */
public class ProfileArea implements Area {

    /** What a profile holds beyond Store.User, by user id. */
    static final Map<Integer, Profile> PROFILES = new HashMap<>();

    /** The categories a profile can be given (the backend's own list). */
    private static final String[] CATEGORIES = {"Artist", "Blogger", "Education", "Entrepreneur", "Musician", "Photographer", "Sports"};

    /** The free fields of ProfileInfo that user/profileUpdate takes and the profile shows back. */
    private static final String[] FIELDS = {"aboutMe", "address", "houseNo", "street", "area", "state", "pincode", "city",
            "country", "lat", "lng", "current_location", "hometown", "relationStatus", "languagesKnown", "nickName",
            "website_link", "profileCategory", "business_contact_no", "followBtn", "messageBtn", "callBtn", "emailBtn",
            "allow_relationStatus", "allow_address", "allow_dob"};

    static final class Profile {
        final JsonObject fields = new JsonObject();
        double coverRatio = 1.0;
        final Map<Integer, JsonObject> experience = new LinkedHashMap<>(), education = new LinkedHashMap<>();
        final JsonObject privacy = new JsonObject();
        final Set<Integer> blocked = new LinkedHashSet<>();
        /** the malls (business profiles) saved to the favourite malls */
        final Set<Integer> malls = new LinkedHashSet<>();
        /** the signature (user/updateSign), null while none is saved */
        String sign;

        Profile(int userId) {
            for (String b : new String[]{"followBtn", "messageBtn", "callBtn", "emailBtn"}) fields.addProperty(b, true);
            for (String b : new String[]{"allow_relationStatus", "allow_address", "allow_dob"}) fields.addProperty(b, false);
            privacy.addProperty("id", userId);
            for (String p : new String[]{"allow_comments", "allow_friends", "allow_photos", "allow_videos", "allow_audios",
                    "allow_products", "allow_offers", "allow_autoplay"}) privacy.addProperty(p, 1);
            privacy.addProperty("tag_me", false);
            privacy.addProperty("newsFeedPreference", 0);
        }
    }

    static Profile profile(int userId) {
        return PROFILES.computeIfAbsent(userId, Profile::new);
    }

    @Override
    public void register(Routes routes) {
        routes.add("GET", "user/profile/{id}", this::show);
        routes.add("POST", "friends/addOrRemove", this::follow);
        routes.add("POST", "friends/getAll", this::friends);
        routes.add("POST", "friends/search", this::searchFriends);
        routes.add("POST", "user/blockedUsers/addOrRemove", this::block);
        routes.add("GET", "user/blockedUsers/all", this::blockedList);
        routes.add("POST", "user/media", this::media);
        routes.add("POST", "user/taggedPostMedia", this::taggedMedia);
        routes.add("PUT", "user/profileUpdate", this::update);
        routes.add("POST", "user/updateUsername", this::updateUsername);
        routes.add("POST", "user/imageUpload", this::uploadPicture);
        routes.add("PUT", "user/deletePics", this::deletePicture);
        routes.add("GET", "user/profileCategories", req -> {
            JsonArray data = new JsonArray();
            for (String c : CATEGORIES) {
                JsonObject o = new JsonObject();
                o.addProperty("category", c);
                data.add(o);
            }
            return Reply.ok("Profile categories", data);
        });
        routes.add("POST", "user/experience/add", req -> addEntry(req, profile(req.user().id).experience, "Work experience added"));
        routes.add("PUT", "user/experience/update", req -> updateEntry(req, profile(req.user().id).experience, "Work experience updated"));
        routes.add("DELETE", "user/experience/{id}", req -> deleteEntry(req, profile(req.user().id).experience, "Work experience deleted"));
        routes.add("POST", "user/education/add", req -> addEntry(req, profile(req.user().id).education, "Education added"));
        routes.add("PUT", "user/education/update", req -> updateEntry(req, profile(req.user().id).education, "Education updated"));
        routes.add("DELETE", "user/education/{id}", req -> deleteEntry(req, profile(req.user().id).education, "Education deleted"));
        routes.add("GET", "user/privacy/get", req -> Reply.ok("Privacy settings", privacyOf(req.user())));
        routes.add("PUT", "user/privacy/update", this::updatePrivacy);
        routes.add("PUT", "user/newsfeedPreferences", this::updatePrivacy);
        routes.add("PUT", "user/privacy/changeEmailOrMobile", this::changeEmailOrMobile);
        routes.add("POST", "user/changePwd", this::changePassword);
        routes.add("DELETE", "user/privacy/deleteAccount", this::deleteAccount);
        routes.add("POST", "user/mall/save", this::saveMall);
        routes.add("POST", "user/mall/savedList", this::savedMalls);
        routes.add("GET", "user/getSign", req -> {
            String sign = profile(req.user().id).sign;
            if (sign == null) return Reply.ok("No signature", null);
            return Reply.ok("Signature", signJson(sign));
        });
        routes.add("POST", "user/updateSign", req -> {
            // an emptied signature removes it
            String sign = req.param("sign");
            profile(req.user().id).sign = sign.isEmpty() ? null : sign;
            return Reply.ok("Signature updated", signJson(sign));
        });
    }

    private static JsonObject signJson(String sign) {
        JsonObject o = new JsonObject();
        o.addProperty("sign", sign);
        return o;
    }

    // ---- viewing

    private Reply show(Request req) {
        Store.User viewer = req.user();
        Store.User u = userByParam(req.pathParam("id"));
        if (u == null) return Reply.error(404, "User not found");
        if (profile(u.id).blocked.contains(viewer.id)) return Reply.error(400, "This profile is not available");
        return Reply.ok("Profile", profileJson(u, viewer));
    }

    /** The shape of the app's ProfileInfo. */
    private static JsonObject profileJson(Store.User u, Store.User viewer) {
        Store s = Store.get();
        Profile p = profile(u.id);
        JsonObject o = u.toProfileJson();
        for (Map.Entry<String, JsonElement> e : p.fields.entrySet()) o.add(e.getKey(), e.getValue());
        o.remove("business_category");
        o.remove("business_level");
        if (u.businessCategory != null) o.add("business_category", entry(u.businessCategory, RegistrationArea.CATEGORIES));
        if (u.businessLevel != null) o.add("business_level", entry(u.businessLevel, RegistrationArea.LEVELS));
        JsonArray covers = new JsonArray();
        if (!u.coverPic.isEmpty()) {
            JsonObject c = new JsonObject();
            c.addProperty("cover_pic", u.coverPic);
            c.addProperty("cover_pic_ratio", p.coverRatio);
            covers.add(c);
        }
        o.add("cover_pic", covers);
        o.addProperty("is_follow", viewer.follows.contains(u.id));
        o.addProperty("is_blocked", profile(viewer.id).blocked.contains(u.id));
        o.addProperty("is_snoozed", snoozed(viewer, u.id));
        int posts = 0;
        for (Store.Post post : s.posts.values()) if (post.userId == u.id && post.visibleTo(s, viewer)) posts++;
        o.addProperty("postCount", posts);
        o.addProperty("followsCount", u.follows.size());
        o.addProperty("followersCount", followers(u.id).size());
        o.add("experience", visibleEntries(p.experience, viewer.id == u.id));
        o.add("education", visibleEntries(p.education, viewer.id == u.id));
        // a verified request by the values BusinessProfileFragment matches (AppUtils.BusinessType)
        String verified = "verified".equalsIgnoreCase(u.accountMovementStatus) ? u.requestedAccountType : "";
        o.addProperty("account_type", "business_user".equalsIgnoreCase(u.userRole) || verified.equals("business_account") ? "BUSINESS_ACCOUNT"
                : verified.equals("seller") ? "Seller" : verified.equals("public_figure") ? "public_figure" : u.userRole);
        return o;
    }

    /** An entry {id, name} of one of the server's catalogues (ids are positions from 1). */
    private static JsonObject entry(int id, String[] names) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", id >= 1 && id <= names.length ? names[id - 1] : "");
        return o;
    }

    private static Store.User userByParam(String id) {
        try {
            return Store.get().users.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    private static JsonArray visibleEntries(Map<Integer, JsonObject> entries, boolean own) {
        JsonArray a = new JsonArray();
        for (JsonObject e : entries.values()) {
            if (own || !e.has("isPublic") || e.get("isPublic").getAsBoolean()) a.add(e);
        }
        return a;
    }

    /** Snoozes are made by PostActionsArea (user/snoozeOrUnSnooze, from the post menu and the profile). */
    private static boolean snoozed(Store.User viewer, int userId) {
        Long until = PostActionsArea.SNOOZES.getOrDefault(viewer.id, Collections.emptyMap()).get(userId);
        return until != null && until > System.currentTimeMillis();
    }

    /** Ids of the users who follow the given one, in the order they joined. */
    private static List<Integer> followers(int userId) {
        List<Integer> ids = new ArrayList<>();
        for (Store.User u : Store.get().users.values()) if (u.follows.contains(userId)) ids.add(u.id);
        return ids;
    }

    /** Whether a privacy code (1 everyone, 2 only followers, 3 only following, 0 off) lets the viewer see. */
    private static boolean allowed(Store.User owner, Store.User viewer, String setting) {
        if (owner.id == viewer.id) return true;
        int code = profile(owner.id).privacy.get(setting).getAsInt();
        if (code == 1) return true;
        if (code == 2) return viewer.follows.contains(owner.id);
        if (code == 3) return owner.follows.contains(viewer.id);
        return false;
    }

    // ---- follow, block

    private Reply follow(Request req) {
        Store s = Store.get();
        Store.User me = req.user();
        Store.User other = s.users.get(req.intParam("userId", -1));
        if (other == null) return Reply.error(404, "User not found");
        if (other.id == me.id) return Reply.error(400, "You can not follow yourself");
        boolean follow = req.boolParam("follow");
        if (follow && profile(other.id).blocked.contains(me.id)) return Reply.error(400, "You can not follow this user");
        if (follow && me.follows.add(other.id)) {
            s.notifications.add(new Store.Notification(s.newId(), other.id, me.id, 0, "follow"));
        } else if (!follow) {
            me.follows.remove(other.id);
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_follow", me.follows.contains(other.id));
        data.addProperty("followersCount", followers(other.id).size());
        return Reply.ok(follow ? "Following " + other.firstName : "Unfollowed " + other.firstName, data);
    }

    private Reply block(Request req) {
        Store s = Store.get();
        Store.User me = req.user();
        Store.User other = s.users.get(req.intParam("userId", -1));
        if (other == null) return Reply.error(404, "User not found");
        if (other.id == me.id) return Reply.error(400, "You can not block yourself");
        boolean blocked = req.boolParam("blocked");
        if (blocked) {
            profile(me.id).blocked.add(other.id);
            me.follows.remove(other.id);
            other.follows.remove(me.id);
        } else {
            profile(me.id).blocked.remove(other.id);
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_blocked", blocked);
        return Reply.ok(blocked ? "User blocked" : "User unblocked", data);
    }

    private Reply blockedList(Request req) {
        JsonArray data = new JsonArray();
        for (Integer id : profile(req.user().id).blocked) {
            Store.User u = Store.get().users.get(id);
            if (u == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", u.id);
            o.addProperty("first_name", u.firstName);
            o.addProperty("last_name", u.lastName);
            o.addProperty("image", u.image);
            data.add(o);
        }
        return Reply.ok(data.size() == 0 ? "No blocked users" : "Blocked users", data);
    }

    // ---- lists

    /** type followers, follows or mutual (the caller's and the user's common followings). */
    private Reply friends(Request req) {
        Store s = Store.get();
        Store.User viewer = req.user();
        Store.User owner = s.users.get(req.has("userId") ? req.intParam("userId", -1) : viewer.id);
        if (owner == null) return Reply.error(404, "User not found");
        if (!allowed(owner, viewer, "allow_friends")) return Reply.ok("Friends list is private", new JsonArray());
        String type = req.param("type");
        List<Integer> ids = new ArrayList<>();
        if (type.equalsIgnoreCase("followers")) {
            ids.addAll(followers(owner.id));
        } else if (type.equalsIgnoreCase("follows")) {
            ids.addAll(owner.follows);
            Collections.sort(ids);
        } else if (type.equalsIgnoreCase("mutual")) {
            for (Integer id : owner.follows) if (viewer.follows.contains(id) && id != viewer.id) ids.add(id);
            Collections.sort(ids);
        } else {
            return Reply.error(400, "Unknown list type: " + type);
        }
        return Reply.ok("Friends", page(friendsJson(ids, viewer), req));
    }

    /** The caller's followers and followings whose name holds the text. */
    private Reply searchFriends(Request req) {
        Store.User me = req.user();
        String text = req.param("text").trim().toLowerCase();
        Set<Integer> ids = new LinkedHashSet<>(followers(me.id));
        ids.addAll(me.follows);
        List<Integer> found = new ArrayList<>();
        for (Integer id : ids) {
            Store.User u = Store.get().users.get(id);
            if (u != null && (u.firstName + " " + u.lastName + " " + u.username).toLowerCase().contains(text)) found.add(id);
        }
        return Reply.ok("Friends", page(friendsJson(found, me), req));
    }

    private static JsonArray friendsJson(List<Integer> ids, Store.User viewer) {
        JsonArray a = new JsonArray();
        for (Integer id : ids) {
            Store.User u = Store.get().users.get(id);
            if (u == null) continue;
            JsonObject o = u.toPostedUserJson(viewer);
            o.addProperty("createdOn", u.createdOn);
            JsonArray mutual = new JsonArray();
            for (Integer f : u.follows) {
                if (viewer.follows.contains(f) && f != viewer.id && Store.get().users.containsKey(f)) {
                    mutual.add(Store.get().users.get(f).toPostedUserJson(viewer));
                }
            }
            o.add("mutualFriends", mutual);
            a.add(o);
        }
        return a;
    }

    private static JsonArray page(JsonArray all, Request req) {
        int offset = Math.max(0, req.intParam("offset", 0)), limit = Math.max(0, req.intParam("limit", 20));
        JsonArray a = new JsonArray();
        for (int i = offset; i < all.size() && i < offset + limit; i++) a.add(all.get(i));
        return a;
    }

    /** type "all": the user's posts as feed items; "image" / "video": the user's posts holding such media. */
    private Reply media(Request req) {
        Store s = Store.get();
        Store.User viewer = req.user();
        Store.User owner = s.users.get(req.intParam("userId", -1));
        if (owner == null) return Reply.error(404, "User not found");
        String type = req.param("type").toLowerCase();
        List<Store.Post> posts = new ArrayList<>();
        for (Store.Post p : s.posts.values()) if (p.userId == owner.id && p.visibleTo(s, viewer)) posts.add(p);
        Collections.reverse(posts);
        JsonArray all = new JsonArray();
        if (type.equals("all")) {
            for (Store.Post p : posts) all.add(p.toJson(s, viewer));
        } else {
            if (!allowed(owner, viewer, type.equals("video") ? "allow_videos" : "allow_photos")) posts.clear();
            for (Store.Post p : posts) {
                JsonObject m = mediaJson(s, p, type);
                if (m != null) all.add(m);
            }
        }
        JsonObject data = new JsonObject();
        data.add("postMedia", page(all, req));
        return Reply.ok(all.size() == 0 ? "No media" : "Media", data);
    }

    /** Posts that tag the user and hold media of the type. */
    private Reply taggedMedia(Request req) {
        Store s = Store.get();
        Store.User viewer = req.user();
        Store.User owner = s.users.get(req.intParam("userId", -1));
        if (owner == null) return Reply.error(404, "User not found");
        List<Store.Post> posts = new ArrayList<>();
        for (Store.Post p : s.posts.values()) if (p.tagPeople.contains(owner.id) && p.visibleTo(s, viewer)) posts.add(p);
        Collections.reverse(posts);
        JsonArray all = new JsonArray();
        for (Store.Post p : posts) {
            JsonObject m = mediaJson(s, p, req.param("type").toLowerCase());
            if (m != null) all.add(m);
        }
        return Reply.ok(all.size() == 0 ? "No media" : "Tagged media", page(all, req));
    }

    /** The shape of the app's FeedMedia: a post with its media of one type, or null when it has none. */
    private static JsonObject mediaJson(Store s, Store.Post p, String type) {
        JsonArray media = new JsonArray();
        for (Integer id : p.mediaIds) {
            Store.Media m = s.media.get(id);
            if (m != null && m.type.equalsIgnoreCase(type)) media.add(m.toJson());
        }
        if (media.size() == 0) return null;
        JsonObject first = media.get(0).getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("postId", p.id);
        o.addProperty("type", type);
        o.addProperty("createdOn", p.postedOn);
        o.add("url", first.get("url"));
        o.add("thumbnail", first.get("thumbnail"));
        o.addProperty("text", p.text);
        o.addProperty("visible", p.visible);
        o.addProperty("views", p.views);
        o.add("media", media);
        return o;
    }

    // ---- favourite malls

    private Reply saveMall(Request req) {
        Store.User mall = userByParam(req.param("mallId"));
        if (mall == null) return Reply.error(404, "Mall not found");
        profile(req.user().id).malls.add(mall.id);
        return Reply.ok("Added to your favourite malls", mall.id);
    }

    /** One page of the caller's saved malls as ProfileInfo, in the order saved. */
    private Reply savedMalls(Request req) {
        JsonArray all = new JsonArray();
        for (int id : profile(req.user().id).malls) all.add(profileJson(Store.get().users.get(id), req.user()));
        return Reply.ok(all.size() == 0 ? "No saved malls" : "Saved malls", page(all, req));
    }

    // ---- editing

    /** Takes the ProfileInfo the app sends; a field left out keeps its value, a null clears it. */
    private Reply update(Request req) {
        Store.User u = req.user();
        if (req.json == null) return Reply.error(400, "Profile details are required");
        if (req.has("first_name") && req.param("first_name").trim().isEmpty() && u.businessName.isEmpty()) {
            return Reply.error(400, "Please enter your name");
        }
        if (req.has("username") && !req.param("username").trim().equalsIgnoreCase(u.username)) {
            Reply refused = takeUsername(u, req.param("username").trim());
            if (refused != null) return refused;
        }
        if (req.has("first_name")) u.firstName = req.param("first_name").trim();
        if (req.has("last_name")) u.lastName = req.param("last_name").trim();
        if (req.has("dob")) u.dob = req.param("dob");
        if (req.has("gender")) u.gender = req.param("gender");
        if (req.has("business_name")) u.businessName = req.param("business_name");
        if (req.has("business_category")) u.businessCategory = req.intParam("business_category", 0);
        JsonElement level = req.json.get("business_level");
        if (level != null && level.isJsonObject() && level.getAsJsonObject().has("id")) {
            u.businessLevel = level.getAsJsonObject().get("id").getAsInt();
        }
        Profile p = profile(u.id);
        for (String f : FIELDS) {
            if (!req.json.has(f)) continue;
            if (req.json.get(f).isJsonNull()) p.fields.remove(f);
            else p.fields.add(f, req.json.get(f));
        }
        return Reply.ok("Profile updated successfully", profileJson(u, u));
    }

    private Reply updateUsername(Request req) {
        Store.User u = req.user();
        String name = req.param("username").trim();
        if (!name.equalsIgnoreCase(u.username)) {
            Reply refused = takeUsername(u, name);
            if (refused != null) return refused;
        }
        JsonObject data = new JsonObject();
        data.addProperty("username", u.username);
        return Reply.ok("Username updated successfully", data);
    }

    private static Reply takeUsername(Store.User u, String name) {
        if (!name.matches("[A-Za-z0-9._]{3,30}")) return Reply.error(400, "Username may use letters, digits, . and _ (3 to 30)");
        for (Store.User other : Store.get().users.values()) {
            if (other.id != u.id && other.username.equalsIgnoreCase(name)) return Reply.error(400, "Username is already taken");
        }
        u.username = name;
        return null;
    }

    /** type "dp" or "cover"; the file in the part "image". */
    private Reply uploadPicture(Request req) {
        Store s = Store.get();
        Store.User u = req.user();
        String type = req.param("type");
        if (!type.equals("dp") && !type.equals("cover")) return Reply.error(400, "type must be dp or cover");
        List<Request.Part> files = req.files("image");
        if (files.isEmpty()) return Reply.error(400, "No image uploaded");
        Request.Part f = files.get(0);
        Store.Media m = new Store.Media(s.newId(), 0, "image", f.fileName, f.contentType, f.bytes);
        s.media.put(m.id, m);
        if (type.equals("dp")) {
            u.image = m.url();
        } else {
            u.coverPic = m.url();
            try {
                profile(u.id).coverRatio = Double.parseDouble(req.param("ratio"));
            } catch (NumberFormatException e) {
                profile(u.id).coverRatio = 1.0;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", m.url());
        data.addProperty("type", type);
        return Reply.ok(type.equals("dp") ? "Profile picture updated" : "Cover picture updated", data);
    }

    private Reply deletePicture(Request req) {
        Store.User u = req.user();
        String type = req.param("type");
        if (type.equals("dp")) u.image = "";
        else if (type.equals("cover")) u.coverPic = "";
        else return Reply.error(400, "type must be dp or cover");
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        return Reply.ok(type.equals("dp") ? "Profile picture removed" : "Cover picture removed", data);
    }

    private static final String[][] REQUIRED = {{"designation", "organization", "workFrom"}, {"course", "university", "studyFrom"}};

    private static String missing(Request req, Map<Integer, JsonObject> entries) {
        String[] required = entries == profile(req.user().id).experience ? REQUIRED[0] : REQUIRED[1];
        for (String f : required) if (req.param(f).trim().isEmpty()) return "Please enter " + f;
        return null;
    }

    private Reply addEntry(Request req, Map<Integer, JsonObject> entries, String message) {
        String missing = missing(req, entries);
        if (missing != null) return Reply.error(400, missing);
        JsonObject e = req.json.deepCopy();
        int id = Store.get().newId();
        e.addProperty("id", id);
        entries.put(id, e);
        return Reply.ok(message, e);
    }

    private Reply updateEntry(Request req, Map<Integer, JsonObject> entries, String message) {
        JsonObject e = entries.get(req.intParam("id", -1));
        if (e == null) return Reply.error(404, "Entry not found");
        String missing = missing(req, entries);
        if (missing != null) return Reply.error(400, missing);
        for (Map.Entry<String, JsonElement> f : req.json.entrySet()) if (!f.getKey().equals("id")) e.add(f.getKey(), f.getValue());
        return Reply.ok(message, e);
    }

    private Reply deleteEntry(Request req, Map<Integer, JsonObject> entries, String message) {
        JsonObject e;
        try {
            e = entries.remove(Integer.parseInt(req.pathParam("id")));
        } catch (NumberFormatException x) {
            e = null;
        }
        if (e == null) return Reply.error(404, "Entry not found");
        return Reply.ok(message, e);
    }

    // ---- settings

    private static JsonObject privacyOf(Store.User u) {
        JsonObject o = profile(u.id).privacy.deepCopy();
        o.addProperty("is_online", u.online ? 1 : 0);
        return o;
    }

    /** The UserPrivacy the app sends (or only newsFeedPreference); a field left out keeps its value. */
    private Reply updatePrivacy(Request req) {
        JsonObject privacy = profile(req.user().id).privacy;
        if (req.json == null) return Reply.error(400, "Privacy settings are required");
        for (Map.Entry<String, JsonElement> e : req.json.entrySet()) {
            if (!privacy.has(e.getKey()) || e.getKey().equals("id") || e.getValue().isJsonNull()) continue;
            if (!e.getKey().equals("tag_me") && !e.getValue().getAsString().matches("[0-9]+")) {
                return Reply.error(400, "Invalid value of " + e.getKey());
            }
            privacy.add(e.getKey(), e.getValue());
        }
        return Reply.ok("Privacy settings updated", privacyOf(req.user()));
    }

    private Reply changePassword(Request req) {
        Store.User u = req.user();
        if (!u.password.equals(req.param("old_pwd"))) return Reply.error(400, "Old password is incorrect");
        String password = req.param("new_pwd");
        if (password.length() < 8) return Reply.error(400, "The password must be at least 8 characters");
        if (password.equals(u.password)) return Reply.error(400, "The new password must differ from the old one");
        u.password = password;
        return Reply.ok("Password changed successfully, please log in again", null);
    }

    private Reply changeEmailOrMobile(Request req) {
        Store s = Store.get();
        Store.User u = req.user();
        if (!u.password.equals(req.param("password"))) return Reply.error(400, "Password is incorrect");
        if (req.has("email")) {
            String email = req.param("email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.error(400, "Please enter a valid email");
            Store.User other = s.userByEmailOrMobile(email);
            if (other != null && other.id != u.id) return Reply.error(400, "Email is already registered");
            u.email = email;
            return Reply.ok("Email changed successfully, please log in again", null);
        }
        String mobile = req.param("mobile").trim();
        if (!mobile.matches("\\+?[0-9]{10,13}")) return Reply.error(400, "Please enter a valid mobile number");
        Store.User other = s.userByEmailOrMobile(mobile);
        if (other != null && other.id != u.id) return Reply.error(400, "Mobile number is already registered");
        u.mobile = mobile;
        return Reply.ok("Mobile number changed successfully, please log in again", null);
    }

    /** Removes the user and what points at it: its posts, reactions, follows and sessions. */
    private Reply deleteAccount(Request req) {
        Store s = Store.get();
        Store.User u = req.user();
        if (!u.password.equals(req.param("password"))) return Reply.error(400, "Password is incorrect");
        for (Store.Post p : s.posts.values()) {
            if (p.userId == u.id) p.isPostDeleted = true;
            p.reactions.remove(u.id);
            p.tagPeople.remove(Integer.valueOf(u.id));
        }
        for (Store.User other : s.users.values()) other.follows.remove(u.id);
        for (Profile p : PROFILES.values()) {
            p.blocked.remove(u.id);
            p.malls.remove(u.id);
        }
        PROFILES.remove(u.id);
        s.sessions.values().removeIf(session -> session.userId == u.id);
        s.users.remove(u.id);
        return Reply.ok("Account deleted successfully", null);
    }
}
