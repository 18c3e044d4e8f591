package standin.backend.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import standin.backend.Area;
import standin.backend.Reply;
import standin.backend.Request;
import standin.backend.Routes;
import standin.backend.Store;

/**
 * Part of the stand-in for the app's REST backend: the user's saved posts ("My Bookmarks",
 * SavedItems/ISavedItemsService) and saving or unsaving a post from the post menu
 * (PostHandler.savePost, unSavePost). Store.Post.savedBy holds who saved a post.
 */
public class SavedItemsArea implements Area {

    @Override
    public void register(Routes routes) {
        routes.add("POST", "post/save", this::save);
        routes.add("POST", "user/savedItems", this::list);
        routes.add("DELETE", "user/savedItems", this::remove);
    }

    private Reply save(Request req) {
        Store s = Store.get();
        Store.Post post = s.posts.get(req.intParam("postId", -1));
        if (post == null || !post.visibleTo(s, req.user())) return Reply.error(404, "Post not found");
        if (!post.savedBy.add(req.user().id)) return Reply.error(400, "Post is already saved");
        return Reply.ok("Post saved", null);
    }

    /** One page of the caller's saved posts that the caller may still see, newest post first. */
    private Reply list(Request req) {
        Store s = Store.get();
        List<Store.Post> saved = new ArrayList<>();
        for (Store.Post p : s.posts.values()) {
            if (p.savedBy.contains(req.user().id) && p.visibleTo(s, req.user())) saved.add(0, p);
        }
        int offset = Math.max(0, req.intParam("offset", 0)), limit = Math.max(0, req.intParam("limit", 20));
        JsonArray data = new JsonArray();
        for (int i = offset; i < saved.size() && i < offset + limit; i++) data.add(saved.get(i).toJson(s, req.user()));
        return Reply.ok(data.size() == 0 ? "No saved items" : "Saved items", data);
    }

    /** Takes the posts listed in "postIds" out of the caller's saved items. */
    private Reply remove(Request req) {
        Store s = Store.get();
        JsonElement ids = req.json == null ? null : req.json.get("postIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) return Reply.error(400, "postIds is required");
        List<Store.Post> posts = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            Store.Post p = s.posts.get(id.getAsInt());
            if (p == null || !p.savedBy.contains(req.user().id)) return Reply.error(404, "Post " + id + " is not in your saved items");
            posts.add(p);
        }
        for (Store.Post p : posts) p.savedBy.remove(req.user().id);
        return Reply.ok(posts.size() == 1 ? "Post removed from saved items" : "Posts removed from saved items", null);
    }
}
