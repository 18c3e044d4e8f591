package standin.chat;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import standin.backend.Store;

/**
 * Stand-in for the app's chat server: the socket.io server at https://chat.example:8080/
 * (ZalvoliaApplication.getSocket(), used by conversation/: ChatBoxViewModel, ConversationViewModel,
 * fragments/ConversationFragment, services/ChatMediaUploadService). It speaks the socket.io 1.x
 * protocol of the app's client (netty-socketio 1.7 does the transport), relays the events between the
 * connected users and keeps the chats, messages and unread counts in the shared Store, where the
 * REST chat endpoints read them.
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
 *      "read-success" {messageId, conversationId, currentTimeMillis}
 *  push-message {userId, receiverId, messageIds} -> receiver gets "new-message" for each stored message
 *  delete-messages {userId, conversationId, messageIds} -> the sender's own ones are deleted; both
 *      users get "deleted-messages" {userId, conversationId, messageIds}
 *  forward-message {userId, conversationId, messageId, syncId, to: [ids]} -> a copy to each user
 *      ("new-message"); "ack-message" when it went to the open chat
 */
public final class ChatServer {

    private static SocketIOServer server;
    /** socket session to user id */
    private static final Map<UUID, Integer> userOf = new HashMap<>();
    /** user id to the users told that the user is active */
    private static final Map<Integer, Set<Integer>> activeWith = new HashMap<>();

    private interface Listener {
        void on(SocketIOClient client, Map<String, Object> data);
    }

    private ChatServer() {
    }

    public static synchronized void start(byte[] pkcs12, String password, int port) {
        if (server != null) return;
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(port);
        c.setKeyStoreFormat("PKCS12");
        c.setKeyStore(new ByteArrayInputStream(pkcs12));
        c.setKeyStorePassword(password);
        c.setSSLProtocol("TLS");
        // Long polling only: packets sent while the app's client moves to a websocket get lost.
        c.setTransports(Transport.POLLING);
        c.setBossThreads(1);
        c.setWorkerThreads(2);
        SocketConfig socket = new SocketConfig();
        socket.setReuseAddress(true);
        c.setSocketConfig(socket);
        SocketIOServer s = new SocketIOServer(c);
        s.addEventListener("online-ping", Object.class, (client, data, ack) -> locked(() -> {
            int userId = number(data);
            bind(client, userId);
            client.sendEvent("online-ping", map("userId", userId, "online", true));
        }));
        on(s, "enter-conversation", ChatServer::enterConversation);
        on(s, "isActive", (client, d) -> {
            int sender = number(d.get("sender_id")), receiver = number(d.get("receiver_id"));
            bind(client, sender);
            activeWith.computeIfAbsent(sender, k -> new HashSet<>()).add(receiver);
            toUser(receiver, "activeStatus", map("userId", receiver, "activeStatus", true));
        });
        on(s, "getUserActiveStatus", (client, d) -> {
            int sender = number(d.get("sender_id")), receiver = number(d.get("receiver_id"));
            bind(client, sender);
            client.sendEvent("activeStatus", map("userId", sender, "activeStatus", userOf.containsValue(receiver)));
        });
        on(s, "is-typing", (client, d) -> s.getRoomOperations("chat-" + number(d.get("conversationId")))
                .sendEvent("typing", client, map("senderName", d.get("name"), "t_status", number(d.get("t_status")),
                        "conversationId", number(d.get("conversationId")))));
        on(s, "send-message", ChatServer::sendMessage);
        on(s, "send-reply-message", ChatServer::sendMessage);
        on(s, "deliver-message", (client, d) -> receipt(client, d, false));
        on(s, "read-message", (client, d) -> receipt(client, d, true));
        on(s, "push-message", ChatServer::pushMessages);
        on(s, "delete-messages", ChatServer::deleteMessages);
        on(s, "forward-message", ChatServer::forwardMessage);
        s.addDisconnectListener(client -> locked(() -> {
            Integer userId = userOf.remove(client.getSessionId());
            if (userId == null || userOf.containsValue(userId)) return;
            Set<Integer> told = activeWith.remove(userId);
            if (told != null) for (Integer other : told) toUser(other, "activeStatus", map("userId", other, "activeStatus", false));
        }));
        s.start();
        server = s;
    }

    @SuppressWarnings("unchecked")
    private static void on(SocketIOServer s, String event, Listener listener) {
        s.addEventListener(event, Object.class, (client, data, ack) -> locked(() ->
                listener.on(client, data instanceof Map ? (Map<String, Object>) data : new HashMap<>())));
    }

    /** Events run one at a time under the store's lock, as the REST handlers do. */
    private static void locked(Runnable work) {
        synchronized (Store.get()) {
            try {
                work.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private static void bind(SocketIOClient client, int userId) {
        if (userId > 0) userOf.put(client.getSessionId(), userId);
    }

    private static void toUser(int userId, String event, Object payload) {
        for (Map.Entry<UUID, Integer> e : userOf.entrySet()) {
            if (e.getValue() == userId) {
                SocketIOClient client = server.getClient(e.getKey());
                if (client != null) client.sendEvent(event, payload);
            }
        }
    }

    private static void enterConversation(SocketIOClient client, Map<String, Object> d) {
        int chatId = number(d.get("conversationId"));
        if (chatId > 0) {
            client.joinRoom("chat-" + chatId);
        } else if (userOf.containsKey(client.getSessionId())) {
            int userId = userOf.get(client.getSessionId());
            client.sendEvent("chat_inboxes", inbox(userId));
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

    private static void sendMessage(SocketIOClient client, Map<String, Object> d) {
        Store store = Store.get();
        int sender = number(d.get("userId")), receiver = number(d.get("to"));
        if (!store.users.containsKey(sender) || !store.users.containsKey(receiver) || sender == receiver) {
            System.out.println("standin chat: message dropped, unknown users " + sender + " -> " + receiver);
            return;
        }
        bind(client, sender);
        Store.Chat chat = store.chats.get(number(d.get("conversationId")));
        if (chat == null || !chat.has(sender) || !chat.has(receiver)) chat = store.chatBetween(sender, receiver);
        if (!chat.blockedBy.isEmpty()) return;
        String fileType = text(d.get("fileType"));
        Store.Message m = new Store.Message(store.newId(), chat.id, sender, receiver, text(d.get("message")),
                fileType.isEmpty() ? "0" : fileType, text(d.get("mediaUrl")), text(d.get("parentMessageId")),
                text(d.get("parentMessage")), text(d.get("currentTimeMillis")));
        store.messages.put(m.id, m);
        chat.messageIds.add(m.id);
        client.sendEvent("ack-message", map("conversationId", chat.id, "syncId", text(d.get("syncId")),
                "messageId", String.valueOf(m.id), "currentTimeMillis", m.currentTimeMillis));
        deliver(m, text(d.get("senderName")));
    }

    private static void receipt(SocketIOClient client, Map<String, Object> d, boolean read) {
        Store.Message m = Store.get().messages.get(number(d.get("messageId")));
        Integer userId = userOf.get(client.getSessionId());
        if (m == null || m.deleted || (userId != null && userId != m.receiverId)) return;
        m.delivered = true;
        if (read) m.read = true;
        toUser(m.senderId, read ? "read-success" : "deliver-success", map("messageId", String.valueOf(m.id),
                "conversationId", m.chatId, "currentTimeMillis", m.currentTimeMillis));
        if (read) toUser(m.receiverId, "chat_inboxes", inbox(m.receiverId));
    }

    private static void pushMessages(SocketIOClient client, Map<String, Object> d) {
        int sender = number(d.get("userId"));
        bind(client, sender);
        for (Object id : list(d.get("messageIds"))) {
            Store.Message m = Store.get().messages.get(number(id));
            Store.User user = Store.get().users.get(sender);
            if (m != null && !m.deleted && m.senderId == sender) deliver(m, user == null ? "" : user.firstName);
        }
    }

    private static void deleteMessages(SocketIOClient client, Map<String, Object> d) {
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

    private static void forwardMessage(SocketIOClient client, Map<String, Object> d) {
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
                    original.fileType, original.mediaUrl, "", "", String.valueOf(System.currentTimeMillis()));
            store.messages.put(copy.id, copy);
            chat.messageIds.add(copy.id);
            if (chat.id == number(d.get("conversationId"))) {
                client.sendEvent("ack-message", map("conversationId", chat.id, "syncId", text(d.get("syncId")),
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

    private static String text(Object o) {
        return o == null ? "" : o.toString();
    }

    private static List<?> list(Object o) {
        return o instanceof List ? (List<?>) o : new ArrayList<>();
    }
}
