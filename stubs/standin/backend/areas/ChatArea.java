package standin.backend.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.backend.Area;
import standin.backend.Reply;
import standin.backend.Request;
import standin.backend.Routes;
import standin.backend.Store;
import standin.chat.ChatServer;

/**
 * Part of the stand-in for the app's REST backend: the chat calls (interfaces/IChatBoxServices and
 * the chat calls of interfaces/ApiInterface): the inbox (conversation/viewmodels/ChatBoxViewModel),
 * a new chat (FollowersViewModel, MessageForwardFollowersViewModel), one chat's messages, mute,
 * block, clear and delete (ConversationViewModel, fragments/ConversationFragment), media sent in a
 * chat (services/ChatMediaUploadService), and the reply and mark-as-read of a chat notification
 * (cg_notification_chat/broadcasts/ChatNotificationReceiver).
 * The chats and messages are the chat server's (Store.chats, Store.messages); a message sent here
 * goes out over the chat server too. Chat times are in seconds, as the app sends them.
 */
public class ChatArea implements Area {

    /** user id to the users whose chats the user muted */
    private static final Map<Integer, Set<Integer>> muted = new HashMap<>();
    /**
     * chat id to (user id to the newest message id the user cleared or deleted): the user no longer
     * sees those messages, and the chat leaves the user's inbox until a newer message comes
     */
    private static final Map<Integer, Map<Integer, Integer>> hiddenUpTo = new HashMap<>();

    @Override
    public void register(Routes routes) {
        routes.add("POST", "chat/getAll", this::inbox);
        routes.add("POST", "chat/create", this::create);
        routes.add("POST", "chat/singleUser", this::conversation);
        routes.add("POST", "user/muteOrUnmute", this::mute);
        routes.add("POST", "chat/blockOrUnBlock", this::block);
        routes.add("POST", "chat/clearChat", req -> hide(req, false));
        routes.add("POST", "chat/deleteChat", req -> hide(req, true));
        routes.add("POST", "chat/recentChat", this::recent);
        routes.add("POST", "chat/newMessage", this::newMessage);
        routes.add("POST", "chat/readMessage", this::readMessage);
        routes.add("POST", "chat/sendFile", req -> sendFiles(req, "file"));
        routes.add("POST", "chat/sendMultipleFiles", req -> sendFiles(req, "file[]"));
    }

    /** The caller's chats with a message the caller still sees, newest first (ConversationsListModel.Chat). */
    private Reply inbox(Request req) {
        Store s = Store.get();
        int me = req.user().id;
        List<Store.Chat> chats = new ArrayList<>();
        for (Store.Chat c : s.chats.values()) {
            if (c.has(me) && last(c, me) != null) chats.add(c);
        }
        chats.sort((a, b) -> last(b, me).id - last(a, me).id);
        int offset = req.intParam("offset", 0), limit = req.intParam("limit", 30);
        JsonArray rows = new JsonArray();
        for (int i = offset; i < chats.size() && i < offset + limit; i++) rows.add(row(s, chats.get(i), me));
        JsonObject data = new JsonObject();
        data.add("chats", rows);
        return Reply.ok(rows.size() == 0 ? "No chats" : "Chats", data);
    }

    private JsonObject row(Store s, Store.Chat c, int me) {
        Store.User other = s.users.get(c.other(me));
        Store.Message m = last(c, me);
        JsonObject o = new JsonObject();
        o.addProperty("chat_id", c.id);
        o.addProperty("user_id", other.id);
        o.addProperty("first_name", other.firstName);
        o.addProperty("last_name", other.lastName);
        o.addProperty("user_role", other.userRole);
        o.addProperty("image", other.image);
        o.addProperty("message", m.message);
        o.addProperty("messageID", m.id);
        o.addProperty("conversation", kind(m.fileType));
        o.addProperty("fileType", Integer.parseInt(m.fileType));
        o.addProperty("chat_time", seconds(m));
        o.addProperty("status", status(m));
        int unread = 0;
        for (Store.Message x : visible(c, me)) if (x.receiverId == me && !x.read) unread++;
        o.addProperty("totalUnreadMessages", unread);
        o.addProperty("is_online", other.online ? 1 : 0);
        o.addProperty("is_active", 1);
        o.addProperty("last_online", other.lastSeen);
        o.addProperty("mute", muted.getOrDefault(me, new HashSet<>()).contains(other.id));
        o.addProperty("block", !c.blockedBy.isEmpty());
        o.addProperty("is_blocked", c.blockedBy.isEmpty() ? 0 : 1);
        o.addProperty("blocked_by_me", c.blockedBy.contains(me));
        return o;
    }

    /** The chat of the caller and "chatuserid", made when new. */
    private Reply create(Request req) {
        Store s = Store.get();
        Store.User other = s.users.get(req.intParam("chatuserid", 0));
        if (other == null || other.id == req.user().id) return Reply.error(404, "User not found");
        Store.Chat c = s.chatBetween(req.user().id, other.id);
        JsonObject data = new JsonObject();
        data.addProperty("chat_id", c.id);
        data.addProperty("is_blocked", !c.blockedBy.isEmpty());
        data.addProperty("blocked_by_me", c.blockedBy.contains(req.user().id));
        data.addProperty("is_online", other.online ? 1 : 0);
        data.addProperty("is_active", 1);
        return Reply.ok("Chat created", data);
    }

    /** One page of a chat's messages, newest first, with the chat's state (ConversationModel). */
    private Reply conversation(Request req) {
        Store s = Store.get();
        int me = req.user().id;
        Store.Chat c = s.chats.get(req.intParam("chat_id", 0));
        if (c == null || !c.has(me)) return Reply.error(404, "Chat not found");
        List<Store.Message> messages = visible(c, me);
        JsonObject info = new JsonObject();
        info.addProperty("chat_id", c.id);
        info.addProperty("blocked_by_me", c.blockedBy.contains(me));
        info.addProperty("favorite", false);
        info.addProperty("is_muted", muted.getOrDefault(me, new HashSet<>()).contains(c.other(me)));
        info.addProperty("totalMessages", messages.size());
        info.addProperty("is_blocked", c.blockedBy.isEmpty() ? 0 : 1);
        Store.User other = s.users.get(c.other(me));
        JsonObject receiver = new JsonObject();
        receiver.addProperty("id", other.id);
        receiver.addProperty("username", other.username);
        receiver.addProperty("email", other.email);
        JsonArray page = new JsonArray();
        int offset = req.intParam("offset", 0), limit = req.intParam("limit", 20);
        for (int i = messages.size() - 1 - offset; i >= 0 && i > messages.size() - 1 - offset - limit; i--) {
            Store.Message m = messages.get(i);
            JsonObject o = message(m);
            o.addProperty("type", m.fileType);
            o.addProperty("chat_time", seconds(m));
            o.addProperty("status", status(m));
            o.addProperty("parentMessageId", m.parentMessageId);
            o.addProperty("parentMessage", m.parentMessage);
            page.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("chat_info", info);
        data.add("receiver_details", receiver);
        data.add("chats", page);
        return Reply.ok("Conversation", data);
    }

    private Reply mute(Request req) {
        int userId = req.intParam("userId", 0);
        if (!Store.get().users.containsKey(userId)) return Reply.error(404, "User not found");
        Set<Integer> set = muted.computeIfAbsent(req.user().id, k -> new HashSet<>());
        boolean mute = req.boolParam("mute");
        if (mute) set.add(userId);
        else set.remove(userId);
        return Reply.ok(mute ? "Chat muted" : "Chat unmuted", null);
    }

    private Reply block(Request req) {
        Store s = Store.get();
        int me = req.user().id, other = req.intParam("block_user_id", 0);
        Store.Chat c = s.chats.get(req.intParam("chat_id", 0));
        if (c == null) c = s.users.containsKey(other) && other != me ? s.chatBetween(me, other) : null;
        if (c == null || !c.has(me)) return Reply.error(404, "Chat not found");
        boolean block = req.boolParam("is_block");
        if (block) c.blockedBy.add(me);
        else c.blockedBy.remove(me);
        return Reply.ok(block ? "User blocked" : "User unblocked", null);
    }

    /** Clear or delete a chat: the caller no longer sees its messages so far. */
    private Reply hide(Request req, boolean delete) {
        Store s = Store.get();
        int me = req.user().id;
        Store.Chat c = s.chats.get(req.intParam("chat_id", 0));
        if (c == null || !c.has(me)) return Reply.error(404, "Chat not found");
        if (!c.messageIds.isEmpty()) {
            hiddenUpTo.computeIfAbsent(c.id, k -> new HashMap<>()).put(me, c.messageIds.get(c.messageIds.size() - 1));
        }
        return Reply.ok(delete ? "Chat deleted" : "Chat cleared", null);
    }

    /**
     * The users the caller chatted with, most recent first (ConversationFriendModel), for forwarding:
     * "offset" of them (the page size, as MessageForwardFollowersViewModel sends it), after the user
     * "lastRecordId" of the previous page.
     */
    private Reply recent(Request req) {
        Store s = Store.get();
        int me = req.user().id;
        List<Store.Chat> chats = new ArrayList<>();
        for (Store.Chat c : s.chats.values()) if (c.has(me) && !c.messageIds.isEmpty()) chats.add(c);
        chats.sort((a, b) -> b.messageIds.get(b.messageIds.size() - 1) - a.messageIds.get(a.messageIds.size() - 1));
        int after = req.intParam("lastRecordId", 0), count = req.intParam("offset", 20);
        for (int i = 0; after != 0 && i < chats.size(); i++) {
            if (chats.get(i).other(me) == after) {
                chats = chats.subList(i + 1, chats.size());
                break;
            }
        }
        JsonArray users = new JsonArray();
        for (Store.Chat c : chats.subList(0, Math.min(count, chats.size()))) {
            JsonObject u = s.users.get(c.other(me)).toPostedUserJson(req.user());
            u.addProperty("createdOn", s.users.get(c.other(me)).createdOn);
            users.add(u);
        }
        return Reply.ok(users.size() == 0 ? "No recent chats" : "Recent chats", users);
    }

    /** A message sent from a chat notification's reply: stored and relayed like one sent over the socket. */
    private Reply newMessage(Request req) {
        Store s = Store.get();
        int to = req.intParam("to", 0);
        if (!s.users.containsKey(to) || to == req.user().id) return Reply.error(404, "User not found");
        if (req.param("message").isEmpty()) return Reply.error(400, "message is required");
        Map<String, Object> d = new HashMap<>();
        for (String key : new String[]{"conversationId", "message", "currentTimeMillis", "fileType", "senderName"}) {
            d.put(key, req.param(key));
        }
        Store.Message m = ChatServer.post(req.user().id, to, d);
        if (m == null) return Reply.error(400, "This chat is blocked");
        JsonObject data = new JsonObject();
        data.addProperty("conversationId", m.chatId);
        data.addProperty("messageId", String.valueOf(m.id));
        data.addProperty("syncId", req.param("syncId"));
        data.addProperty("currentTimeMillis", m.currentTimeMillis);
        return Reply.ok("Message sent", data);
    }

    /** Mark as read from a chat notification: the caller's messages of that chat up to messageId. */
    private Reply readMessage(Request req) {
        Store s = Store.get();
        int me = req.user().id;
        Store.Chat c = s.chats.get(req.intParam("conversationId", 0));
        if (c == null || !c.has(me)) return Reply.error(404, "Chat not found");
        int upTo = req.intParam("messageId", 0);
        Store.Message newest = null;
        for (Integer id : c.messageIds) {
            Store.Message m = s.messages.get(id);
            if (m.id <= upTo && m.receiverId == me && !m.read && !m.deleted) {
                m.read = true;
                m.delivered = true;
                newest = m;
            }
        }
        if (newest != null) ChatServer.receipt(newest, true);
        return Reply.ok(newest == null ? "Nothing to read" : "Messages read", null);
    }

    /**
     * Media sent in a chat (conversation/services/ChatMediaUploadService): each file of the part
     * ("file", or "file[]" for several) is kept under a media url of the backend and stored as a
     * message of the chat "chat_id" to "receiver_id". The sender's app then has the chat server hand
     * them on ("push-message"), which gives each to the receiver as it gives a text ("new-message").
     * The answer's data is the message (messageID, sender_id, message, conversationId, fileType,
     * mediaUrl), a list of them for "file[]".
     */
    private Reply sendFiles(Request req, String part) {
        Store s = Store.get();
        int me = req.user().id, to = req.intParam("receiver_id", 0);
        if (!s.users.containsKey(to) || to == me) return Reply.error(404, "User not found");
        Store.Chat c = s.chats.get(req.intParam("chat_id", 0));
        if (c == null || !c.has(me) || !c.has(to)) c = s.chatBetween(me, to);
        if (!c.blockedBy.isEmpty()) return Reply.error(400, "This chat is blocked");
        List<Request.Part> files = req.files(part);
        if (files.isEmpty()) return Reply.error(400, "No file uploaded");
        String fileType = req.param("fileType");
        JsonArray sent = new JsonArray();
        for (Request.Part f : files) {
            Store.Media media = new Store.Media(s.newId(), 0, kind(fileType), f.fileName, f.contentType, f.bytes);
            s.media.put(media.id, media);
            Store.Message m = new Store.Message(s.newId(), c.id, me, to, "", fileType, media.url(), "", "", req.param("chat_time"));
            s.messages.put(m.id, m);
            c.messageIds.add(m.id);
            JsonObject o = message(m);
            o.addProperty("conversationId", c.id);
            sent.add(o);
        }
        return Reply.ok(sent.size() == 1 ? "File sent" : "Files sent", part.equals("file") ? sent.get(0) : sent);
    }

    /** The fields of a message that a chat's page and a sent file's answer both carry. */
    private static JsonObject message(Store.Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("messageID", String.valueOf(m.id));
        o.addProperty("sender_id", m.senderId);
        o.addProperty("message", m.message);
        o.addProperty("fileType", m.fileType);
        o.addProperty("mediaUrl", m.mediaUrl);
        return o;
    }

    /** The messages of the chat that the user sees (not deleted, not cleared), oldest first. */
    private static List<Store.Message> visible(Store.Chat c, int userId) {
        int hidden = hiddenUpTo.getOrDefault(c.id, new HashMap<>()).getOrDefault(userId, 0);
        List<Store.Message> l = new ArrayList<>();
        for (Integer id : c.messageIds) {
            Store.Message m = Store.get().messages.get(id);
            if (m != null && !m.deleted && m.id > hidden) l.add(m);
        }
        return l;
    }

    private static Store.Message last(Store.Chat c, int userId) {
        List<Store.Message> l = visible(c, userId);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** 1 sent, 2 delivered, 3 read (ChatConversationAdapter shows "seen" at 3). */
    private static int status(Store.Message m) {
        return m.read ? 3 : m.delivered ? 2 : 1;
    }

    private static long seconds(Store.Message m) {
        try {
            return Long.parseLong(m.currentTimeMillis);
        } catch (NumberFormatException e) {
            return System.currentTimeMillis() / 1000;
        }
    }

    private static String kind(String fileType) {
        switch (fileType) {
            case "1": return "image";
            case "2": return "video";
            case "3": return "audio";
            case "4": return "document";
            case "5": return "sticker";
            default: return "text";
        }
    }
}
