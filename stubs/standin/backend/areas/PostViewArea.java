/*
 * Serves single-post views, comments, likers and sharers, reports and tag answers. Comments,
 * reports and tag answers live in static collections of this class rather than in the Store, so
 * all requests share them for as long as the class is loaded. COMMENTS keeps insertion order,
 * which makes comment pages oldest first. Each post lookup goes through visiblePost, so a post the
 * caller cannot see gives 404. A top-level comment has parentId 0, and toJson nests one level of
 * replies. Deleting sets active to false on the comment and its direct replies instead of removing
 * them, and create and delete call recount so the post's commentsCount matches its active
 * comments. TAG_STATUS records each answer by post and user: pendingFor leaves answered tags out,
 * and a rejection also takes the caller off tagPeople.
 */
package standin.backend.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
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
 * Part of the stand-in for the app's REST backend: one post seen on its own (siva_post/network/
 * iPostData), its comments, replies and comment likes, who liked or shared it
 * (comments/network/ICommentsService), reporting it (ui/report/network/IReportService) and
 * approving or rejecting a tag in someone's post (IProfile.getPostTagApprove,
 * ApiInterface.approveRejectTagFeed).
 */
public class PostViewArea implements Area {

    /** The reasons a post can be reported for: the backend's own list, as its settings hold it. */
    private static final String[] REPORT_REASONS = {"Spam", "Nudity", "Violence", "Harassment",
            "False information", "Hate speech", "Something else"};

    static final class Comment {
        final int id, postId, userId, parentId;
        final String type, commentedOn = Store.now();
        String text, updatedOn = commentedOn;
        boolean active = true;
        final Set<Integer> likedBy = new HashSet<>();

        Comment(int id, int postId, int userId, int parentId, String type, String text) {
            this.id = id;
            this.postId = postId;
            this.userId = userId;
            this.parentId = parentId;
            this.type = type;
            this.text = text;
        }
    }

    static final class Report {
        final int postId, userId, reasonId;
        final String text, createdOn = Store.now();

        Report(int postId, int userId, int reasonId, String text) {
            this.postId = postId;
            this.userId = userId;
            this.reasonId = reasonId;
            this.text = text;
        }
    }

    static final Map<Integer, Comment> COMMENTS = new LinkedHashMap<>();
    static final List<Report> REPORTS = new ArrayList<>();
    /** post id to (tagged user id to "accepted" or "rejected"); a tag not in it is pending */
    static final Map<Integer, Map<Integer, String>> TAG_STATUS = new LinkedHashMap<>();

    @Override
    public void register(Routes routes) {
        routes.add("GET", "post/single/{ID}", this::single);
        routes.add("POST", "post/comment/getAll", req -> comments(req, req.intParam("postId", -1), 0));
        routes.add("POST", "post/comment/replies", req -> {
            Comment c = COMMENTS.get(req.intParam("commentId", -1));
            return c == null || !c.active ? Reply.error(404, "Comment not found") : comments(req, c.postId, c.id);
        });
        routes.add("POST", "post/comment/create", this::create);
        routes.add("POST", "post/comment/like", this::like);
        routes.add("DELETE", "post/comment/delete/{ID}", this::delete);
        routes.add("PUT", "post/comment/edit", this::edit);
        routes.add("POST", "post/likeDislike/users", this::likedOrSharedBy);
        routes.open("GET", "static-media-app/stickers", req -> Reply.ok("Stickers", new JsonArray()));
        routes.open("GET", "static-media-app/giphy", req -> Reply.ok("Gifs", new JsonArray()));
        routes.add("GET", "post/report/globalReports", this::reasons);
        routes.add("POST", "post/report/saveReport", this::report);
        routes.add("POST", "post/tag/pendingList", this::pendingTags);
        routes.add("POST", "post/tag/updateTagStatus", this::updateTagStatus);
    }

    private static Store.Post visiblePost(int id, Store.User viewer) {
        Store s = Store.get();
        Store.Post p = s.posts.get(id);
        return p != null && p.visibleTo(s, viewer) ? p : null;
    }

    private Reply single(Request req) {
        Store.Post p;
        try {
            p = visiblePost(Integer.parseInt(req.pathParam("ID")), req.user());
        } catch (NumberFormatException e) {
            p = null;
        }
        if (p == null) return Reply.error(404, "Post not found");
        return Reply.ok("Post", p.toJson(Store.get(), req.user()));
    }

    /** The active comments of a post under a parent (0: the post itself), oldest first, one page. */
    private Reply comments(Request req, int postId, int parentId) {
        if (visiblePost(postId, req.user()) == null) return Reply.error(404, "Post not found");
        List<Comment> list = children(postId, parentId);
        int offset = Math.max(0, req.intParam("offset", 0)), limit = Math.max(0, req.intParam("limit", 20));
        JsonArray data = new JsonArray();
        for (int i = offset; i < list.size() && i < offset + limit; i++) data.add(toJson(list.get(i), req.user(), true));
        return Reply.ok(data.size() == 0 ? "No comments" : "Comments", data);
    }

    private static List<Comment> children(int postId, int parentId) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : COMMENTS.values()) if (c.active && c.postId == postId && c.parentId == parentId) list.add(c);
        return list;
    }

    /** The shape of the app's CommentsListModel. */
    private static JsonObject toJson(Comment c, Store.User viewer, boolean withChildren) {
        Store s = Store.get();
        JsonObject o = new JsonObject();
        o.addProperty("commentId", c.id);
        o.addProperty("parentId", c.parentId);
        o.addProperty("text", c.type.equals("TEXT") ? mentionsToNames(c.text) : c.text);
        o.addProperty("type", c.type);
        o.addProperty("commentedOn", c.commentedOn);
        o.addProperty("updatedOn", c.updatedOn);
        o.addProperty("is_active", c.active);
        o.addProperty("likesCount", c.likedBy.size());
        o.addProperty("is_liked", c.likedBy.contains(viewer.id));
        o.add("user", s.users.get(c.userId).toPostedUserJson(viewer));
        JsonArray replies = new JsonArray();
        if (withChildren) for (Comment r : children(c.postId, c.id)) replies.add(toJson(r, viewer, false));
        o.add("children", replies);
        return o;
    }

    /** The app sends a mention as "@[id]" and shows it as "@username". */
    private static String mentionsToNames(String text) {
        Matcher m = Pattern.compile("@\\[([0-9]+)\\]").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            Store.User u = Store.get().users.get(Integer.parseInt(m.group(1)));
            m.appendReplacement(out, Matcher.quoteReplacement(u == null ? m.group() : "@" + u.username));
        }
        m.appendTail(out);
        return out.toString();
    }

    /** All active comments and replies of a post; kept in the post's own count for the feed. */
    private static int recount(Store.Post post) {
        int n = 0;
        for (Comment c : COMMENTS.values()) if (c.active && c.postId == post.id) n++;
        post.commentsCount = n;
        return n;
    }

    /** A comment or, with "commentId", a reply: text, a sticker's url or an uploaded image ("file"). */
    private Reply create(Request req) {
        Store s = Store.get();
        Store.Post post = visiblePost(req.intParam("postId", -1), req.user());
        if (post == null) return Reply.error(404, "Post not found");
        if (!post.commentable) return Reply.error(400, "Comments are turned off for this post");
        int parentId = req.intParam("commentId", 0);
        Comment parent = COMMENTS.get(parentId);
        if (parentId != 0 && (parent == null || !parent.active || parent.postId != post.id)) return Reply.error(404, "Comment not found");
        String type = req.param("type").isEmpty() ? "TEXT" : req.param("type").toUpperCase();
        String text = req.param("text");
        if (type.equals("IMAGE")) {
            List<Request.Part> files = req.files("file");
            if (files.isEmpty()) return Reply.error(400, "No image uploaded");
            Request.Part f = files.get(0);
            Store.Media m = new Store.Media(s.newId(), post.id, "comment", f.fileName, f.contentType, f.bytes);
            s.media.put(m.id, m);
            text = m.url();
        } else if (!type.equals("TEXT") && !type.equals("STICKER")) {
            return Reply.error(400, "Unknown comment type " + req.param("type"));
        }
        if (text.trim().isEmpty()) return Reply.error(400, "Please enter Comment to post");
        Comment c = new Comment(s.newId(), post.id, req.user().id, parent == null ? 0 : parent.id, type, text);
        COMMENTS.put(c.id, c);
        if (post.userId != req.user().id) s.notifications.add(new Store.Notification(s.newId(), post.userId, req.user().id, post.id, "comment"));
        JsonObject data = new JsonObject();
        data.addProperty("commentid", c.id);
        data.addProperty("commentsCount", recount(post));
        return Reply.ok(parent == null ? "Comment added" : "Reply added", data);
    }

    private Reply like(Request req) {
        Comment c = COMMENTS.get(req.intParam("commentId", -1));
        if (c == null || !c.active || visiblePost(c.postId, req.user()) == null) return Reply.error(404, "Comment not found");
        boolean like = req.boolParam("is_like");
        if (like) c.likedBy.add(req.user().id);
        else c.likedBy.remove(req.user().id);
        JsonObject data = new JsonObject();
        data.addProperty("commentLikesCount", c.likedBy.size());
        return Reply.ok(like ? "Comment liked" : "Comment unliked", data);
    }

    /** The author of the comment or of the post may delete it; its replies go with it. */
    private Reply delete(Request req) {
        Comment c;
        try {
            c = COMMENTS.get(Integer.parseInt(req.pathParam("ID")));
        } catch (NumberFormatException e) {
            c = null;
        }
        Store.Post post = c == null || !c.active ? null : Store.get().posts.get(c.postId);
        if (post == null) return Reply.error(404, "Comment not found");
        if (c.userId != req.user().id && post.userId != req.user().id) return Reply.error(403, "You can't delete this comment");
        c.active = false;
        for (Comment r : COMMENTS.values()) if (r.parentId == c.id) r.active = false;
        JsonObject data = new JsonObject();
        data.addProperty("commentsCount", recount(post));
        return Reply.ok("Comment deleted", data);
    }

    private Reply edit(Request req) {
        Comment c = COMMENTS.get(req.intParam("commentId", -1));
        if (c == null || !c.active) return Reply.error(404, "Comment not found");
        if (c.userId != req.user().id) return Reply.error(403, "Only the author can edit this comment");
        if (!c.type.equals("TEXT")) return Reply.error(400, "Only a text comment can be edited");
        if (req.param("text").trim().isEmpty()) return Reply.error(400, "Please enter Comment to post");
        c.text = req.param("text");
        c.updatedOn = Store.now();
        JsonObject data = new JsonObject();
        data.addProperty("commentId", c.id);
        data.addProperty("text", c.text);
        return Reply.ok("Comment updated", data);
    }

    /** Users who liked the post ("type" post) or shared it ("type" share), in the shape of LikesUsersModel. */
    private Reply likedOrSharedBy(Request req) {
        Store s = Store.get();
        Store.Post post = visiblePost(req.intParam("id", -1), req.user());
        if (post == null) return Reply.error(404, "Post not found");
        JsonArray data = new JsonArray();
        if (req.param("type").equalsIgnoreCase("share")) {
            for (Store.Post p : s.posts.values()) {
                if (p.parentId != null && p.parentId == post.id && !p.isPostDeleted) data.add(row(s.users.get(p.userId), req.user(), p.postedOn));
            }
        } else {
            boolean like = !req.has("like") || req.boolParam("like");
            for (Map.Entry<Integer, Boolean> e : post.reactions.entrySet()) {
                if (e.getValue() == like) data.add(row(s.users.get(e.getKey()), req.user(), post.postedOn));
            }
        }
        return Reply.ok(data.size() == 0 ? "No users" : "Users", data);
    }

    private static JsonObject row(Store.User user, Store.User viewer, String on) {
        JsonObject o = new JsonObject();
        o.addProperty("is_follow", viewer.follows.contains(user.id));
        o.addProperty("updatedOn", on);
        o.add("user", user.toPostedUserJson(viewer));
        return o;
    }

    private Reply reasons(Request req) {
        JsonArray data = new JsonArray();
        for (int i = 0; i < REPORT_REASONS.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("name", REPORT_REASONS[i]);
            data.add(o);
        }
        return Reply.ok("Report reasons", data);
    }

    private Reply report(Request req) {
        Store.Post post = visiblePost(req.intParam("postId", -1), req.user());
        if (post == null) return Reply.error(404, "Post not found");
        if (post.userId == req.user().id) return Reply.error(400, "You can't report your own post");
        int reason = req.intParam("reportId", 0);
        if (reason < 1 || reason > REPORT_REASONS.length) return Reply.error(400, "Unknown report reason");
        if (req.param("report").trim().isEmpty()) return Reply.error(400, "Please enter report description");
        for (Report r : REPORTS) {
            if (r.postId == post.id && r.userId == req.user().id) return Reply.error(400, "You have already reported this post");
        }
        REPORTS.add(new Report(post.id, req.user().id, reason, req.param("report")));
        return Reply.ok("Post reported", null);
    }

    /** Posts the caller is tagged in and has not yet accepted or rejected, newest first. */
    private Reply pendingTags(Request req) {
        Store s = Store.get();
        List<Store.Post> pending = pendingFor(req.user());
        int offset = Math.max(0, req.intParam("offset", 0)), limit = Math.max(0, req.intParam("limit", 10));
        JsonArray data = new JsonArray();
        for (int i = offset; i < pending.size() && i < offset + limit; i++) data.add(pending.get(i).toJson(s, req.user()));
        return Reply.ok(data.size() == 0 ? "No pending tags" : "Pending tags", data);
    }

    private static List<Store.Post> pendingFor(Store.User user) {
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : Store.get().posts.values()) {
            if (p.tagPeople.contains(user.id) && p.visibleTo(Store.get(), user)
                    && !TAG_STATUS.getOrDefault(p.id, Map.of()).containsKey(user.id)) list.add(0, p);
        }
        return list;
    }

    /**
     * The app sends the id of the user who tagged the caller (the post's author) and "accepted" or
     * "rejected": every pending tag of the caller in that user's posts gets that answer; a
     * rejected tag is taken off the post.
     */
    private Reply updateTagStatus(Request req) {
        String status = req.param("status").toLowerCase();
        if (!status.equals("accepted") && !status.equals("rejected")) return Reply.error(400, "Unknown tag status");
        int author = req.intParam("id", -1), done = 0;
        for (Store.Post p : pendingFor(req.user())) {
            if (p.userId != author) continue;
            TAG_STATUS.computeIfAbsent(p.id, k -> new LinkedHashMap<>()).put(req.user().id, status);
            if (status.equals("rejected")) {
                for (Iterator<Integer> it = p.tagPeople.iterator(); it.hasNext(); ) if (it.next() == req.user().id) it.remove();
            }
            done++;
        }
        if (done == 0) return Reply.error(404, "No pending tag request");
        return Reply.ok(status.equals("accepted") ? "Tag approved" : "Tag rejected", null);
    }
}
