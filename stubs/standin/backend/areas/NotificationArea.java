/*
 * Lists and changes the caller's notifications in the Store's shared list. of keeps only entries
 * sent to the caller whose sender still exists, then reverses them. list pages that result, and
 * toJson builds each row with one initiator and, when the post exists, the post's type and the
 * thumbnail of its first media. readOrDelete and markAll either mark notifications read or remove
 * them, as "type" says.
 */
package standin.backend.areas;

import com.google.gson.JsonArray;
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
 * Part of the stand-in for the app's REST backend: the notifications tab
 * (cg_notification_chat/viewmodels/notifications/NotificationsViewModel, INotificationService):
 * the caller's notifications (the likes, comments and follows the store recorded), newest first
 * and paged, reading one, deleting one and marking all read. Follow back and turning a post's
 * notifications off are the routes of ProfileArea and PostActionsArea.
 */
public class NotificationArea implements Area {

    @Override
    public void register(Routes routes) {
        routes.add("POST", "user/notification/list", this::list);
        routes.add("POST", "user/notification/readOrUnread", this::readOrDelete);
        routes.add("PUT", "user/notification/markAllReadOrDelete", this::markAll);
    }

    private static List<Store.Notification> of(Store s, int userId) {
        List<Store.Notification> mine = new ArrayList<>();
        for (Store.Notification n : s.notifications) {
            if (n.userId == userId && s.users.containsKey(n.fromUserId)) mine.add(n);
        }
        Collections.reverse(mine);
        return mine;
    }

    private Reply list(Request req) {
        Store s = Store.get();
        List<Store.Notification> mine = of(s, req.user().id);
        int offset = Math.max(0, req.intParam("offset", 0));
        int limit = req.intParam("limit", 20);
        JsonArray data = new JsonArray();
        for (int i = offset; i < mine.size() && i < offset + limit; i++) data.add(toJson(s, mine.get(i), req.user()));
        return Reply.ok(data.size() == 0 ? "No notifications" : "Notifications", data);
    }

    /** The shape of the app's notification/model/Notification, with its one Initiator. */
    private static JsonObject toJson(Store s, Store.Notification n, Store.User viewer) {
        Store.User from = s.users.get(n.fromUserId);
        Store.Post post = s.posts.get(n.postId);
        JsonObject initiator = from.toPostedUserJson(viewer);
        initiator.addProperty("isBusinessProfile", "BUSINESS_USER".equals(from.userRole));
        JsonArray initiators = new JsonArray();
        initiators.add(initiator);
        String name = "<b>" + initiator.get("full_name").getAsString() + "</b> ";
        JsonObject o = new JsonObject();
        o.addProperty("notificationId", n.id);
        o.addProperty("type", n.type.toUpperCase());
        o.addProperty("title", name + ("follow".equals(n.type) ? "started following you"
                : "comment".equals(n.type) ? "commented on your post" : "liked your post"));
        o.add("initiator", initiators);
        o.addProperty("read", n.read);
        o.addProperty("createdOn", n.createdOn);
        if (post != null) {
            o.addProperty("postId", String.valueOf(post.id));
            o.addProperty("post_type", post.type);
            if (!post.mediaIds.isEmpty() && s.media.containsKey(post.mediaIds.get(0))) {
                o.addProperty("thumbnail", s.media.get(post.mediaIds.get(0)).toJson().get("thumbnail").getAsString());
            }
        }
        return o;
    }

    /** type "read" marks the notification read, "delete" removes it; only the owner's own. */
    private Reply readOrDelete(Request req) {
        Store s = Store.get();
        int id = req.intParam("notificationId", -1);
        for (Store.Notification n : s.notifications) {
            if (n.id != id || n.userId != req.user().id) continue;
            if ("delete".equals(req.param("type"))) {
                s.notifications.remove(n);
                return Reply.ok("Notification deleted", null);
            }
            n.read = true;
            return Reply.ok("Notification read", null);
        }
        return Reply.error(404, "Notification not found");
    }

    private Reply markAll(Request req) {
        Store s = Store.get();
        if ("delete".equals(req.param("type"))) {
            s.notifications.removeIf(n -> n.userId == req.user().id);
            return Reply.ok("Notifications deleted", null);
        }
        for (Store.Notification n : s.notifications) {
            if (n.userId == req.user().id) n.read = true;
        }
        return Reply.ok("Notifications marked read", null);
    }
}
