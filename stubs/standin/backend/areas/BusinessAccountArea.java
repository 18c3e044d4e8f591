package standin.backend.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import standin.backend.Area;
import standin.backend.Reply;
import standin.backend.Request;
import standin.backend.Routes;
import standin.backend.Store;

/**
 * Part of the stand-in for the app's REST backend: moving a personal account to a seller,
 * business or public-figure account (BusinessAcountCreation/SwitchProfileActivity and its forms),
 * the business-account request with documents (candy/CandyAccountActivity), and the robot's
 * analytics and withdrawal bank details (cg_notification_chat/robots). A request leaves the user
 * "pending" (Store.User.requestedAccountType, accountMovementStatus) with its form and documents
 * kept here; the verification itself is done by the backend's staff, outside the app.
 */
public class BusinessAccountArea implements Area {

    /** The categories a request may name, by account type (the app's Datum). */
    private static final String[][] ACCOUNT_TYPES = {{"1", "seller"}, {"2", "business_account"}, {"3", "public_figure"}};
    /** account type id, category id, category name, then sub-category id and name pairs */
    private static final String[][] CATEGORIES = {
            {"1", "4", "Fashion", "41", "Clothing", "42", "Footwear"},
            {"1", "6", "Electronics", "61", "Mobiles", "62", "Appliances"},
            {"2", "1", "Company, Organization or Institution", "11", "Company", "12", "Organization", "13", "Institution", "14", "Others"},
            {"2", "2", "Brand or Product", "21", "Brand", "22", "Product", "23", "Others"},
            {"2", "3", "Entertainment", "31", "Creator", "32", "Artist", "33", "Others"},
            {"3", "5", "Public Figure", "51", "Politician", "52", "Athlete", "53", "Journalist", "54", "Others"},
    };
    private static final String[][] SELLER_TYPES = {{"1", "Manufacturer"}, {"2", "Wholesaler"}, {"3", "Retailer"}};
    /** The least balance of which a withdrawal may be asked, in rupees. */
    static final int MIN_WITHDRAW_AMOUNT = 500;
    /** Followers a robot user needs before the robot earns. */
    static final int ROBOT_FOLLOWERS = 1000;

    /** The account request of a user: the form's fields and the documents sent with it. */
    static final class AccountRequest {
        final Map<String, String> fields = new HashMap<>();
        final List<Integer> documents = new ArrayList<>();
        int category, subCategory;
    }

    static final class BankDetails {
        final int id;
        String holder, number, ifsc, branch, address;
        final String createdOn = Store.now();
        String updatedOn = Store.now();

        BankDetails(int id) {
            this.id = id;
        }
    }

    static final Map<Integer, AccountRequest> REQUESTS = new HashMap<>();
    static final Map<Integer, BankDetails> BANK_DETAILS = new HashMap<>();

    @Override
    public void register(Routes routes) {
        routes.add("GET", "business_profile/metadata", req -> Reply.ok("Business metadata", metadata()));
        routes.add("POST", "user/move_to_business_user", req -> request(req, false));
        routes.add("POST", "user/busineess_account_request", req -> request(req, true));
        routes.add("DELETE", "user/cancel_business_request", this::cancel);
        routes.add("POST", "business_profile/robot/analayticsByDate", this::analytics);
        routes.add("GET", "business_profile/robot/robot_bank_details", req -> Reply.ok("Bank details",
                BANK_DETAILS.containsKey(req.user().id) ? bankJson(BANK_DETAILS.get(req.user().id)) : null));
        routes.add("POST", "business_profile/robot/robot_bank_details", req -> saveBank(req, false));
        routes.add("PUT", "business_profile/robot/robot_bank_details", req -> saveBank(req, true));
    }

    /**
     * The category fields of the user's request for the answer of user/personal_to_business_status
     * (BusinessStatusModel.DataEntity: business_category, business_sub_category and their names).
     */
    public static void addRequestFields(Store.User user, JsonObject data) {
        AccountRequest r = REQUESTS.get(user.id);
        if (r == null) return;
        data.addProperty("business_category", r.category);
        data.addProperty("business_category_name", categoryName(r.category));
        data.addProperty("business_sub_category", r.subCategory);
        data.addProperty("business_sub_category_name", subCategoryName(r.subCategory));
    }

    /** The user's business name or, where they have none and their request is verified, the name given in its form. */
    public static String businessName(Store.User user) {
        AccountRequest r = REQUESTS.get(user.id);
        return user.businessName.isEmpty() && "verified".equalsIgnoreCase(user.accountMovementStatus) && r != null
                ? r.fields.get("business_name") : user.businessName;
    }

    /** The account types with their categories: the answer's "data" is the app's Datum.getData(). */
    private static JsonArray metadata() {
        JsonArray data = new JsonArray();
        for (String[] type : ACCOUNT_TYPES) {
            JsonObject t = new JsonObject();
            t.addProperty("id", Integer.parseInt(type[0]));
            t.addProperty("name", type[1]);
            JsonArray categories = new JsonArray();
            for (String[] c : CATEGORIES) {
                if (!c[0].equals(type[0])) continue;
                JsonObject category = new JsonObject();
                category.addProperty("id", Integer.parseInt(c[1]));
                category.addProperty("name", c[2]);
                JsonArray subs = new JsonArray();
                for (int i = 3; i < c.length; i += 2) subs.add(named(c[i], c[i + 1]));
                category.add("sub_category", subs);
                categories.add(category);
            }
            t.add("category", categories);
            JsonArray types = new JsonArray();
            if (type[1].equals("seller")) for (String[] st : SELLER_TYPES) types.add(named(st[0], st[1]));
            t.add("type", types);
            data.add(t);
        }
        return data;
    }

    private static JsonObject named(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(id));
        o.addProperty("name", name);
        return o;
    }

    private static String categoryName(int id) {
        for (String[] c : CATEGORIES) if (c[1].equals(String.valueOf(id))) return c[2];
        return null;
    }

    private static String subCategoryName(int id) {
        for (String[] c : CATEGORIES) {
            for (int i = 3; i < c.length; i += 2) if (c[i].equals(String.valueOf(id))) return c[i + 1];
        }
        return null;
    }

    /**
     * A request to move to another account type (the forms of SwitchProfileActivity), or, with
     * documents, the business-account request of a user who asked for a business account.
     */
    private Reply request(Request req, boolean withDocuments) {
        Store s = Store.get();
        Store.User user = req.user();
        String type = req.param("account_type");
        if (!type.matches("seller|business_account|public_figure")) return Reply.error(400, "Unknown account type " + type);
        if (categoryName(req.intParam("business_category", -1)) == null) return Reply.error(400, "Please choose a category");
        if (req.has("business_sub_category") && subCategoryName(req.intParam("business_sub_category", -1)) == null) {
            return Reply.error(400, "Unknown sub category");
        }
        if (req.param("business_name").trim().isEmpty() || req.param("email").trim().isEmpty()
                || req.param("business_contact_no").trim().isEmpty()) {
            return Reply.error(400, "Name, email and contact number are required");
        }
        AccountRequest r = REQUESTS.get(user.id);
        if (withDocuments) {
            // the documents go with the user's own request and leave its status as it is
            if (r == null || !type.equalsIgnoreCase(user.requestedAccountType) || r.category != req.intParam("business_category", -1)) {
                return Reply.error(400, "Please request the " + type + " account first");
            }
            if (req.files("filesArray[]").isEmpty()) return Reply.error(400, "Please attach identity proof");
        } else {
            if (!user.requestedAccountType.isEmpty()) {
                return Reply.error(400, "You have already requested a " + user.requestedAccountType + " account");
            }
            r = new AccountRequest();
        }
        for (String name : new String[]{"business_name", "email", "business_contact_no", "business_desc", "address",
                "website", "city", "gst", "business_type", "other_text", "business_with_other_ecom",
                "business_with_other_ecom_notes"}) {
            if (req.has(name)) r.fields.put(name, req.param(name).trim());
        }
        r.category = req.intParam("business_category", 0);
        if (req.has("business_sub_category")) r.subCategory = req.intParam("business_sub_category", 0);
        for (Request.Part f : req.files("filesArray[]")) {
            Store.Media m = new Store.Media(s.newId(), 0, "document", f.fileName, f.contentType, f.bytes);
            s.media.put(m.id, m);
            r.documents.add(m.id);
        }
        REQUESTS.put(user.id, r);
        if (!withDocuments) {
            user.requestedAccountType = type;
            user.accountMovementStatus = "pending";
            user.requestedOn = Store.now();
        }
        return Reply.ok(withDocuments ? "Your documents are sent for verification"
                : "Your request to move to a " + type + " account is sent", null);
    }

    private Reply cancel(Request req) {
        Store.User user = req.user();
        if (user.requestedAccountType.isEmpty() || "verified".equalsIgnoreCase(user.accountMovementStatus)) {
            return Reply.error(400, "There is no request to cancel");
        }
        REQUESTS.remove(user.id);
        user.requestedAccountType = "";
        user.accountMovementStatus = "";
        user.requestedOn = "";
        return Reply.ok("Your request is cancelled", null);
    }

    /**
     * The caller's followers, and the likes and dislikes of the caller's posts; by date where the
     * store knows when they happened (likes and follows by their notifications) between "from"
     * and "to" (yyyy-MM-dd, both included).
     */
    private Reply analytics(Request req) {
        Store s = Store.get();
        Store.User user = req.user();
        String from = req.param("from"), to = req.param("to");
        if (!from.matches("\\d{4}-\\d{2}-\\d{2}") || !to.matches("\\d{4}-\\d{2}-\\d{2}") || from.compareTo(to) > 0) {
            return Reply.error(400, "Please give the dates from and to");
        }
        int followers = 0, likes = 0, dislikes = 0;
        for (Store.User u : s.users.values()) if (u.follows.contains(user.id)) followers++;
        for (Store.Post p : s.posts.values()) {
            if (p.userId == user.id && !p.isPostDeleted) {
                likes += p.count(true);
                dislikes += p.count(false);
            }
        }
        TreeMap<String, Integer> likesByDate = new TreeMap<>(), followsByDate = new TreeMap<>();
        for (Store.Notification n : s.notifications) {
            String day = n.createdOn.substring(0, 10);
            if (n.userId != user.id || day.compareTo(from) < 0 || day.compareTo(to) > 0) continue;
            if (n.type.equalsIgnoreCase("like")) likesByDate.merge(day, 1, Integer::sum);
            if (n.type.equalsIgnoreCase("follow")) followsByDate.merge(day, 1, Integer::sum);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalAmount", 0.0);
        data.addProperty("withdrawAmount", 0.0);
        data.addProperty("balanceAmount", 0.0);
        data.addProperty("minWithdrawAmountForRequest", MIN_WITHDRAW_AMOUNT);
        data.addProperty("robot_user_status", followers >= ROBOT_FOLLOWERS ? 1 : 0);
        data.addProperty("robot_user_active_date", "");
        data.addProperty("isRequestActive", false);
        data.addProperty("followersCount", followers);
        data.addProperty("likesCount", likes);
        data.addProperty("disLikesCount", dislikes);
        data.add("followersCountByDates", byDates(followsByDate, "followers"));
        data.add("likesByDates", byDates(likesByDate, "likes"));
        // the store keeps no time for a dislike
        data.add("dislikesByDates", new JsonArray());
        return Reply.ok("Analytics from " + from + " to " + to, data);
    }

    private static JsonArray byDates(TreeMap<String, Integer> counts, String name) {
        JsonArray a = new JsonArray();
        counts.forEach((day, n) -> {
            JsonObject o = new JsonObject();
            o.addProperty("date", day);
            o.addProperty(name, n);
            a.add(o);
        });
        return a;
    }

    private Reply saveBank(Request req, boolean update) {
        Store.User user = req.user();
        BankDetails b = BANK_DETAILS.get(user.id);
        if (update && (b == null || b.id != req.intParam("id", -1))) return Reply.error(404, "Bank details not found");
        if (!update && b != null) return Reply.error(400, "Bank details are already added, please update them");
        for (String name : new String[]{"bank_account_holder_name", "bank_account_number", "bank_ifsc_code", "bank_branch", "address"}) {
            if (req.param(name).trim().isEmpty()) return Reply.error(400, name + " is required");
        }
        if (!req.param("bank_account_number").matches("[0-9]{6,18}")) return Reply.error(400, "Enter a valid account number");
        if (b == null) b = new BankDetails(Store.get().newId());
        b.holder = req.param("bank_account_holder_name");
        b.number = req.param("bank_account_number");
        b.ifsc = req.param("bank_ifsc_code");
        b.branch = req.param("bank_branch");
        b.address = req.param("address");
        b.updatedOn = Store.now();
        BANK_DETAILS.put(user.id, b);
        return Reply.ok(update ? "Bank details updated" : "Bank details added", bankJson(b));
    }

    /** The shape of robots/Data. */
    private static JsonObject bankJson(BankDetails b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("bank_account_holder_name", b.holder);
        o.addProperty("bank_account_number", b.number);
        o.addProperty("bank_ifsc_code", b.ifsc);
        o.addProperty("bank_branch", b.branch);
        o.addProperty("address", b.address);
        o.addProperty("amount", "0.00");
        // no withdrawal is asked for yet
        o.addProperty("payment_status", "NO_ACTION");
        o.addProperty("created_on", b.createdOn);
        o.addProperty("updated_on", b.updatedOn);
        return o;
    }
}
