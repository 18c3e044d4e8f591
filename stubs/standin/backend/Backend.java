/*
 * Builds a route table once from every concrete Area class found in the areas folder, then serves
 * each HTTPS exchange through answer, which runs under the Store's monitor so that no two handlers
 * overlap. exchange reads the whole body and keeps only the first value of each header, under a
 * lower-cased name. Any throwable becomes a 500 reply, and an empty reply body is sent with length
 * -1. answer serves GET /media/<number> straight from Store.media and cuts everything up to
 * "/api/v1/" to get the route path. For token routes, a missing session or user gives 401 before
 * expiry is checked. A second start call returns at once.
 */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;

import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's REST backend: the hosts *.example of the Retrofit interfaces
 * (interfaces/, cg_notification_chat/network/, comments/network/, search/interfaces/,
 * siva_post/network/, ui/report/network/, dashboard/network/, ...) and the raw HTTPS posts of
 * Utils/Utils.java. One HTTPS server on port 443 of this machine answers for all of them (the hosts
 * file made from build/hosts sends every host here); it routes by the path after "/api/v1/" and
 * keeps its data in memory (Store). Files uploaded to it are served back at
 * https://cdn.example/media/...
 *
 * HOW TO ADD AN ENDPOINT (no need to edit this file or the existing areas)
 * 1. Add a class to package standin.backend.areas (folder stubs/standin/backend/areas/), named
 *    after its area, that implements Area and has a public no-argument constructor:
 *
 *        public class CommentsArea implements Area {
 *            public void register(Routes routes) {
 *                routes.add("POST", "post/comment/create", req -> {
 *                    Store s = Store.get();
 *                    Store.Post post = s.posts.get(req.intParam("postId", 0));
 *                    if (post == null) return Reply.error(404, "Post not found");
 *                    ...                                   // do the work from what the app sent
 *                    return Reply.ok("Comment added", data);
 *                });
 *                routes.open("GET", "static-media-app/stickers", req -> ...); // no token needed
 *            }
 *        }
 *
 *    The path is what follows "/api/v1/" in the app's URL (the host does not matter); a segment
 *    "{ID}" matches any value, read with req.pathParam("ID"). routes.add checks the
 *    "Authorization: Bearer <token>" header first (401 unknown token, 400 "token_expired" when
 *    expired) and req.user() is then the caller; routes.open takes anyone.
 * 2. That is all: every Area class of that package is found when the backend starts. Two areas
 *    registering the same (method, path) stop the start with an error naming both.
 * In a handler: req.param("name") / intParam / boolParam read a field of the JSON body, the form,
 * a multipart text part or the query alike; req.json is the whole JSON body (for arrays and
 * nested objects); req.files("filesArray[]") are uploaded files;
 * Reply.ok(message, data) answers {"status":"success","message":..,"data":..} and
 * Reply.error(code, message) {"status":"error",...}. Handlers run one at a time under the store's
 * lock, so they may read and change Store.get() freely; data of a new area goes in its own class
 * (static fields are fine: the backend lives once per JVM). The chat server keeps its chats and
 * messages in the same store (Store.chats, Store.messages, Store.chatBetween) for the chat REST
 * endpoints. JSON shapes follow the @SerializedName
 * fields of the app's model classes (Store.User.toProfileJson, toPostedUserJson, Post.toJson).
 */
public final class Backend {

    /** A token is good for this long after the log-in; then calls answer 400 "token_expired". */
    public static final long TOKEN_LIFETIME_MS = 24L * 60 * 60 * 1000;

    private static HttpsServer server;
    private static Routes routes;
    private static final boolean LOG = Boolean.getBoolean("standin.log");

    private Backend() {
    }

    public static synchronized void start(SSLContext tls, int port) throws IOException {
        if (server != null) return;
        Routes r = new Routes();
        for (Area area : findAreas()) {
            r.owner = area.getClass().getSimpleName();
            area.register(r);
        }
        routes = r;
        HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(System.getProperty("standin.address", "127.0.0.1")), port), 50);
        s.setHttpsConfigurator(new HttpsConfigurator(tls));
        s.createContext("/", Backend::exchange);
        s.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread t = new Thread(runnable, "standin-backend");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
    }

    private static void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        String path = ex.getRequestURI().getPath();
        try {
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            byte[] body = ex.getRequestBody().readAllBytes();
            reply = answer(ex.getRequestMethod().toUpperCase(), path, ex.getRequestURI().getRawQuery(), headers, body);
        } catch (Throwable t) {
            t.printStackTrace();
            reply = Reply.error(500, "Stand-in error: " + t);
        }
        if (LOG || reply.code >= 500) System.out.println("standin backend: " + ex.getRequestMethod() + " " + path + " -> " + reply.code);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().add("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Reply answer(String method, String path, String query, Map<String, String> headers, byte[] body) throws Exception {
        Store store = Store.get();
        synchronized (store) {
            if (method.equals("GET") && path.startsWith("/media/")) {
                String[] p = path.split("/");
                Store.Media m = p.length > 2 && p[2].matches("[0-9]+") ? store.media.get(Integer.parseInt(p[2])) : null;
                return m == null ? Reply.error(404, "Not found") : new Reply(200, m.contentType, m.bytes);
            }
            int api = path.indexOf("/api/v1/");
            if (api < 0) return Reply.error(404, "Not found");
            Request request = new Request(method, path.substring(api + 8), headers.getOrDefault("host", ""), query, headers, body);
            Routes.Route route = routes.find(method, request.path, request);
            if (route == null) return Reply.error(404, "No stand-in for " + method + " " + request.path);
            if (route.needsToken) {
                String token = request.header("Authorization").replaceFirst("^Bearer", "").trim();
                Store.Session session = store.sessions.get(token);
                if (session == null || !store.users.containsKey(session.userId)) return Reply.error(401, "Unauthorized");
                if (System.currentTimeMillis() - session.issuedAt > TOKEN_LIFETIME_MS) return Reply.error(400, "token_expired");
                request.user = store.users.get(session.userId);
            }
            return route.handler.handle(request);
        }
    }

    /** Every class of package standin.backend.areas that implements Area, by name. */
    private static List<Area> findAreas() throws IOException {
        String folder = "standin/backend/areas";
        ClassLoader loader = Backend.class.getClassLoader();
        TreeSet<String> names = new TreeSet<>();
        for (URL url : Collections.list(loader.getResources(folder))) {
            if (url.getProtocol().equals("file")) {
                File[] files;
                try {
                    files = new File(url.toURI()).listFiles();
                } catch (java.net.URISyntaxException e) {
                    throw new IOException(e);
                }
                if (files != null) for (File f : files) names.add(f.getName());
            } else if (url.getProtocol().equals("jar")) {
                for (JarEntry e : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries())) {
                    if (e.getName().startsWith(folder + "/")) names.add(e.getName().substring(folder.length() + 1));
                }
            }
        }
        List<Area> areas = new ArrayList<>();
        for (String name : names) {
            if (!name.endsWith(".class") || name.contains("$") || name.contains("/")) continue;
            try {
                Class<?> c = Class.forName(folder.replace('/', '.') + "." + name.substring(0, name.length() - 6), true, loader);
                if (Area.class.isAssignableFrom(c) && !c.isInterface() && !Modifier.isAbstract(c.getModifiers())) {
                    areas.add((Area) c.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make stand-in area " + name, e);
            }
        }
        return areas;
    }
}
