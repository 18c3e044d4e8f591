package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's REST backend: one request as a handler sees it. The body is
 * read by its content type: JSON (Retrofit's @Body), a form (the raw posts of Utils), or
 * multipart (uploads: text fields and files).
 */
public final class Request {

    public final String method, path, host;
    public final Map<String, String> headers;
    public final byte[] body;
    /** the JSON body, or null */
    public final JsonObject json;
    /** query, form and multipart text fields */
    public final Map<String, String> fields = new HashMap<>();
    public final List<Part> files = new ArrayList<>();
    final Map<String, String> pathParams = new HashMap<>();
    Store.User user;

    public static final class Part {
        public final String name, fileName, contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    Request(String method, String path, String host, String query, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.host = host;
        this.headers = headers;
        this.body = body;
        parseForm(query);
        String type = header("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8).trim();
        JsonObject j = null;
        if (type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (text.startsWith("{")) {
            JsonElement e = JsonParser.parseString(text);
            j = e.isJsonObject() ? e.getAsJsonObject() : null;
        } else {
            parseForm(text);
        }
        json = j;
    }

    public String header(String name) {
        String v = headers.get(name.toLowerCase());
        return v == null ? "" : v;
    }

    /** The caller, known by its token (null on the routes that need none). */
    public Store.User user() {
        return user;
    }

    /** A "{name}" segment of the route's path. */
    public String pathParam(String name) {
        return pathParams.get(name);
    }

    public boolean has(String name) {
        return (json != null && json.has(name) && !json.get(name).isJsonNull()) || fields.containsKey(name);
    }

    /** A field of the JSON body, the form, the multipart text parts or the query, as text ("" if absent). */
    public String param(String name) {
        if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
            JsonElement e = json.get(name);
            if (e.isJsonPrimitive()) {
                String s = e.getAsString();
                // Gson writes whole numbers of untyped maps as 12.0
                return s.matches("-?[0-9]+\\.0") ? s.substring(0, s.length() - 2) : s;
            }
            return e.toString();
        }
        String v = fields.get(name);
        return v == null ? "" : v;
    }

    public int intParam(String name, int orElse) {
        try {
            return (int) Double.parseDouble(param(name));
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    public boolean boolParam(String name) {
        String v = param(name);
        return v.equalsIgnoreCase("true") || v.equals("1");
    }

    public List<Part> files(String name) {
        List<Part> l = new ArrayList<>();
        for (Part p : files) if (p.name.equals(name)) l.add(p);
        return l;
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            fields.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void parseMultipart(String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) break;
            String partHeaders = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[Math.max(0, next - 2 - (headersEnd + 4))];
            System.arraycopy(body, headersEnd + 4, content, 0, content.length);
            String name = null, fileName = null, contentType = "*/*";
            for (String line : partHeaders.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (name != null) {
                if (fileName == null) {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                } else {
                    // the app's upload bodies carry types such as "image/*/*"; the file name tells better
                    String guessed = URLConnection.guessContentTypeFromName(fileName);
                    if (contentType.contains("*")) contentType = guessed != null ? guessed : "application/octet-stream";
                    files.add(new Part(name, fileName, contentType, content));
                }
            }
            at = next;
        }
    }

    private static String attribute(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replaceAll("^\"|\"$", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        if (from < 0) return -1;
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
