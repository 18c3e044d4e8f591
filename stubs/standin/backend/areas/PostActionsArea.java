package standin.backend.areas;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import standin.backend.Area;
import standin.backend.Reply;
import standin.backend.Request;
import standin.backend.Routes;
import standin.backend.Store;

/**
 * Part of the stand-in for the app's REST backend: what a user does to a post of the feed besides
 * liking it (handlers/PostHandler, Utils/PostUtils, fragments/ShareFragment): the post menu (hide,
 * snooze its author, notifications, delete, remove one's tag), sharing, voting in a poll and
 * counting video views.
 * Snoozes are kept here (ProfileArea reads them): viewer id to (snoozed user id to the end of the snooze).
 */
public class PostActionsArea implements Area {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    static final Map<Integer, Map<Integer, Long>> SNOOZES = new HashMap<>();

    @Override
    public void register(Routes routes) {
        routes.add("POST", "post/hideFromTimeline", this::hide);
        routes.add("POST", "user/snoozeOrUnSnooze", this::snooze);
        routes.add("POST", "post/turnOnOffNotifications", this::notifications);
        routes.add("DELETE", "post/delete/{ID}", this::delete);
        routes.add("PUT", "post/tag/remove", this::removeTag);
        routes.add("POST", "post/share", this::share);
        routes.add("POST", "post/pollVote", this::vote);
        routes.add("POST", "post/addViews", this::addView);
    }

    /** A post that exists and is not deleted (a hidden post can still be shown again). */
    private static Store.Post existing(Request req, String name) {
        Store.Post post = Store.get().posts.get(req.intParam(name, -1));
        return post == null || post.isPostDeleted || !post.active ? null : post;
    }

    private Reply hide(Request req) {
        Store.Post post = existing(req, "postId");
        if (post == null) return Reply.error(404, "Post not found");
        if (req.boolParam("hide")) {
            post.hiddenBy.add(req.user().id);
            return Reply.ok("Post hidden from your timeline", null);
        }
        post.hiddenBy.remove(req.user().id);
        return Reply.ok("Post shown on your timeline again", null);
    }

    private Reply snooze(Request req) {
        Store.User user = Store.get().users.get(req.intParam("userId", -1));
        if (user == null) return Reply.error(404, "User not found");
        if (user.id == req.user().id) return Reply.error(400, "You cannot snooze yourself");
        String name = (user.firstName + " " + user.lastName).trim();
        Map<Integer, Long> mine = SNOOZES.computeIfAbsent(req.user().id, k -> new HashMap<>());
        if (!req.boolParam("snooze")) {
            mine.remove(user.id);
            return Reply.ok(name + " is no longer snoozed", null);
        }
        int days = req.intParam("days", 30);
        if (days <= 0) return Reply.error(400, "days must be above 0");
        mine.put(user.id, System.currentTimeMillis() + days * DAY_MS);
        return Reply.ok(name + " snoozed for " + days + " days", null);
    }

    private Reply notifications(Request req) {
        Store s = Store.get();
        Store.Post post = existing(req, "postId");
        if (post == null || !post.visibleTo(s, req.user())) return Reply.error(404, "Post not found");
        if (req.boolParam("notification")) {
            post.notificationsOffFor.remove(req.user().id);
            return Reply.ok("Notifications turned on for this post", null);
        }
        post.notificationsOffFor.add(req.user().id);
        return Reply.ok("Notifications turned off for this post", null);
    }

    private Reply delete(Request req) {
        Store.Post post = Store.get().posts.get(parseId(req.pathParam("ID")));
        if (post == null || post.isPostDeleted) return Reply.error(404, "Post not found");
        if (post.userId != req.user().id) return Reply.error(403, "Only the owner can delete this post");
        post.isPostDeleted = true;
        return Reply.ok("Post deleted successfully", null);
    }

    /** "Remove tag" of the post menu: the caller leaves the post's tagged people. */
    private Reply removeTag(Request req) {
        Store.Post post = existing(req, "postId");
        if (post == null || !post.visibleTo(Store.get(), req.user())) return Reply.error(404, "Post not found");
        if (!post.tagPeople.remove(Integer.valueOf(req.user().id))) return Reply.error(400, "You are not tagged in this post");
        return Reply.ok("Tag removed", null);
    }

    private static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A new post of the caller that carries the shared one; a share of a share carries the original. */
    private Reply share(Request req) {
        Store s = Store.get();
        Store.Post shared = existing(req, "postId");
        if (shared == null || !shared.visibleTo(s, req.user())) return Reply.error(404, "Post not found");
        Store.Post original = shared.parentId != null && s.posts.containsKey(shared.parentId) ? s.posts.get(shared.parentId) : shared;
        Store.Post post = new Store.Post(s.newId(), req.user().id);
        post.parentId = original.id;
        post.type = original.type;
        post.text = req.param("text");
        post.visible = req.has("visible") ? req.param("visible").toLowerCase() : "public";
        post.commentable = !req.has("is_commentable") || req.boolParam("is_commentable");
        s.posts.put(post.id, post);
        original.sharedCount++;
        JsonObject data = new JsonObject();
        data.addProperty("postId", post.id);
        return Reply.ok("Post shared successfully", data);
    }

    /** One vote a user per poll: a vote moves the caller's vote to the option; is_voted false takes it back. */
    private Reply vote(Request req) {
        Store s = Store.get();
        Store.Post post = existing(req, "postId");
        if (post == null || !post.visibleTo(s, req.user())) return Reply.error(404, "Post not found");
        Store.PollOption chosen = null;
        for (Store.PollOption o : post.options) if (o.id == req.intParam("optionId", -1)) chosen = o;
        if (chosen == null) return Reply.error(404, "Poll option not found");
        if (req.boolParam("is_voted")) {
            for (Store.PollOption o : post.options) o.voters.remove(req.user().id);
            chosen.voters.add(req.user().id);
        } else {
            chosen.voters.remove(req.user().id);
        }
        JsonObject poll = post.toJson(s, req.user()).getAsJsonObject("pollInfo");
        return Reply.ok(req.boolParam("is_voted") ? "Your vote is counted" : "Your vote is taken back", poll);
    }

    private Reply addView(Request req) {
        Store s = Store.get();
        Store.Media media = s.media.get(req.intParam("mediaId", -1));
        Store.Post post = media == null ? null : s.posts.get(media.postId);
        if (post == null || !post.visibleTo(s, req.user())) return Reply.error(404, "Media not found");
        post.views++;
        JsonObject data = new JsonObject();
        data.addProperty("views", post.views);
        return Reply.ok("View added", data);
    }
}
