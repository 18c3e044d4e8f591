/*
 * Serves socket.io 1.x clients over HTTPS long polling: each session's outgoing packets wait in a
 * queue until a GET drains it, POSTed payloads are decoded into events for the listener, and
 * sessions unseen for pingInterval plus pingTimeout are dropped.
 */
package standin.chat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;

/**
 * Part of the stand-in for the app's chat server: the transport. A socket.io 1.x server (engine.io
 * protocol 3, socket.io packets of protocol 4), as the app's client com.github.nkzawa:socket.io-client
 * 0.6.0 speaks it, over HTTPS long polling only (the handshake offers no upgrade). Events go to
 * the listener with their first argument parsed by Gson (objects as maps, numbers as Double).
 */
final class SocketIo {

    static final int PING_INTERVAL_MS = 25000, PING_TIMEOUT_MS = 60000;
    /** A poll with nothing to send is answered with a no-op after this long. */
    private static final long POLL_HOLD_MS = 20000;

    interface Listener {
        void onEvent(Client client, String event, Object data);

        void onDisconnect(Client client);
    }

    /** One connected client (an engine.io session). */
    static final class Client {
        final String id = UUID.randomUUID().toString();
        private final List<String> queue = new ArrayList<>();
        private long lastSeen = System.currentTimeMillis();
        private boolean closed;

        /** Sends an event with one argument (a map, list, string or number). */
        synchronized void emit(String event, Object data) {
            JsonArray packet = new JsonArray();
            packet.add(event);
            packet.add(new Gson().toJsonTree(data));
            send("42" + packet);
        }

        private synchronized void send(String packet) {
            if (closed) return;
            queue.add(packet);
            notifyAll();
        }
    }

    private final Map<String, Client> clients = new HashMap<>();
    private final Map<String, Set<Client>> rooms = new HashMap<>();
    private final Listener listener;

    SocketIo(Listener listener) {
        this.listener = listener;
    }

    void start(SSLContext tls, int port) throws IOException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(System.getProperty("standin.address", "127.0.0.1")), port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/socket.io/", this::exchange);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread t = new Thread(runnable, "standin-chat");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        Thread reaper = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    return;
                }
                List<Client> gone = new ArrayList<>();
                synchronized (this) {
                    for (Client c : clients.values()) {
                        if (System.currentTimeMillis() - c.lastSeen > PING_INTERVAL_MS + PING_TIMEOUT_MS) gone.add(c);
                    }
                }
                for (Client c : gone) close(c);
            }
        }, "standin-chat-reaper");
        reaper.setDaemon(true);
        reaper.start();
    }

    synchronized void join(Client client, String room) {
        rooms.computeIfAbsent(room, k -> new HashSet<>()).add(client);
    }

    /** The clients in a room but the one given. */
    synchronized List<Client> room(String room, Client except) {
        List<Client> l = new ArrayList<>(rooms.getOrDefault(room, new HashSet<>()));
        l.remove(except);
        return l;
    }

    private void exchange(HttpExchange ex) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        Client client;
        synchronized (this) {
            client = query.containsKey("sid") ? clients.get(query.get("sid")) : null;
        }
        if (!"3".equals(query.get("EIO")) || !"polling".equals(query.get("transport"))
                || (query.containsKey("sid") && client == null)) {
            // Every rejected request gets error code 1, Session ID unknown, even a wrong protocol
            // version or transport, whereas the engine.io server sends a distinct code for each
            // case, such as 0, Transport unknown.
            reply(ex, 400, "application/json", "{\"code\":1,\"message\":\"Session ID unknown\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        boolean b64 = query.containsKey("b64");
        if (client == null) {
            client = new Client();
            synchronized (this) {
                clients.put(client.id, client);
            }
            client.send("0{\"sid\":\"" + client.id + "\",\"upgrades\":[],\"pingInterval\":" + PING_INTERVAL_MS
                    + ",\"pingTimeout\":" + PING_TIMEOUT_MS + "}");
            client.send("40");
        } else if (ex.getRequestMethod().equalsIgnoreCase("POST")) {
            client.lastSeen = System.currentTimeMillis();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            List<String> packets = type != null && type.startsWith("application/octet-stream") ? decodeBinary(body)
                    : decodeText(new String(body, StandardCharsets.UTF_8));
            for (String p : packets) onPacket(client, p);
            reply(ex, 200, "text/html", "ok".getBytes(StandardCharsets.UTF_8));
            return;
        }
        List<String> out = new ArrayList<>();
        synchronized (client) {
            long until = System.currentTimeMillis() + POLL_HOLD_MS;
            while (client.queue.isEmpty() && !client.closed && System.currentTimeMillis() < until) {
                try {
                    client.wait(Math.max(1, until - System.currentTimeMillis()));
                } catch (InterruptedException e) {
                    break;
                }
            }
            out.addAll(client.queue);
            client.queue.clear();
            client.lastSeen = System.currentTimeMillis();
        }
        if (out.isEmpty()) out.add(client.closed ? "1" : "6");
        if (b64) {
            StringBuilder sb = new StringBuilder();
            for (String p : out) sb.append(p.length()).append(':').append(p);
            reply(ex, 200, "text/plain; charset=UTF-8", sb.toString().getBytes(StandardCharsets.UTF_8));
        } else {
            reply(ex, 200, "application/octet-stream", encodeBinary(out));
        }
    }

    private void onPacket(Client client, String packet) {
        if (packet.isEmpty()) return;
        char type = packet.charAt(0);
        if (type == '2') {
            client.send("3" + packet.substring(1));
        } else if (type == '1') {
            close(client);
        } else if (type == '4' && packet.length() > 1) {
            String sio = packet.substring(2);
            if (packet.charAt(1) == '1') {
                close(client);
            } else if (packet.charAt(1) == '2') {
                // A namespace prefix is cut off, so every event reaches the listener as if sent on
                // the default namespace, and connect packets for other namespaces get no reply,
                // unlike socket.io, which keeps namespaces apart.
                if (sio.startsWith("/")) sio = sio.indexOf(',') < 0 ? "" : sio.substring(sio.indexOf(',') + 1);
                int start = sio.indexOf('[');
                if (start < 0) return;
                JsonElement e = JsonParser.parseString(sio.substring(start));
                if (!e.isJsonArray() || e.getAsJsonArray().size() == 0) return;
                JsonArray args = e.getAsJsonArray();
                // Only the first argument is kept, and an acknowledgement id between the packet
                // type and the array is skipped with no reply, whereas socket.io passes all
                // arguments and answers acks that the handler calls back.
                Object data = args.size() > 1 ? new Gson().fromJson(args.get(1), Object.class) : null;
                listener.onEvent(client, args.get(0).getAsString(), data);
            }
        }
    }

    private void close(Client client) {
        synchronized (client) {
            if (client.closed) return;
            client.closed = true;
            client.notifyAll();
        }
        synchronized (this) {
            clients.remove(client.id);
            for (Set<Client> members : rooms.values()) members.remove(client);
        }
        listener.onDisconnect(client);
    }

    /** engine.io 3 binary payload: per packet 0 (text), the length's digits as bytes, 255, the UTF-8 text. */
    private static byte[] encodeBinary(List<String> packets) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String p : packets) {
            byte[] bytes = p.getBytes(StandardCharsets.UTF_8);
            out.write(0);
            for (char digit : String.valueOf(bytes.length).toCharArray()) out.write(digit - '0');
            out.write(255);
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }

    private static List<String> decodeBinary(byte[] data) {
        List<String> packets = new ArrayList<>();
        int i = 0;
        while (i < data.length) {
            boolean text = data[i++] == 0;
            int length = 0;
            while (i < data.length && (data[i] & 0xFF) != 255) length = length * 10 + data[i++];
            i++;
            int end = Math.min(data.length, i + length);
            if (text) packets.add(new String(data, i, end - i, StandardCharsets.UTF_8));
            i = end;
        }
        return packets;
    }

    /** engine.io 3 text payload: "length:packet" repeated, the length counted in characters. */
    private static List<String> decodeText(String data) {
        List<String> packets = new ArrayList<>();
        int i = 0;
        while (i < data.length()) {
            int colon = data.indexOf(':', i);
            if (colon < 0) break;
            int length = Integer.parseInt(data.substring(i, colon));
            packets.add(data.substring(colon + 1, Math.min(data.length(), colon + 1 + length)));
            i = colon + 1 + length;
        }
        return packets;
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
