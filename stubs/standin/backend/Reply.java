package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's REST backend: one answer. The app reads answers as
 * {"status": "success" | "error", "message": ..., "data": ...}.
 */
public final class Reply {

    public final int code;
    public final String contentType;
    public final byte[] body;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public Reply(int code, String contentType, byte[] body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }

    /** 200, status "success"; data may be a JsonElement, a String, a Number or null. */
    public static Reply ok(String message, Object data) {
        return json(200, "success", message, data);
    }

    /** An error answer with status "error"; e.g. 400 for a refused request, 404 for an unknown id. */
    public static Reply error(int code, String message) {
        return json(code, "error", message, null);
    }

    public static Reply json(int code, String status, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        if (data instanceof JsonElement) o.add("data", (JsonElement) data);
        else if (data != null) o.add("data", new Gson().toJsonTree(data));
        return new Reply(code, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
