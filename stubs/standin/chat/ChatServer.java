package standin.chat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLContext;

import standin.backend.Store;

/**
 * Stand-in for the app's chat server: the socket.io server at https://chat.example:8080/
 * (ZalvoliaApplication.getSocket(), used by conversation/: ChatBoxViewModel, ConversationViewModel,
 * fragments/ConversationFragment, services/ChatMediaUploadService). It speaks the socket.io 1.x
 * protocol of the app's client (the transport is SocketIo), relays the events between the connected
 * users and keeps the chats, messages and unread counts in the shared Store, where the REST chat
 * endpoints read them.
 *
 * A socket belongs to the user named by its "online-ping" (or by the sender of a message).
 * Events taken and what they do:
 *  online-ping id                 -> the socket is that user's; "online-ping" {userId, online} back
 *  enter-conversation {conversationId} joins that chat's room; {} (the inbox) gets "chat_inboxes"
 *  isActive {sender_id, receiver_id}  -> receiver gets "activeStatus" {userId: receiver, activeStatus: true}
 *                                        (false when the sender's last socket goes)
 *  getUserActiveStatus {sender_id, receiver_id} -> sender gets "activeStatus" {userId: sender, activeStatus: receiver connected}
 *  is-typing {name, t_status, conversationId} -> "typing" to the others in that chat's room
 *  send-message / send-reply-message {userId, to, conversationId, message, currentTimeMillis, fileType,
 *      mediaUrl, parentMessageId, parentMessage, syncId} -> stored; sender gets "ack-message"
 *      {conversationId, syncId, messageId, currentTimeMillis}; receiver gets "new-message" and "chat_inboxes"
 *  deliver-message / read-message {messageId, ...} -> the message's sender gets "deliver-success" /
 *      "read-success" {messageId, conversationId, currentTimeMillis}; a read one marks the earlier
 *      messages of that chat to the reader read too
 *  push-message {userId, receiverId, messageIds} -> receiver gets "new-message" for each stored message
 *  delete-messages {userId, conversationId, messageIds} -> the sender's own ones are deleted; both
 *      users get "deleted-messages" {userId, conversationId, messageIds}
 *  forward-message {userId, conversationId, messageId, syncId, to: [ids]} -> a copy to each user
 *      ("new-message"); "ack-message" when it went to the open chat
 */
public final class ChatServer {

    private static SocketIo server;
    /** client to user id */
    private static final Map<SocketIo.Client, Integer> userOf = new HashMap<>();
    /** user id to the users told that the user is active */
    private static final Map<Integer, Set<Integer>> activeWith = new HashMap<>();
    private static final Map<String, Handler> handlers = new HashMap<>();

    private interface Handler {
        void on(SocketIo.Client client, Map<String, Object> data);
    }

    private ChatServer() {
    }

    public static synchronized void start(SSLContext tls, int port) throws IOException {
        if (server != null) return;
        handlers.put("enter-conversation", ChatServer::enterConversation);
        handlers.put("isActive", (client, d) -> {
            int sender = number(d.get("sender_id")), receiver = number(d.get("receiver_id"));
            bind(client, sender);
            activeWith.computeIfAbsent(sender, k -> new HashSet<>()).add(receiver);
            toUser(receiver, "activeStatus", map("userId", receiver, "activeStatus", true));
        });
        handlers.put("getUserActiveStatus", (client, d) -> {
            int sender = number(d.get("sender_id")), receiver = number(d.get("receiver_id"));
            bind(client, sender);
            client.emit("activeStatus", map("userId", sender, "activeStatus", userOf.containsValue(receiver)));
        });
        handlers.put("is-typing", (client, d) -> {
            int chatId = number(d.get("conversationId"));
            for (SocketIo.Client other : server.room("chat-" + chatId, client)) {
                other.emit("typing", map("senderName", d.get("name"), "t_status", number(d.get("t_status")), "conversationId", chatId));
            }
        });
        handlers.put("send-message", ChatServer::sendMessage);
        handlers.put("send-reply-message", ChatServer::sendMessage);
        handlers.put("deliver-message", (client, d) -> receipt(client, d, false));
        handlers.put("read-message", (client, d) -> receipt(client, d, true));
        handlers.put("push-message", ChatServer::pushMessages);
        handlers.put("delete-messages", ChatServer::deleteMessages);
        handlers.put("forward-message", ChatServer::forwardMessage);
        SocketIo s = new SocketIo(new SocketIo.Listener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onEvent(SocketIo.Client client, String event, Object data) {
                synchronized (Store.get()) {
                    try {
                        if (event.equals("online-ping")) {
                            int userId = number(data);
                            bind(client, userId);
                            client.emit("online-ping", map("userId", userId, "online", true));
                        } else if (handlers.containsKey(event)) {
                            handlers.get(event).on(client, data instanceof Map ? (Map<String, Object>) data : new HashMap<>());
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onDisconnect(SocketIo.Client client) {
                synchronized (Store.get()) {
                    Integer userId = userOf.remove(client);
                    if (userId == null || userOf.containsValue(userId)) return;
                    Set<Integer> told = activeWith.remove(userId);
                    if (told != null) for (Integer other : told) toUser(other, "activeStatus", map("userId", other, "activeStatus", false));
                }
            }
        });
        s.start(tls, port);
        server = s;
    }

    private static void bind(SocketIo.Client client, int userId) {
        if (userId > 0) userOf.put(client, userId);
    }

    private static void toUser(int userId, String event, Object payload) {
        for (Map.Entry<SocketIo.Client, Integer> e : userOf.entrySet()) {
            if (e.getValue() == userId) e.getKey().emit(event, payload);
        }
    }

    private static void enterConversation(SocketIo.Client client, Map<String, Object> d) {
        int chatId = number(d.get("conversationId"));
        if (chatId > 0) {
            server.join(client, "chat-" + chatId);
        } else if (userOf.containsKey(client)) {
            client.emit("chat_inboxes", inbox(userOf.get(client)));
        }
    }

    private static Map<String, Object> inbox(int userId) {
        return map("userId", userId, "unreadCount", Store.get().unreadChats(userId));
    }

    private static Map<String, Object> newMessage(Store.Message m, String senderName) {
        return map("userId", m.senderId, "senderName", senderName, "conversationId", m.chatId, "message", m.message,
                "messageId", String.valueOf(m.id), "currentTimeMillis", m.currentTimeMillis, "fileType", m.fileType,
                "mediaUrl", m.mediaUrl, "parentMessageId", m.parentMessageId, "parentMessage", m.parentMessage);
    }

    private static void deliver(Store.Message m, String senderName) {
        toUser(m.receiverId, "new-message", newMessage(m, senderName));
        toUser(m.receiverId, "chat_inboxes", inbox(m.receiverId));
    }

    private static void sendMessage(SocketIo.Client client, Map<String, Object> d) {
        Store store = Store.get();
        int sender = number(d.get("userId")), receiver = number(d.get("to"));
        if (!store.users.containsKey(sender) || !store.users.containsKey(receiver) || sender == receiver) {
            System.out.println("standin chat: message dropped, unknown users " + sender + " -> " + receiver);
            return;
        }
        bind(client, sender);
        Store.Message m = post(sender, receiver, d);
        if (m == null) return;
        client.emit("ack-message", map("conversationId", m.chatId, "syncId", text(d.get("syncId")),
                "messageId", String.valueOf(m.id), "currentTimeMillis", m.currentTimeMillis));
    }

    /**
     * Stores a message of sender to receiver (the fields as the app sends them with "send-message")
     * and relays it; null when the chat is blocked. Also the path of the REST "chat/newMessage".
     */
    public static Store.Message post(int sender, int receiver, Map<String, Object> d) {
        Store store = Store.get();
        Store.Chat chat = store.chats.get(number(d.get("conversationId")));
        if (chat == null || !chat.has(sender) || !chat.has(receiver)) chat = store.chatBetween(sender, receiver);
        if (!chat.blockedBy.isEmpty()) return null;
        String fileType = text(d.get("fileType"));
        Store.Message m = new Store.Message(store.newId(), chat.id, sender, receiver, text(d.get("message")),
                fileType.isEmpty() ? "0" : fileType, text(d.get("mediaUrl")), text(d.get("parentMessageId")),
                text(d.get("parentMessage")), text(d.get("currentTimeMillis")));
        store.messages.put(m.id, m);
        chat.messageIds.add(m.id);
        deliver(m, text(d.get("senderName")));
        return m;
    }

    private static void receipt(SocketIo.Client client, Map<String, Object> d, boolean read) {
        Store.Message m = Store.get().messages.get(number(d.get("messageId")));
        Integer userId = userOf.get(client);
        if (m == null || m.deleted || (userId != null && userId != m.receiverId)) return;
        receipt(m, read);
    }

    /**
     * The message reached its receiver (and was read, and with it the earlier messages of the chat
     * to the receiver): its sender is told. Also used by "chat/readMessage".
     */
    public static void receipt(Store.Message m, boolean read) {
        m.delivered = true;
        if (read) {
            for (Integer id : Store.get().chats.get(m.chatId).messageIds) {
                Store.Message x = Store.get().messages.get(id);
                if (x.id <= m.id && x.receiverId == m.receiverId) x.delivered = x.read = true;
            }
        }
        toUser(m.senderId, read ? "read-success" : "deliver-success", map("messageId", String.valueOf(m.id),
                "conversationId", m.chatId, "currentTimeMillis", m.currentTimeMillis));
        if (read) toUser(m.receiverId, "chat_inboxes", inbox(m.receiverId));
    }

    private static void pushMessages(SocketIo.Client client, Map<String, Object> d) {
        int sender = number(d.get("userId"));
        bind(client, sender);
        for (Object id : list(d.get("messageIds"))) {
            Store.Message m = Store.get().messages.get(number(id));
            Store.User user = Store.get().users.get(sender);
            if (m != null && !m.deleted && m.senderId == sender) deliver(m, user == null ? "" : user.firstName);
        }
    }

    private static void deleteMessages(SocketIo.Client client, Map<String, Object> d) {
        Store store = Store.get();
        int userId = number(d.get("userId"));
        Store.Chat chat = store.chats.get(number(d.get("conversationId")));
        if (chat == null || !chat.has(userId)) return;
        List<Object> deleted = new ArrayList<>();
        for (Object id : list(d.get("messageIds"))) {
            Store.Message m = store.messages.get(number(id));
            if (m != null && m.chatId == chat.id && m.senderId == userId && !m.deleted) {
                m.deleted = true;
                deleted.add(String.valueOf(m.id));
            }
        }
        if (deleted.isEmpty()) return;
        Map<String, Object> payload = map("userId", userId, "conversationId", chat.id, "messageIds", deleted);
        toUser(chat.userA, "deleted-messages", payload);
        toUser(chat.userB, "deleted-messages", payload);
    }

    private static void forwardMessage(SocketIo.Client client, Map<String, Object> d) {
        Store store = Store.get();
        int sender = number(d.get("userId"));
        Store.Message original = store.messages.get(number(d.get("messageId")));
        Store.Chat from = original == null ? null : store.chats.get(original.chatId);
        if (from == null || !from.has(sender) || original.deleted) return;
        bind(client, sender);
        Store.User user = store.users.get(sender);
        for (Object to : list(d.get("to"))) {
            int receiver = number(to);
            if (!store.users.containsKey(receiver) || receiver == sender) continue;
            Store.Chat chat = store.chatBetween(sender, receiver);
            if (!chat.blockedBy.isEmpty()) continue;
            Store.Message copy = new Store.Message(store.newId(), chat.id, sender, receiver, original.message,
                    original.fileType, original.mediaUrl, "", "", String.valueOf(System.currentTimeMillis() / 1000));
            store.messages.put(copy.id, copy);
            chat.messageIds.add(copy.id);
            if (chat.id == number(d.get("conversationId"))) {
                client.emit("ack-message", map("conversationId", chat.id, "syncId", text(d.get("syncId")),
                        "messageId", String.valueOf(copy.id), "currentTimeMillis", copy.currentTimeMillis));
            }
            deliver(copy, user.firstName);
        }
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    /** A number the app sent as a number or as text; 0 when it is neither. */
    private static int number(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return o == null ? 0 : (int) Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Text the app sent as text or as a number (Gson reads numbers as Double: 17.0 is "17"). */
    private static String text(Object o) {
        if (o instanceof Number && ((Number) o).doubleValue() == Math.rint(((Number) o).doubleValue())) {
            return String.valueOf(((Number) o).longValue());
        }
        return o == null ? "" : o.toString();
    }

    private static List<?> list(Object o) {
        return o instanceof List ? (List<?>) o : new ArrayList<>();
    }
}
