package standin.backend.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.backend.Area;
import standin.backend.Reply;
import standin.backend.Request;
import standin.backend.Routes;
import standin.backend.Store;

/**
 * Part of the stand-in for the app's REST backend: what sign-up and onboarding ask besides the
 * accounts themselves (AccountArea): the lists of business categories and levels of the business
 * sign-up (registration/BusinessSignUpActivity) and the people found by the phone's contact
 * numbers (fragments/ContactsFragment, ApiInterface.getFriends).
 */
public class RegistrationArea implements Area {

    /**
     * The server's catalogues: the app sends the position of the chosen entry (1 for the first,
     * 0 is its "Select" row), so an entry's id is its position.
     */
    static final String[] CATEGORIES = {"Shop", "Restaurant", "Services", "Education", "Health"};
    static final String[] LEVELS = {"Local", "Regional", "National"};

    @Override
    public void register(Routes routes) {
        routes.open("GET", "business_profile/meta/category", req -> Reply.ok("Business categories", catalogue(CATEGORIES)));
        routes.open("GET", "business_profile/meta/level", req -> Reply.ok("Business levels", catalogue(LEVELS)));
        routes.add("POST", "findUsersWithMobileNumbers", this::findByMobileNumbers);
    }

    private static JsonArray catalogue(String[] names) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("name", names[i]);
            a.add(o);
        }
        return a;
    }

    /** The other users whose mobile is one of the numbers sent, in the shape of modelclasses.User. */
    private Reply findByMobileNumbers(Request req) {
        Store s = Store.get();
        Store.User viewer = req.user();
        JsonArray found = new JsonArray();
        if (req.json == null || !req.json.has("mobileNumbers") || !req.json.get("mobileNumbers").isJsonArray()) {
            return Reply.error(400, "mobileNumbers is required");
        }
        for (Store.User u : s.users.values()) {
            if (u.id == viewer.id) continue;
            for (JsonElement n : req.json.getAsJsonArray("mobileNumbers")) {
                if (Store.sameMobile(u.mobile, n.getAsString()) || Store.sameMobile(n.getAsString(), u.mobile)) {
                    JsonObject o = u.toPostedUserJson(viewer);
                    o.addProperty("fullname", (u.firstName + " " + u.lastName).trim());
                    int mutual = 0;
                    for (Store.User other : s.users.values()) {
                        if (viewer.follows.contains(other.id) && other.follows.contains(u.id)) mutual++;
                    }
                    o.addProperty("mutualFriends", mutual);
                    found.add(o);
                    break;
                }
            }
        }
        return Reply.ok(found.size() + " of your contacts are here", found);
    }
}
