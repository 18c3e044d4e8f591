package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.backend.areas.BusinessAccountArea;

/**
 * Stand-in for the data of the app's servers (REST backend and chat server): everything lives in
 * memory, for as long as the JVM runs, and is made only by what the app sends. One store serves
 * both servers. Every handler and chat event runs while holding the store's lock (see Backend and
 * ChatServer), so its maps need no locking of their own. An area that needs data of its own keeps
 * it in its own class.
 */
public final class Store {

    private static final Store STORE = new Store();

    public static Store get() {
        return STORE;
    }

    /** The version the app settings report; the app offers an update above 40. */
    public int appVersion = 40;

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new HashMap<>();
    public final Map<Integer, Otp> otps = new HashMap<>();
    public final Map<Integer, Post> posts = new LinkedHashMap<>();
    public final Map<Integer, Media> media = new HashMap<>();
    public final List<Notification> notifications = new ArrayList<>();
    public final Map<Integer, Chat> chats = new LinkedHashMap<>();
    public final Map<Integer, Message> messages = new HashMap<>();
    private int nextId = 1;

    public int newId() {
        return nextId++;
    }

    /** Time stamps as the app reads them ("yyyy-MM-dd HH:mm:ss", local time). */
    public static String now() {
        return format(new Date());
    }

    public static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    public static Date parse(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    public User userByEmailOrMobile(String emailOrMobile) {
        if (emailOrMobile == null || emailOrMobile.isEmpty()) return null;
        for (User u : users.values()) {
            if (emailOrMobile.equalsIgnoreCase(u.email) || sameMobile(u.mobile, emailOrMobile)) return u;
        }
        return null;
    }

    /**
     * Mobile numbers are compared by their digits; the log-in screen puts the country code 91 in
     * front of the number typed, so that form matches too.
     */
    public static boolean sameMobile(String stored, String given) {
        if (stored == null || given == null || !stored.matches("[+0-9 -]{6,}") || !given.matches("[+0-9 -]{6,}")) return false;
        String a = stored.replaceAll("[^0-9]", ""), b = given.replaceAll("[^0-9]", "");
        return a.equals(b) || ("91" + a).equals(b);
    }

    /** The chat of two users, made when it does not exist yet. */
    public Chat chatBetween(int a, int b) {
        for (Chat c : chats.values()) {
            if ((c.userA == a && c.userB == b) || (c.userA == b && c.userB == a)) return c;
        }
        Chat c = new Chat(newId(), a, b);
        chats.put(c.id, c);
        return c;
    }

    /** How many of the user's chats hold a message to the user that is not read. */
    public int unreadChats(int userId) {
        int n = 0;
        for (Chat c : chats.values()) {
            if (c.has(userId) && c.unreadFor(userId) > 0) n++;
        }
        return n;
    }

    public int unreadNotifications(int userId) {
        int n = 0;
        for (Notification x : notifications) {
            if (x.userId == userId && !x.read) n++;
        }
        return n;
    }

    public static final class User {
        public final int id;
        public String firstName = "", lastName = "", email = "", mobile = "", username = "", password = "";
        public String gender = "", dob = "", userRole = "USER", source = "", image = "", coverPic = "";
        public String businessName = "";
        public Integer businessCategory, businessLevel;
        public final String createdOn = now();
        public boolean online;
        public String lastSeen = "";
        public String deviceToken = "", deviceId = "", device = "";
        /** Request to move to a business, seller or public-figure account (empty: none). */
        public String requestedAccountType = "", accountMovementStatus = "", requestedOn = "";
        public final Set<Integer> follows = new HashSet<>();

        public User(int id) {
            this.id = id;
        }

        /** The shape of the app's UserProfile (the log-in and sign-up data). */
        public JsonObject toProfileJson() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("first_name", firstName);
            o.addProperty("last_name", lastName);
            o.addProperty("email", email);
            o.addProperty("mobile", mobile);
            o.addProperty("username", username);
            o.addProperty("user_role", userRole);
            o.addProperty("image", image);
            o.addProperty("cover_pic", coverPic);
            o.addProperty("gender", gender);
            o.addProperty("dob", dob);
            o.addProperty("source", source);
            o.addProperty("business_name", BusinessAccountArea.businessName(this));
            o.addProperty("business_category", businessCategory);
            o.addProperty("business_level", businessLevel);
            o.addProperty("createdOn", createdOn);
            o.addProperty("is_online", online ? 1 : 0);
            o.addProperty("is_active", 1);
            return o;
        }

        /** The shape of the app's PostedUser (a user as another user sees it). */
        public JsonObject toPostedUserJson(User viewer) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("first_name", firstName);
            o.addProperty("last_name", lastName);
            o.addProperty("full_name", (firstName + " " + lastName).trim());
            o.addProperty("username", username);
            o.addProperty("image", image);
            o.addProperty("cover_pic", coverPic);
            o.addProperty("user_role", userRole);
            o.addProperty("business_name", businessName);
            o.addProperty("is_follow", viewer != null && viewer.follows.contains(id));
            o.addProperty("is_online", online ? 1 : 0);
            o.addProperty("is_active", 1);
            return o;
        }
    }

    /** A log-in: the token the app sends back as "Authorization: Bearer <token>". */
    public static final class Session {
        public final int userId;
        public final long issuedAt = System.currentTimeMillis();

        public Session(int userId) {
            this.userId = userId;
        }
    }

    /** A one-time code sent for a sign-up ("register") or a password reset ("password"). */
    public static final class Otp {
        public final int id;
        public final String address, code, purpose;
        public final long madeAt = System.currentTimeMillis();
        public long verifiedAt;

        public Otp(int id, String address, String code, String purpose) {
            this.id = id;
            this.address = address;
            this.code = code;
            this.purpose = purpose;
        }
    }

    public static final class Post {
        public final int id, userId;
        public final String postedOn = now();
        public String text = "", type = "text", visible = "public", location = "", lat = "0.0", lng = "0.0";
        public String validity = "", category;
        public boolean commentable, active = true, isPostDeleted;
        public final List<Integer> tagPeople = new ArrayList<>();
        public final List<Integer> mediaIds = new ArrayList<>();
        public final List<PollOption> options = new ArrayList<>();
        /** user id to true (like) or false (dislike) */
        public final Map<Integer, Boolean> reactions = new LinkedHashMap<>();
        public final Set<Integer> savedBy = new HashSet<>(), hiddenBy = new HashSet<>(), notificationsOffFor = new HashSet<>();
        public int commentsCount, sharedCount, views;
        /** The shared original post, or null. */
        public Integer parentId;

        public Post(int id, int userId) {
            this.id = id;
            this.userId = userId;
        }

        public int count(boolean like) {
            int n = 0;
            for (Boolean b : reactions.values()) if (b == like) n++;
            return n;
        }

        public JsonArray likedUsersJson(Store s, User viewer) {
            JsonArray a = new JsonArray();
            for (Map.Entry<Integer, Boolean> e : reactions.entrySet()) {
                if (e.getValue()) a.add(s.users.get(e.getKey()).toPostedUserJson(viewer));
            }
            return a;
        }

        public boolean expired() {
            if ("poll".equalsIgnoreCase(type) || validity == null || validity.isEmpty()) return false;
            Date until = parse(validity);
            return until != null && until.before(new Date());
        }

        /** Whether the viewer may see the post: the owner always, others by its privacy. */
        public boolean visibleTo(Store s, User viewer) {
            if (!active || isPostDeleted) return false;
            if (viewer.id == userId) return true;
            if (expired() || hiddenBy.contains(viewer.id)) return false;
            if ("private".equalsIgnoreCase(visible)) return false;
            if ("friends".equalsIgnoreCase(visible)) return viewer.follows.contains(userId);
            return true;
        }

        /** The shape of the app's Datum (one feed item). */
        public JsonObject toJson(Store s, User viewer) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("text", text);
            o.addProperty("post_type", type);
            o.addProperty("visible", visible);
            o.addProperty("location", location);
            o.addProperty("lat", lat);
            o.addProperty("lng", lng);
            o.addProperty("postedOn", postedOn);
            o.addProperty("is_commentable", commentable);
            o.addProperty("is_active", active);
            o.addProperty("is_saved", savedBy.contains(viewer.id));
            o.addProperty("notificationStatus", !notificationsOffFor.contains(viewer.id));
            o.addProperty("likes_count", String.valueOf(count(true)));
            o.addProperty("dislikes_count", String.valueOf(count(false)));
            o.addProperty("user_liked", Boolean.TRUE.equals(reactions.get(viewer.id)));
            o.addProperty("user_disliked", Boolean.FALSE.equals(reactions.get(viewer.id)));
            o.addProperty("comments_count", String.valueOf(commentsCount));
            o.addProperty("sharedCount", String.valueOf(sharedCount));
            o.addProperty("views", views);
            o.add("posted_user", s.users.get(userId).toPostedUserJson(viewer));
            o.add("likedUsers", likedUsersJson(s, viewer));
            JsonArray tags = new JsonArray();
            for (Integer t : tagPeople) if (s.users.containsKey(t)) tags.add(s.users.get(t).toPostedUserJson(viewer));
            o.add("tag_people", tags);
            JsonArray m = new JsonArray();
            for (Integer mid : mediaIds) m.add(s.media.get(mid).toJson());
            o.add("post_media", m);
            o.add("comments", new JsonArray());
            if (!options.isEmpty()) {
                JsonObject poll = new JsonObject();
                int total = 0;
                for (PollOption p : options) total += p.voters.size();
                JsonArray opts = new JsonArray();
                for (PollOption p : options) {
                    JsonObject po = new JsonObject();
                    po.addProperty("id", p.id);
                    po.addProperty("postId", id);
                    po.addProperty("poll_option", p.text);
                    po.addProperty("votes_count", String.valueOf(p.voters.size()));
                    po.addProperty("votes_percent", String.valueOf(total == 0 ? 0 : p.voters.size() * 100 / total));
                    po.addProperty("is_voted", p.voters.contains(viewer.id));
                    opts.add(po);
                }
                poll.addProperty("totalVotes", total);
                poll.add("options", opts);
                o.add("pollInfo", poll);
            }
            Post parent = parentId == null ? null : s.posts.get(parentId);
            if (parent != null && parent.visibleTo(s, viewer)) o.add("parentId", parent.toJson(s, viewer));
            o.addProperty("isOriginalPostDeleted", parentId != null && (parent == null || parent.isPostDeleted));
            return o;
        }
    }

    public static final class PollOption {
        public final int id;
        public final String text;
        public final Set<Integer> voters = new HashSet<>();

        public PollOption(int id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    /** An uploaded file, served back by the backend at its url. */
    public static final class Media {
        public final int id, postId;
        public final String type, fileName, contentType, createdOn = now();
        public final byte[] bytes;
        /** width to height, or null when unknown */
        public Double ratio;
        public String thumbnailUrl = "";

        public Media(int id, int postId, String type, String fileName, String contentType, byte[] bytes) {
            this.id = id;
            this.postId = postId;
            this.type = type;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public String url() {
            return "https://cdn.example/media/" + id + "/" + fileName;
        }

        /** The shape of the app's PostMedium. */
        public JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("postId", postId);
            o.addProperty("type", type);
            o.addProperty("url", url());
            o.addProperty("thumbnail", thumbnailUrl.isEmpty() ? url() : thumbnailUrl);
            o.addProperty("ratio", ratio);
            o.addProperty("createdOn", createdOn);
            return o;
        }
    }

    /** Something that happened to a user's content, e.g. a like of the user's post. */
    public static final class Notification {
        public final int id, userId, fromUserId, postId;
        public final String type, createdOn = now();
        public boolean read;

        public Notification(int id, int userId, int fromUserId, int postId, String type) {
            this.id = id;
            this.userId = userId;
            this.fromUserId = fromUserId;
            this.postId = postId;
            this.type = type;
        }
    }

    /** A chat of two users (the app's conversation, "chat_id" / "conversationId"). */
    public static final class Chat {
        public final int id, userA, userB;
        public final List<Integer> messageIds = new ArrayList<>();
        /** users who blocked the other one in this chat */
        public final Set<Integer> blockedBy = new HashSet<>();

        public Chat(int id, int userA, int userB) {
            this.id = id;
            this.userA = userA;
            this.userB = userB;
        }

        public boolean has(int userId) {
            return userA == userId || userB == userId;
        }

        public int other(int userId) {
            return userA == userId ? userB : userA;
        }

        public int unreadFor(int userId) {
            int n = 0;
            for (Integer mid : messageIds) {
                Message m = STORE.messages.get(mid);
                if (m != null && m.receiverId == userId && !m.read && !m.deleted) n++;
            }
            return n;
        }
    }

    public static final class Message {
        public final int id, chatId, senderId, receiverId;
        public final String message, fileType, mediaUrl, parentMessageId, parentMessage, currentTimeMillis;
        public boolean delivered, read, deleted;

        public Message(int id, int chatId, int senderId, int receiverId, String message, String fileType,
                       String mediaUrl, String parentMessageId, String parentMessage, String currentTimeMillis) {
            this.id = id;
            this.chatId = chatId;
            this.senderId = senderId;
            this.receiverId = receiverId;
            this.message = message;
            this.fileType = fileType;
            this.mediaUrl = mediaUrl;
            this.parentMessageId = parentMessageId;
            this.parentMessage = parentMessage;
            this.currentTimeMillis = currentTimeMillis;
        }
    }
}
