package standin.backend.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.Area;
import standin.backend.Reply;
import standin.backend.Request;
import standin.backend.Routes;
import standin.backend.Store;

/**
 * Part of the stand-in for the app's REST backend: search (globalSearch, ISearchRepository), the
 * people to mention (search/username), the recent searches of a user (search/getAll,
 * search/delete), people suggestions (friends/suggestions, friends/suggestionsDelete), the
 * trending videos of the studio tab (IProfile.getTrendingVideos/2) and the trending hashtags of
 * the explore tab (ITrendingService).
 * Everything is computed from the users and posts in Store; recents are the terms a user searched
 * with usedFor "search".
 */
public class SearchArea implements Area {

    private static final Pattern HASHTAG = Pattern.compile("#\\w+");

    /** user id to that user's recent searches, newest last */
    private static final Map<Integer, List<Recent>> RECENTS = new HashMap<>();
    /** user id to the ids of users that user took out of the suggestions */
    private static final Map<Integer, Set<Integer>> REMOVED = new HashMap<>();

    private static final class Recent {
        final int id;
        final String text, createdOn = Store.now();

        Recent(int id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    @Override
    public void register(Routes routes) {
        routes.add("POST", "globalSearch", this::search);
        routes.add("POST", "search/username", this::mentions);
        routes.add("POST", "search/getAll", this::recents);
        routes.add("PUT", "search/delete", this::deleteRecents);
        routes.add("POST", "friends/suggestions", this::suggestions);
        routes.add("POST", "friends/suggestionsDelete", req -> {
            Store.User other = Store.get().users.get(req.intParam("userId", -1));
            if (other == null) return Reply.error(404, "User not found");
            REMOVED.computeIfAbsent(req.user().id, k -> new HashSet<>()).add(other.id);
            return Reply.ok(other.firstName + " removed from suggestions", null);
        });
        routes.add("POST", "post/trendingVideos", this::trendingVideos);
        routes.add("POST", "post/trendingVideos2", this::trendingVideos);
        routes.add("GET", "trending/tags", this::trendingTags);
    }

    // ---- search

    private Reply search(Request req) {
        Store s = Store.get();
        Store.User me = req.user();
        String text = req.param("text").trim(), type = req.param("type");
        String q = text.toLowerCase(Locale.ROOT);
        int offset = Math.max(0, req.intParam("offset", 0)), limit = Math.max(0, req.intParam("limit", 10));
        if ("search".equals(req.param("usedFor")) && !text.isEmpty()) remember(me.id, text);

        JsonObject data = new JsonObject();
        JsonArray users = new JsonArray(), posts = new JsonArray();
        if (type.equals("users") || type.equals("all")) users = users(s, me, q, offset, limit);
        if (!type.equals("users")) {
            List<Store.Post> found = new ArrayList<>();
            for (Store.Post p : s.posts.values()) {
                if (p.visibleTo(s, me) && p.text.toLowerCase(Locale.ROOT).contains(q) && hasMedia(s, p, type)) found.add(0, p);
            }
            for (int i = offset; i < found.size() && i < offset + limit; i++) posts.add(found.get(i).toJson(s, me));
        }
        data.add("users", users);
        data.add("posts", posts);
        return Reply.ok(users.size() + posts.size() == 0 ? "No results" : "Search results", data);
    }

    /** The other users whose name or username holds q, as the app's User. */
    private static JsonArray users(Store s, Store.User me, String q, int offset, int limit) {
        List<Store.User> found = new ArrayList<>();
        for (Store.User u : s.users.values()) {
            String name = (u.firstName + " " + u.lastName + " " + u.username + " " + u.businessName).toLowerCase(Locale.ROOT);
            if (u.id != me.id && !q.isEmpty() && name.contains(q)) found.add(u);
        }
        JsonArray users = new JsonArray();
        for (int i = offset; i < found.size() && i < offset + limit; i++) {
            JsonObject u = userJson(s, found.get(i), me);
            u.addProperty("mutualFriends", u.getAsJsonArray("mutualFriends").size()); // User has the count
            users.add(u);
        }
        return users;
    }

    /** The people offered for the "@" mention being typed in a post or a comment (search/username). */
    private Reply mentions(Request req) {
        JsonArray users = users(Store.get(), req.user(), req.param("text").trim().toLowerCase(Locale.ROOT),
                Math.max(0, req.intParam("offset", 0)), Math.max(0, req.intParam("limit", 20)));
        return Reply.ok(users.size() == 0 ? "No users" : "Users", users);
    }

    /** "image", "video" and "image_video" want posts with media of that kind; other types take any post. */
    private static boolean hasMedia(Store s, Store.Post p, String type) {
        if (!type.equals("image") && !type.equals("video") && !type.equals("image_video")) return true;
        for (Integer id : p.mediaIds) {
            String t = s.media.get(id).type;
            if (type.equals(t) || (type.equals("image_video") && (t.equals("image") || t.equals("video")))) return true;
        }
        return false;
    }

    /** The shape of the app's SuggestedUser (a person in the suggestions, with the mutual friends). */
    private static JsonObject userJson(Store s, Store.User u, Store.User viewer) {
        JsonObject o = u.toPostedUserJson(viewer);
        o.addProperty("fullname", (u.firstName + " " + u.lastName).trim());
        JsonArray mutual = new JsonArray();
        for (Integer f : viewer.follows) {
            Store.User friend = s.users.get(f);
            if (friend != null && friend.follows.contains(u.id)) mutual.add(friend.toPostedUserJson(viewer));
        }
        o.add("mutualFriends", mutual);
        return o;
    }

    // ---- recent searches

    /** A term searched again moves to the top instead of showing twice. */
    private static void remember(int userId, String text) {
        List<Recent> list = RECENTS.computeIfAbsent(userId, k -> new ArrayList<>());
        list.removeIf(r -> r.text.equalsIgnoreCase(text));
        list.add(new Recent(Store.get().newId(), text));
    }

    private Reply recents(Request req) {
        List<Recent> list = RECENTS.getOrDefault(req.user().id, new ArrayList<>());
        int offset = Math.max(0, req.intParam("offset", 0)), limit = Math.max(0, req.intParam("limit", 10));
        JsonArray data = new JsonArray();
        for (int i = list.size() - 1 - offset; i >= 0 && i > list.size() - 1 - offset - limit; i--) {
            JsonObject o = new JsonObject();
            o.addProperty("id", list.get(i).id);
            o.addProperty("text", list.get(i).text);
            o.addProperty("createdOn", list.get(i).createdOn);
            data.add(o);
        }
        return Reply.ok(data.size() == 0 ? "No recent searches" : "Recent searches", data);
    }

    /** Deletes the recents listed in "searchIds"; an empty list or no body deletes them all. */
    private Reply deleteRecents(Request req) {
        List<Recent> list = RECENTS.getOrDefault(req.user().id, new ArrayList<>());
        JsonElement ids = req.json == null ? null : req.json.get("searchIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            list.clear();
            return Reply.ok("Search history cleared", null);
        }
        Set<Integer> gone = new HashSet<>();
        for (JsonElement id : ids.getAsJsonArray()) gone.add(id.getAsInt());
        list.removeIf(r -> gone.contains(r.id));
        return Reply.ok("Recent searches deleted", null);
    }

    // ---- suggestions

    /**
     * People the caller does not follow yet and has not taken out, those with most mutual friends
     * first. "user" gives personal accounts, "business_user" the others, "mall" sellers; "all"
     * gives the three lists in one object.
     */
    private Reply suggestions(Request req) {
        Store s = Store.get();
        Store.User me = req.user();
        String type = req.param("type");
        int offset = Math.max(0, req.intParam("offset", 0)), limit = Math.max(0, req.intParam("limit", 10));
        if (type.equals("all")) {
            JsonObject data = new JsonObject();
            data.add("users", suggested(s, me, "user", offset, limit));
            data.add("business_users", suggested(s, me, "business_user", offset, limit));
            data.add("malls", suggested(s, me, "mall", offset, limit));
            return Reply.ok("Suggestions", data);
        }
        JsonArray data = suggested(s, me, type, offset, limit);
        return Reply.ok(data.size() == 0 ? "No suggestions" : "Suggestions", data);
    }

    private static JsonArray suggested(Store s, Store.User me, String type, int offset, int limit) {
        Set<Integer> removed = REMOVED.getOrDefault(me.id, new HashSet<>());
        List<JsonObject> found = new ArrayList<>();
        for (Store.User u : s.users.values()) {
            if (u.id == me.id || me.follows.contains(u.id) || removed.contains(u.id)) continue;
            String role = u.userRole.toUpperCase(Locale.ROOT);
            boolean fits = type.equals("user") ? role.equals("USER")
                    : type.equals("mall") ? role.equals("MALL") : !role.equals("USER");
            if (fits) found.add(userJson(s, u, me));
        }
        found.sort((a, b) -> b.getAsJsonArray("mutualFriends").size() - a.getAsJsonArray("mutualFriends").size());
        JsonArray page = new JsonArray();
        for (int i = offset; i < found.size() && i < offset + limit; i++) page.add(found.get(i));
        return page;
    }

    // ---- trending

    /** Public video posts the caller may see, the most liked and viewed first. */
    private Reply trendingVideos(Request req) {
        Store s = Store.get();
        Store.User me = req.user();
        int offset = Math.max(0, req.intParam("offset", 0)), limit = Math.max(0, req.intParam("limit", 10));
        List<Store.Post> found = new ArrayList<>();
        for (Store.Post p : s.posts.values()) {
            if (p.visibleTo(s, me) && "public".equalsIgnoreCase(p.visible) && hasMedia(s, p, "video")) found.add(0, p);
        }
        found.sort((a, b) -> (b.count(true) + b.views) - (a.count(true) + a.views));
        JsonArray data = new JsonArray();
        for (int i = offset; i < found.size() && i < offset + limit; i++) data.add(found.get(i).toJson(s, me));
        return Reply.ok(data.size() == 0 ? "No videos" : "Trending videos", data);
    }

    /** The hashtags of the posts the caller may see, by the number of posts carrying each. */
    private Reply trendingTags(Request req) {
        Store s = Store.get();
        Map<String, Integer> counts = new LinkedHashMap<>();
        Map<String, String> categories = new HashMap<>();
        Map<String, String> spelling = new HashMap<>();
        for (Store.Post p : s.posts.values()) {
            if (!p.visibleTo(s, req.user())) continue;
            Set<String> tags = new HashSet<>();
            Matcher m = HASHTAG.matcher(p.text);
            while (m.find()) {
                String key = m.group().toLowerCase(Locale.ROOT);
                spelling.putIfAbsent(key, m.group());
                if (tags.add(key)) counts.merge(key, 1, Integer::sum);
                if (p.category != null && !p.category.isEmpty()) categories.put(key, p.category);
            }
        }
        List<String> keys = new ArrayList<>(counts.keySet());
        keys.sort((a, b) -> counts.get(b) - counts.get(a));
        JsonArray data = new JsonArray();
        for (String k : keys) {
            JsonObject o = new JsonObject();
            o.addProperty("tag", spelling.get(k));
            o.addProperty("category", categories.getOrDefault(k, "Posts"));
            o.addProperty("count", counts.get(k));
            data.add(o);
        }
        return Reply.ok(data.size() == 0 ? "No trending tags" : "Trending tags", data);
    }
}
