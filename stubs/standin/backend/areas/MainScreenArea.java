/*
 * Answers the main screen's start-up calls from the caller's Store.User: online status (going
 * offline stamps lastSeen), the push token (refused when empty) and the business-request status.
 * It also serves the unread counts, and the app version on an open route.
 */
package standin.backend.areas;

import com.google.gson.JsonObject;

import standin.backend.Area;
import standin.backend.Reply;
import standin.backend.Request;
import standin.backend.Routes;
import standin.backend.Store;

/**
 * Part of the stand-in for the app's REST backend: the calls the main screen makes when it starts
 * (cg_notification_chat/Feed/MainActivity, HelperService, ChatBoxViewModel): online status, unread
 * notifications and chats, app settings, the business-account request status, the push token.
 */
public class MainScreenArea implements Area {

    @Override
    public void register(Routes routes) {
        routes.add("POST", "user/onlineStatus", this::onlineStatus);
        routes.add("GET", "user/notification/unreadCount", req ->
                Reply.ok("Unread notifications", Store.get().unreadNotifications(req.user().id)));
        routes.open("GET", "app_settings", this::appSettings);
        routes.add("GET", "user/personal_to_business_status", this::businessStatus);
        routes.add("GET", "chat/getUnreadCount", req ->
                Reply.ok("Unread chats", Store.get().unreadChats(req.user().id)));
        routes.add("PUT", "user/deviceToken/add", this::addDeviceToken);
    }

    private Reply onlineStatus(Request req) {
        Store.User user = req.user();
        if (!req.has("online_status")) return Reply.ok("Settings saved", null);
        user.online = req.intParam("online_status", 0) == 1;
        if (!user.online) user.lastSeen = Store.now();
        return Reply.ok(user.online ? "You are online" : "You are offline", null);
    }

    private Reply appSettings(Request req) {
        JsonObject data = new JsonObject();
        data.addProperty("app_version", Store.get().appVersion);
        return Reply.ok("App settings", data);
    }

    /** The shape of BusinessAcountCreation/BusinessStatusModel.DataEntity. */
    private Reply businessStatus(Request req) {
        Store.User user = req.user();
        JsonObject data = new JsonObject();
        data.addProperty("requestedAccountType", user.requestedAccountType);
        data.addProperty("accountMovementStatus", user.accountMovementStatus);
        data.addProperty("requestedForAccountMove", !user.requestedAccountType.isEmpty());
        data.addProperty("requestedOn", user.requestedOn);
        BusinessAccountArea.addRequestFields(user, data);
        return Reply.ok(user.requestedAccountType.isEmpty() ? "No request made" : "Request status", data);
    }

    private Reply addDeviceToken(Request req) {
        Store.User user = req.user();
        if (req.param("deviceToken").isEmpty()) return Reply.error(400, "deviceToken is required");
        user.deviceToken = req.param("deviceToken");
        user.deviceId = req.param("deviceId");
        user.device = req.param("device");
        return Reply.ok("Device token added", null);
    }
}
