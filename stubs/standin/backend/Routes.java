package standin.backend;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's REST backend: the endpoints by (method, path). A path is
 * the part after "/api/v1/" (every host of the app reaches the same backend); a "{name}" segment
 * matches any one segment and is read with Request.pathParam("name").
 */
public final class Routes {

    static final class Route {
        final String method, path, owner;
        final String[] segments;
        final boolean needsToken;
        final Area.Handler handler;

        Route(String method, String path, boolean needsToken, Area.Handler handler, String owner) {
            this.method = method;
            this.path = path;
            this.segments = path.split("/");
            this.needsToken = needsToken;
            this.handler = handler;
            this.owner = owner;
        }

        boolean matches(String m, String[] parts) {
            if (!method.equals(m) || parts.length != segments.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (!segments[i].startsWith("{") && !segments[i].equals(parts[i])) return false;
            }
            return true;
        }
    }

    final List<Route> routes = new ArrayList<>();
    String owner = "";

    /** An endpoint for a logged-in user: the token is checked first, Request.user() is the caller. */
    public void add(String method, String path, Area.Handler handler) {
        put(new Route(method, path, true, handler, owner));
    }

    /** An endpoint that needs no token (log-in, sign-up, app settings). */
    public void open(String method, String path, Area.Handler handler) {
        put(new Route(method, path, false, handler, owner));
    }

    private void put(Route route) {
        for (Route r : routes) {
            if (r.method.equals(route.method) && r.path.equals(route.path)) {
                throw new IllegalStateException(route.method + " " + route.path + " is registered by both "
                        + r.owner + " and " + route.owner);
            }
        }
        routes.add(route);
    }

    /** The route of a path: one with the same path first, else one whose "{name}" segments fit. */
    Route find(String method, String path, Request request) {
        String[] parts = path.split("/");
        for (Route r : routes) if (r.method.equals(method) && r.path.equals(path)) return r;
        for (Route r : routes) {
            if (r.matches(method, parts)) {
                for (int i = 0; i < parts.length; i++) {
                    String seg = r.segments[i];
                    if (seg.startsWith("{")) request.pathParams.put(seg.substring(1, seg.length() - 1), parts[i]);
                }
                return r;
            }
        }
        return null;
    }
}
