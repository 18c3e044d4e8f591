/*
 * Serves the feed and post routes from the shared in-memory Store: register maps each method and
 * path to a handler, and every handler reads Store.get() and changes its posts, media and
 * notifications directly. create and edit both run fill, which copies only the fields the request
 * carries and refuses empty text for text and poll posts. A poll is stored only with two or more
 * options. upload adds files to a post the caller owns, pairing the i-th file with the i-th
 * comma-separated ratio and with the last thumbnail sent. react and unreact keep one boolean
 * reaction per user, and react records a like notification only when the reaction becomes a like
 * on someone else's post.
 */
package standin.backend.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.backend.Area;
import standin.backend.Reply;
import standin.backend.Request;
import standin.backend.Routes;
import standin.backend.Store;

/**
 * Part of the stand-in for the app's REST backend: the home feed (handlers/PostHandler), making and
 * editing a post and uploading its files (asynctasks/FileUploadPost), likes and dislikes of a post.
 */
public class FeedArea implements Area {

    @Override
    public void register(Routes routes) {
        routes.add("POST", "user/dashboard", this::feed);
        routes.add("POST", "post/create", this::create);
        routes.add("PUT", "post/edit", this::edit);
        routes.add("POST", "post/fileUpload", this::upload);
        routes.add("POST", "post/likeDislike", this::react);
        routes.add("DELETE", "post/likeDislike", this::unreact);
    }

    /**
     * The posts the caller may see, of the kind the caller's news-feed preference keeps (ProfileArea:
     * 0 all, 2 image, 3 audio, 4 video posts), newest first (or shuffled when asked), one page of them.
     */
    private Reply feed(Request req) {
        Store s = Store.get();
        int preference = ProfileArea.profile(req.user().id).privacy.get("newsFeedPreference").getAsInt();
        String only = preference == 2 ? "image" : preference == 3 ? "audio" : preference == 4 ? "video" : null;
        List<Store.Post> visible = new ArrayList<>();
        for (Store.Post p : s.posts.values()) if (p.visibleTo(s, req.user()) && (only == null || only.equals(p.type))) visible.add(p);
        Collections.reverse(visible);
        if (req.boolParam("randomize")) Collections.shuffle(visible);
        int offset = Math.max(0, req.intParam("offset", 0)), limit = Math.max(0, req.intParam("limit", 20));
        JsonArray data = new JsonArray();
        for (int i = offset; i < visible.size() && i < offset + limit; i++) data.add(visible.get(i).toJson(s, req.user()));
        return Reply.ok(data.size() == 0 ? "No more posts" : "Posts", data);
    }

    private Reply create(Request req) {
        Store s = Store.get();
        Store.Post post = new Store.Post(s.newId(), req.user().id);
        post.type = req.param("type").isEmpty() ? "text" : req.param("type").toLowerCase();
        Reply refused = fill(post, req);
        if (refused != null) return refused;
        if (post.type.equals("poll")) {
            JsonElement options = req.json == null ? null : req.json.get("options");
            if (options != null && options.isJsonArray()) {
                for (JsonElement o : options.getAsJsonArray()) post.options.add(new Store.PollOption(s.newId(), o.getAsString()));
            }
            if (post.options.size() < 2) return Reply.error(400, "A poll needs at least two options");
        }
        s.posts.put(post.id, post);
        JsonObject data = new JsonObject();
        data.addProperty("postId", post.id);
        return Reply.ok("Post created successfully", data);
    }

    private Reply edit(Request req) {
        Store s = Store.get();
        Store.Post post = s.posts.get(req.intParam("id", -1));
        if (post == null || post.isPostDeleted) return Reply.error(404, "Post not found");
        if (post.userId != req.user().id) return Reply.error(403, "Only the owner can edit this post");
        Reply refused = fill(post, req);
        if (refused != null) return refused;
        if (req.has("is_active")) post.active = req.boolParam("is_active");
        JsonObject data = new JsonObject();
        data.addProperty("postId", post.id);
        return Reply.ok("Post updated successfully", data);
    }

    /** Takes the fields the app sent; a field left out keeps its value. */
    private Reply fill(Store.Post post, Request req) {
        if (req.has("text")) post.text = req.param("text");
        if (req.has("visible")) post.visible = req.param("visible").toLowerCase();
        if (req.has("location")) post.location = req.param("location");
        if (req.has("lat")) post.lat = req.param("lat");
        if (req.has("lng")) post.lng = req.param("lng");
        if (req.has("is_commentable")) post.commentable = req.boolParam("is_commentable");
        if (req.has("validity")) post.validity = req.param("validity");
        if (req.has("category")) post.category = req.param("category");
        JsonElement tags = req.json == null ? null : req.json.get("tag_people");
        if (tags != null && tags.isJsonArray()) {
            post.tagPeople.clear();
            for (JsonElement t : tags.getAsJsonArray()) {
                if (!Store.get().users.containsKey(t.getAsInt())) return Reply.error(400, "Unknown user to tag: " + t);
                post.tagPeople.add(t.getAsInt());
            }
        }
        if (post.text.trim().isEmpty() && (post.type.equals("text") || post.type.equals("poll"))) {
            return Reply.error(400, "Please write something to post");
        }
        return null;
    }

    /** The files of a post: "filesArray[]", a "thumbnail" for a video, "ratio" per image (comma-separated). */
    private Reply upload(Request req) {
        Store s = Store.get();
        Store.Post post = s.posts.get(req.intParam("postId", -1));
        if (post == null || post.isPostDeleted) return Reply.error(404, "Post not found");
        if (post.userId != req.user().id) return Reply.error(403, "Only the owner can add files to this post");
        List<Request.Part> files = req.files("filesArray[]");
        if (files.isEmpty()) return Reply.error(400, "No file uploaded");
        String type = req.param("type").isEmpty() ? post.type : req.param("type").toLowerCase();
        String[] ratios = req.param("ratio").split(",");
        String thumbnailUrl = "";
        for (Request.Part thumb : req.files("thumbnail")) {
            Store.Media t = new Store.Media(s.newId(), post.id, "thumbnail", thumb.fileName, thumb.contentType, thumb.bytes);
            s.media.put(t.id, t);
            thumbnailUrl = t.url();
        }
        JsonArray added = new JsonArray();
        for (int i = 0; i < files.size(); i++) {
            Request.Part f = files.get(i);
            Store.Media m = new Store.Media(s.newId(), post.id, type, f.fileName, f.contentType, f.bytes);
            try {
                m.ratio = i < ratios.length ? Double.valueOf(ratios[i].trim()) : null;
            } catch (NumberFormatException e) {
                m.ratio = null;
            }
            m.thumbnailUrl = thumbnailUrl;
            s.media.put(m.id, m);
            post.mediaIds.add(m.id);
            added.add(m.toJson());
        }
        JsonObject data = new JsonObject();
        data.addProperty("postId", post.id);
        data.add("post_media", added);
        return Reply.ok("Files uploaded successfully", data);
    }

    private Reply react(Request req) {
        Store s = Store.get();
        Store.Post post = s.posts.get(req.intParam("postId", -1));
        if (post == null || !post.visibleTo(s, req.user())) return Reply.error(404, "Post not found");
        boolean like = req.boolParam("is_like");
        Boolean before = post.reactions.put(req.user().id, like);
        if (like && !Boolean.TRUE.equals(before) && post.userId != req.user().id) {
            s.notifications.add(new Store.Notification(s.newId(), post.userId, req.user().id, post.id, "like"));
        }
        return Reply.ok(like ? "Post liked" : "Post disliked", counts(s, post, req.user()));
    }

    private Reply unreact(Request req) {
        Store s = Store.get();
        Store.Post post = s.posts.get(req.intParam("postId", -1));
        if (post == null || !post.visibleTo(s, req.user())) return Reply.error(404, "Post not found");
        post.reactions.remove(req.user().id);
        return Reply.ok("Reaction removed", counts(s, post, req.user()));
    }

    private static JsonObject counts(Store s, Store.Post post, Store.User viewer) {
        JsonObject data = new JsonObject();
        data.addProperty("likes", post.count(true));
        data.addProperty("dislikes", post.count(false));
        data.add("likedUsers", post.likedUsersJson(s, viewer));
        return data;
    }
}
